package unnamed

import kotlinx.serialization.Serializable

// 公会
@Serializable
data class GameGuildItem(
    val guildId: Long = 0L,
    val name: String = "",
    val icon: String = "",
    val subTitle: String = "",
    val leaderName: String = "",
    val jumpUrl: String = "",
)
