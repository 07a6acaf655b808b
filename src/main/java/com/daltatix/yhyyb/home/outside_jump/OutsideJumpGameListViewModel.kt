/*
 * Requests one recommend-area page for a category and posts it as list items, together with the
 * refresh flag and the last-page flag. of scopes the model to a fragment, so every caller passing
 * that fragment shares one instance.
 */
package com.daltatix.yhyyb.home.outside_jump

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.CategoryAreaData
import unnamed.GameApiClient
import unnamed.ListItem
import unnamed.ResponseCallback

class OutsideJumpGameListViewModel : ViewModel() {

    val outsideJumpGameListLiveData = MutableLiveData<OutsideJumpGameListPage>()

    /**
     * 分类下的推荐区域；areaKey 为空取第一页。请求失败时给出空的最后一页
     */
    fun requestHotRecommendArea(classifyId: Long, isRefresh: Boolean, areaKey: String) {
        GameApiClient.fetchHotRecommendArea(classifyId, areaKey, object : ResponseCallback<CategoryAreaData> {
            override fun onResponse(success: Boolean, data: CategoryAreaData?, code: String?, msg: String?) {
                // Success and failure both post, so a failed refresh still reaches the observer.
                val page = data ?: CategoryAreaData()
                // isRefresh is passed through unchanged so the observer can tell a replacement
                // from an appended page.
                outsideJumpGameListLiveData.value = OutsideJumpGameListPage(isRefresh, page.toListItems(), page.isLastPage)
            }
        })
    }

    data class OutsideJumpGameListPage(
        val isRefresh: Boolean,
        val items: MutableList<ListItem>,
        val isLastPage: Boolean,
    )

    companion object {
        fun of(fragment: Fragment): OutsideJumpGameListViewModel =
            ViewModelProvider(fragment).get(OutsideJumpGameListViewModel::class.java)
    }
}
