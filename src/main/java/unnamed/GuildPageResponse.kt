/*
 * The JSON object guildPage maps to data. Without it the page is empty, with page and totalPage
 * both 0.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// 推荐公会，分页
@Serializable
data class GuildPageResponse(
    @SerialName("guildPage") val data: GuildPage = GuildPage(),
) {
    @Serializable
    data class GuildPage(
        val guilds: List<GameGuildItem> = emptyList(),
        val page: Int = 0,
        val totalPage: Int = 0,
    )
}
