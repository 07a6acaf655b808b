/*
 * Wraps a list of GameWidgetBean entries, and the list defaults to empty.
 */
package com.daltatix.yhyyb.bean

import androidx.annotation.Keep

@Keep
data class GameWidgetResBean(
    val voList: List<GameWidgetBean> = emptyList()
)
