package unnamed

import kotlinx.serialization.Serializable

// 公会申请审核结果：status 1 为已通过
@Serializable
data class GuildAuditItem(
    val guildsName: String = "",
    val status: Int = 0,
)
