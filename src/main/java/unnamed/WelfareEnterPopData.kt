/*
 * Data for the welfare-centre entry: a countdown in milliseconds, or a text.
 */
package unnamed

import kotlinx.serialization.Serializable

// 福利中心入口：倒计时（毫秒）或文案
@Serializable
data class WelfareEnterPopData(
    val remainMillis: Long = 0L,
    val text: String = "",
) {
    /**
     * Valid if either one holds: remainMillis 0 with text "" is invalid, and a negative countdown
     * counts as no countdown.
     */
    fun isValid(): Boolean = remainMillis > 0L || text.isNotEmpty()
}
