/*
 * The short-video list of a server answer, empty when the answer has none.
 */
package unnamed

import kotlinx.serialization.Serializable

// 短视频列表
@Serializable
data class TiktokListResponse(
    val videoList: List<GameShowcase> = emptyList(),
) {
    fun items(): List<GameShowcase> = videoList
}
