package unnamed

// 旧版首页的最近游玩
class RecentlyPlayData {
    /** A red bag waits in the recently played game. */
    @JvmField var redBag: Boolean = false
}
