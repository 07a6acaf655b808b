/*
 * Each row reports clicks and exposures with its position, and "more" with a tab type.
 */
package unnamed

import com.daltatix.yhyyb.bean.GameV2Bean

// 首页游戏列表各行的点击、曝光与“更多”跳转
interface GameListCallback {
    fun onItemClick(position: Int, game: GameV2Bean)

    fun onItemExposed(position: Int, game: GameV2Bean)

    fun onJumpTab(tabType: Int)
}
