package unnamed

import com.daltatix.yhyyb.bean.GameV2CenterBean

// 首页游戏列表：横向滑动的游戏条
class Style3Item(val data: GameV2CenterBean) : ListItem(4)

// 首页游戏列表：前五名排行
class Style4Item(val data: GameV2CenterBean) : ListItem(5)
