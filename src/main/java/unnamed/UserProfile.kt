/*
 * Holds a serializable user profile with identity, payment-account and VIP fields, each defaulted
 * so missing values still deserialize. isVipActive decides VIP validity from the vip flag,
 * lastUpdateVipTime and leftTime.
 */
package unnamed

import kotlinx.serialization.Serializable

// 用户信息类
@Serializable
data class UserProfile(
    // 用户身份标识
    val userClass: String = "",
    // 场景映射表
    val userSceneMap: Map<String, String> = HashMap(),
    // 红包配额
    val redBagQuota: Double = 0.0,
    // 用户头像
    var headPortrait: String = "",
    // 用户昵称
    var nickname: String = "",
    // 微信OpenId
    var weixinOpenId: String = "",
    // 微信UnionId
    var weixinUnionId: String = "",
    // 支付宝用户ID
    var aliUserId: String = "",
    // 嵌入式产品ID
    val embeddedPrdId: String = "",
    // 嵌入式产品名称
    val embeddedProductName: String = "",
    // 是否为VIP用户
    var vip: Boolean = false,
    // VIP剩余时间
    var leftTime: Long = 0L,
    // 剩余免费广告时间
    var remainFreeAdTime: Long = 0L,
    // VIP类型
    var vipType: Int = 0,
    // VIP最后更新时间
    var lastUpdateVipTime: Long = 0L,
    // 审核开关
    @get:JvmName("isAuditSwitch") val auditSwitch: Boolean = false,
    // 应用商店审核开关
    @get:JvmName("isAppStoreAuditSwitch") val appStoreAuditSwitch: Boolean = false,
    // OASAS标志
    @get:JvmName("isOasasFlag") val oasas: Boolean = false
) {
    // 检查用户VIP状态是否有效
    fun isVipActive(): Boolean {
        // Active only while the time elapsed since lastUpdateVipTime stays within leftTime,
        // boundary included. Example: update at 1000, leftTime 500 gives true at 1500 and false at
        // 1501. With both defaults at 0, this is false even when vip is true.
        return vip && System.currentTimeMillis() - lastUpdateVipTime <= leftTime
    }
}
