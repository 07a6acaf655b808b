/*
 * Immutable game center data whose every property has a default, so a bean can be built with no
 * arguments.
 */
package com.daltatix.yhyyb.bean

import androidx.annotation.Keep

/**
 * 游戏中心实体类
 */
@Keep
data class GameV2CenterBean(
    val productPage: ProductPage = ProductPage(),
    val randomHeadPortrait: List<String> = emptyList(),
    val userRandomInfo: List<GameV2UserRandomInfo> = emptyList(),
    val viewMoreGameSwitch: Boolean = true, // 是否展示（查看更多游戏） 按钮的开关
    val jumpSecondTabType: Int = -1, // “查看更多游戏”点击跳转的tab类型
    val withdrawCardAmount: Float = 0f, // 提现金额
    val randomSeed: String = "", // 随机种子
) {
    /**
     * One page of games: records holds the entries, beside the page index, size, total and page
     * count.
     */
    @Keep
    data class ProductPage(
        val current: Int = 0,
        val size: Int = 0,
        val total: Int = 0,
        val pages: Int = 0,
        val records: List<GameV2Bean> = emptyList()
    )
}
