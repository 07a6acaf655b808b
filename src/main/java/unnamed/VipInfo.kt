package unnamed

import kotlinx.serialization.Serializable

// 会员信息
@Serializable
data class VipInfo(
    val isVip: Boolean = false,
    val leftTime: Long = 0L,
    var remainFreeAdTime: Long = 0L,
    val vipType: Int = 0,
)
