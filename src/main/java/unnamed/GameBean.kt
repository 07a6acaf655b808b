package unnamed

// 旧版首页游戏列表的游戏
class GameBean
