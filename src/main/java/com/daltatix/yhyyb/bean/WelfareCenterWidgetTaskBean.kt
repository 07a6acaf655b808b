package com.daltatix.yhyyb.bean

import androidx.annotation.Keep

/**
 * 福利中心组件任务实体类
 */
@Keep
data class WelfareCenterWidgetTaskBean(
    // 过期时间
    val expireTime: Long = 0L,
    // 下次领取时间
    val nextReceiveTime: String = "",
    // 奖励额度
    val rewardQuota: Int = 0,
    // 任务名称
    val taskName: String = "",
    // 主标题
    val mainTitle: String = "",
    // 副标题
    val subTitle: String = "",
    // 是否次日可领
    val tomorrowCanReceive: Boolean = false,
)
