/*
 * Rows of the category game list for a multi-type adapter. A Game row wraps one game and has type
 * 0.
 */
package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.daltatix.yhyyb.bean.GameV2Bean

// 分类游戏列表的一项（itemType 0 为游戏）
abstract class GameListItem(override val itemType: Int) : MultiItemEntity {
    class Game(val gameInfo: GameV2Bean) : GameListItem(0)
}
