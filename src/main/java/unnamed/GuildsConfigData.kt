package unnamed

import kotlinx.serialization.Serializable

// 公会配置：说明文案（HTML）
@Serializable
data class GuildsConfigData(
    val explanations: String = "",
)
