/*
 * One game of the old list: its name, cover, video and whether its video is the one playing.
 */
package unnamed

// 旧版首页游戏列表的游戏
class GameBean {
    @JvmField var name: String = ""
    @JvmField var coverUrl: String = ""
    @JvmField var videoUrl: String = ""

    /** This item's video is the one playing in the list. */
    @JvmField var playing: Boolean = false

    /**
     * A game without a video URL never plays, even when it is marked as playing.
     */
    fun isPlayable(): Boolean = videoUrl.isNotEmpty()
}
