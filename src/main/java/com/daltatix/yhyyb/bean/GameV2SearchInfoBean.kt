/*
 * Search screen data; both lists default to empty.
 */
package com.daltatix.yhyyb.bean

import androidx.annotation.Keep

/**
 * 搜索信息实体类
 */
@Keep
data class GameV2SearchInfoBean(
    val hotKeywordList: List<HotKeyword> = emptyList(),
    val productList: List<GameV2Bean> = emptyList()
){
    /**
     * One hot keyword entry with its tag URL; id defaults to -1.
     */
    @Keep
    data class HotKeyword(
        val id:Int = -1,
        val keyword:String = "",//关键词
        val tagUrl: String = ""
    )
}
