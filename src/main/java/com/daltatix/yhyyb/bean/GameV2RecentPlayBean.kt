package com.daltatix.yhyyb.bean

import androidx.annotation.Keep

/**
 * 最近游戏实体类
 */
@Keep
data class GameV2RecentPlayBean(
    val records:List<GameV2Bean> = emptyList()
)
