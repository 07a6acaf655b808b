package unnamed

import kotlinx.serialization.Serializable

// 活动海报
@Serializable
data class BannerInfo(
    val imageUrl: String = "",
)
