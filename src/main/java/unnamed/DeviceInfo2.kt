/*
 * The serializable answer of device activation. Every field has a default, so missing keys decode
 * to code 0, a null token and extra, and auth false.
 */
package unnamed

import kotlinx.serialization.Serializable

// 设备激活结果
@Serializable
data class DeviceInfo2(
    @JvmField val code: Int = 0,
    val token: String? = null,
    @JvmField val extra: String? = null,
    val auth: Boolean = false,
) {
    fun hasAuth(): Boolean = auth
}
