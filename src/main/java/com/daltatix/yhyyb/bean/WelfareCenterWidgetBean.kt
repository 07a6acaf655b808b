/*
 * Carries a welfare center widget's task entries and its type code, defaulting to no tasks and
 * type 1.
 */
package com.daltatix.yhyyb.bean

import androidx.annotation.Keep

/**
 * 福利中心组件数据体
 */
@Keep
data class WelfareCenterWidgetBean(
    val taskList: List<WelfareCenterWidgetTaskBean> = emptyList(),
    val type: Int = WidgetType.TYPE_1
) {
    // 组件类型
    object WidgetType {
        const val TYPE_1 = 1
        const val TYPE_2 = 2
        const val TYPE_3 = 3
        const val TYPE_4 = 4
        const val TYPE_5 = 5
    }
}
