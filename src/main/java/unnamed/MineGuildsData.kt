package unnamed

import kotlinx.serialization.Serializable

// 我的公会
@Serializable
data class MineGuildsData(
    val guildsId: Long = -1L,
)
