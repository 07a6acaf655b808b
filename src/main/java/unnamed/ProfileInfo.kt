package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ProfileInfo(
    val amount: Float = 0.0f,
    val headPortrait: String = "",
    val nickName: String = "",
    val productName: String = ""
)
