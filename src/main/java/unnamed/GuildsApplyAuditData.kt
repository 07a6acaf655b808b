/*
 * Reads the server's auditList array into items; a missing array gives an empty list.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GuildsApplyAuditData(
    @SerialName("auditList") val items: List<GuildAuditItem> = emptyList(),
)
