package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class VideoList(
    val videoList: List<GameShowcase> = emptyList()
)
