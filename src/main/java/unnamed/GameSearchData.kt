/*
 * Decodes the hot keywords. Missing fields fall back to an empty list or an empty keyword.
 */
package unnamed

import kotlinx.serialization.Serializable

// 外部游戏搜索框轮播的热搜词
@Serializable
data class GameSearchData(
    val hotKeywords: List<HotKeyword> = emptyList(),
) {
    @Serializable
    data class HotKeyword(val keyword: String = "")
}
