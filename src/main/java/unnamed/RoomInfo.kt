/*
 * Serializable room record with its game list, portrait, occupancy limits, value and guild number.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Fields absent from the input decode to their defaults, so id falls back to -1.
 */
@Serializable
data class RoomInfo(
    val gameList: List<ProductInfo> = emptyList(),
    val headPortrait: String = "",
    val id: Long = -1,
    val maxUserCount: Int = 0,
    val name: String = "",
    val userCount: Int = 0,
    val value: Float = 0.0f,
    val guildNo: String = ""
)
