/*
 * Holds one recommended task's texts, integer reward quota, status and type; taskStatus and type
 * default to 1, the other numbers to 0.
 */
package com.daltatix.yhyyb.bean

import androidx.annotation.Keep

@Keep
data class WelfareCenterNotificationTaskBean(
    val bottomTips: String = "",
    val rewardQuota: Int = 0,
    val taskName: String = "",
    val subtitle: String = "",
    val taskStatus: Int = 1,
    val type: Int = 1,
) {
    // Numeric task type values
    object Constants {
        /**
         * ONE matches the default type, so a bean built without a type has type ONE.
         */
        const val ONE = 1
        const val TWO = 2
        const val THREE = 3
        const val FOUR = 4
        const val FIVE = 5
    }
}
