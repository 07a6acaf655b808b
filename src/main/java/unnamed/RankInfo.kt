/*
 * Holds the entry points the outside-game page lists, empty by default.
 */
package unnamed

// 外部游戏页的排行入口与加速通行证入口
class RankInfo(val entries: List<Entry> = emptyList()) {
    /**
     * Each entry pairs an address with two separate flags.
     */
    class Entry(val url: String, val isPersonRank: Boolean, val isSpeedPass: Boolean)
}
