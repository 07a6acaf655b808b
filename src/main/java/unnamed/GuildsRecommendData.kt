package unnamed

import kotlinx.serialization.Serializable

// 推荐公会：status 0 为今日不推荐
@Serializable
data class GuildsRecommendData(
    val status: Int = 0,
    val list: List<RoomInfo> = emptyList(),
)
