/*
 * Server answer about an app upgrade: the kind of upgrade and, when there is one, the new
 * version's details.
 */
package unnamed

import kotlinx.serialization.Serializable

// 版本升级：upgradeType 2 强制更新，3 可选更新，其余不更新
@Serializable
data class VersionUpgradeVo(
    val upgradeType: Int = 0,
    val versionInfo: VersionInfo? = null,
) {
    /**
     * Every field has a default, so a partial version object still parses, with 0 or empty strings
     * in its place.
     */
    @Serializable
    data class VersionInfo(
        val versionCode: Int = 0,
        val versionName: String = "",
        val updateInfo: String = "",
        val downloadUrl: String = "",
    )
}
