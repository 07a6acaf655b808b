package com.daltatix.yhyyb.bean

import androidx.annotation.Keep

/**
 * 游戏分类实体类
 */
@Keep
data class GameV2ClassificationResBean(
    val categoryList:List<GameV2ClassificationBean> = emptyList()
)
