package unnamed

import kotlinx.serialization.Serializable

// 公会搜索结果
@Serializable
data class GuildList(
    val guilds: List<GameGuildItem> = emptyList(),
)
