/*
 * Loads one cursor page of areas and flattens it into a single list in which each area contributes
 * a header row followed by its game rows. It then posts that list with the caller's refresh flag
 * and the page's last-page flag.
 */
package com.daltatix.yhyyb.home.outside_jump

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.CategoryAreaData
import unnamed.GameApiClient
import unnamed.GameItem
import unnamed.HeaderItem
import unnamed.ListItem
import unnamed.ResponseCallback

class OutsideJumpGameActiveNewMoreVM : ViewModel() {

    val outsideJumpGameListLiveData = MutableLiveData<ActiveNewMorePage>()

    /**
     * 新上架与活跃游戏，按游标分页：每批一个标题（带下一页游标）和它的游戏
     */
    fun requestList(isRefresh: Boolean, cursor: String) {
        GameApiClient.fetchActiveNewMore(cursor, object : ResponseCallback<CategoryAreaData> {
            override fun onResponse(success: Boolean, data: CategoryAreaData?, code: String?, msg: String?) {
                // A failed reply is replaced by an empty page object, so observers still receive a
                // post.
                val page = data ?: CategoryAreaData()
                // e.g. two areas with 3 and 2 games give 7 rows: header, 3 games, header, 2 games.
                val list = page.areaList.flatMapTo(mutableListOf<ListItem>()) { area ->
                    listOf(HeaderItem(area.areaName, area.areaKey)) + area.productList.map { GameItem(it) }
                }
                outsideJumpGameListLiveData.value = ActiveNewMorePage(isRefresh, list, page.isLastPage)
            }
        })
    }

    data class ActiveNewMorePage(
        val isRefresh: Boolean,
        val list: MutableList<ListItem>,
        val isLastPage: Boolean,
    )
}
