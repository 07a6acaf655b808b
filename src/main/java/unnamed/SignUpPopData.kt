package unnamed

import kotlinx.serialization.Serializable

// 签到弹窗：今日可领取的现金
@Serializable
data class SignUpPopData(
    val signCash: String = "",
) {
    fun isValid(): Boolean = signCash.isNotEmpty()

    fun getCashText(): String = signCash
}
