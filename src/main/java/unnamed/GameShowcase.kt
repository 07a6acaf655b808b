/*
 * A serializable short-video entry whose like state changes locally through toggleLike.
 */
package unnamed

import com.daltatix.yhyyb.bean.GameV2Bean
import kotlinx.serialization.Serializable

// 短视频
@Serializable
data class GameShowcase(
    val gameId: Int = 0,
    val url: String = "",
    val showCoverUrl: String = "",
    val shareTitle: String = "",
    val shareContent: String = "",
    var isLiked: Boolean = false,
    var likeCount: Int = 0,
    val product: GameV2Bean? = null,
) {
    fun toggleLike() {
        isLiked = !isLiked
        // Liking adds one and unliking subtracts one, but the count never goes below 0: unliking
        // at 0 leaves 0.
        likeCount = (likeCount + if (isLiked) 1 else -1).coerceAtLeast(0)
    }

    fun formatLikeCount(): String = likeCount.toString()
}
