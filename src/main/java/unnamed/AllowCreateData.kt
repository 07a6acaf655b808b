package unnamed

import kotlinx.serialization.Serializable

// 能否创建公会：status 1 可创建，否则 message 为原因
@Serializable
data class AllowCreateData(
    val status: Int = 0,
    val message: String = "",
)
