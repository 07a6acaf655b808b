/*
 * Data for the welfare-centre pop-up: the address of its image.
 */
package unnamed

import kotlinx.serialization.Serializable

// 福利中心弹窗
@Serializable
data class WelfarePopData(
    val welfareImageUrl: String = "",
) {
    /**
     * An empty image address makes the pop-up invalid.
     */
    fun isValid(): Boolean = welfareImageUrl.isNotEmpty()

    fun imageUrl(): String = welfareImageUrl
}
