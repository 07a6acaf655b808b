/*
 * Runs the paged game search and publishes the outcome through LiveData: each result page, a
 * loading flag for first pages, and the hot-search info. refreshSearch starts over at page 1 under
 * a new generation, and continueSearch asks for the next page of the same keyword. The callback
 * client is wrapped in a coroutine in viewModelScope, so the page counter is only touched on the
 * main thread.
 */
package com.daltatix.yhyyb.home.outside_jump.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.GameApiClient
import unnamed.OutsideSearchInfo
import unnamed.PageState
import unnamed.ProductInfo
import unnamed.ResponseCallback
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class OutsideGameSearchViewModel : ViewModel() {

    val gameSearchResultLiveData = MutableLiveData<SearchResult>()

    val gameSearchLoadingLiveData = MutableLiveData<Boolean>()

    val gameSearchInfoLiveData = MutableLiveData<OutsideSearchInfo>()

    /**
     * The next page to request. It advances only after a page arrives and more pages remain.
     */
    private var page = 1
    private val pageSize = 10
    private var currentKeyword = ""
    private var searchGeneration = 0

    fun refreshSearch(keyword: String) {
        page = 1
        currentKeyword = keyword
        searchGeneration++
        search(keyword)
    }

    fun continueSearch() {
        search(currentKeyword)
    }

    private fun search(keyword: String) {
        viewModelScope.launch {
            // Captured when the request starts. A later refreshSearch bumps the shared counter,
            // which marks this request as stale.
            val generation = searchGeneration
            if (page == 1) {
                gameSearchLoadingLiveData.value = true
            }
            // Bridges the callback API into the coroutine. A continuation may be resumed only
            // once, so the client must answer each call exactly once.
            val value = suspendCoroutine<PageState?> {
                GameApiClient.fetchFilteredList(page, pageSize, keyword, object : ResponseCallback<PageState> {
                    override fun onResponse(success: Boolean, data: PageState?, message: String?, code: String?) {
                        it.resume(if (success) data else null)
                    }
                })
            }
            // A response for a search that has since been replaced is dropped.
            if (generation != searchGeneration) return@launch
            if (value == null) {
                // a failed page keeps the counter, so the next load asks for it again
                gameSearchResultLiveData.value = SearchResult(ArrayList(), page == 1, true)
            } else {
                val result = value.page
                val isFirstPage = page == 1
                // With current 2 of 5 pages, the next load asks for page 3. At current 5 of 5,
                // hasMore is false and page stays where it is.
                val hasMore = result.current < result.pages
                if (hasMore) {
                    page = result.current + 1
                }
                // Records without a productInfo are dropped, so a page can hold fewer than
                // pageSize games.
                val products = result.records.mapNotNullTo(ArrayList()) { it.productInfo }
                gameSearchResultLiveData.value = SearchResult(products, isFirstPage, hasMore)
            }
        }
    }

    /**
     * A failed fetch publishes nothing, so observers keep the last info they received.
     */
    fun requestSearchInfo() {
        GameApiClient.fetchTaskList(object : ResponseCallback<OutsideSearchInfo> {
            override fun onResponse(success: Boolean, data: OutsideSearchInfo?, message: String?, code: String?) {
                if (success && data != null) {
                    gameSearchInfoLiveData.value = data
                }
            }
        })
    }

    data class SearchResult(
        val list: MutableList<ProductInfo>,
        val firstPage: Boolean,
        val hasMore: Boolean)
}
