/*
 * A missing list decodes as empty, and an item without score defaults to 2.
 */
package unnamed

import kotlinx.serialization.Serializable

// 推荐公会的申请状态，与请求的公会 id 顺序一致；score 为 joinState
@Serializable
data class GuildApplyInfoData(
    val list: List<Item> = emptyList(),
) {
    @Serializable
    data class Item(val score: Int = 2)
}
