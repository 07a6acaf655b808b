package unnamed

// 积分变化，切换到对应分类
class CoinChangeEvent(val classifyId: Long)
