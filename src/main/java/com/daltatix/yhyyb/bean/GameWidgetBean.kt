/*
 * Immutable record of one widget entry: id defaults to -1 and every text field defaults to empty.
 */
package com.daltatix.yhyyb.bean

import androidx.annotation.Keep

@Keep
data class GameWidgetBean(
    val id: Int = -1,
    val describeContent: String = "",
    val iconUrl: String = "",
    val income: String = "",
    val prdId: String = "",
    val productName: String = ""
)
