package unnamed

import kotlinx.serialization.Serializable

// 加入公会：resultCode 0 已加入，1 已申请
@Serializable
data class JoinGuildData(
    val resultCode: Int = -1,
)
