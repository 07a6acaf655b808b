/*
 * Drives a game search screen by publishing every UI change through LiveData: page switches, the
 * keyword shown in the input, search history, paged results, loading state and two info payloads.
 * Each keyword entry point echoes the keyword into the input and calls refreshSearch, which resets
 * paging and starts search. continueSearch then fetches later pages with the stored keyword. The
 * fields page, currentKeyword and searchGeneration are shared by these calls, and searchGeneration
 * lets search drop responses from a search that a newer one has replaced.
 */
package com.daltatix.yhyyb.home.joint_search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltatix.yhyyb.bean.GameV2SearchInfoBean
import kotlinx.coroutines.launch
import unnamed.GameApiClient
import unnamed.OutsideSearchInfo
import unnamed.PageRecord
import unnamed.PageState
import unnamed.ResponseCallback
import unnamed.UserDataStore
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class JointGameSearchViewModel : ViewModel() {

    val gameSearchPageSwitchLiveData = MutableLiveData<Int>()

    val updateSearchKeywordInputLiveData = MutableLiveData<String>()

    val gameSearchHistoryLiveData = MutableLiveData<List<String>>()

    val gameSearchResultLiveData = MutableLiveData<SearchPageResult>()

    val outsideGameSearchInfoLiveData = MutableLiveData<OutsideSearchInfo>()

    val gameSearchInfoLiveData = MutableLiveData<GameV2SearchInfoBean>()

    val gameSearchLoadingLiveData = MutableLiveData<Boolean>()

    /**
     * This is the next page to request. It starts at 1 and is advanced only when a successful
     * response reports more pages.
     */
    private var page = 1
    private val pageSize = 10
    private var currentKeyword = ""
    /**
     * Bumped by each refreshSearch. A launched search remembers the value it saw and ignores its
     * response if the value has changed since.
     */
    private var searchGeneration = 0

    fun pageSwitch(pageType: Int) {
        gameSearchPageSwitchLiveData.value = pageType
    }

    /**
     * defaultSearch, hotSearch and historySearch all run the same steps. They differ only in which
     * caller uses them.
     */
    fun defaultSearch(keyword: String) {
        updateSearchKeywordInputLiveData.value = keyword
        refreshSearch(keyword)
    }

    fun hotSearch(keyword: String) {
        updateSearchKeywordInputLiveData.value = keyword
        refreshSearch(keyword)
    }

    fun historySearch(keyword: String) {
        updateSearchKeywordInputLiveData.value = keyword
        refreshSearch(keyword)
    }

    /**
     * The store is read back after every add or remove, so the history LiveData always reflects
     * the stored list.
     */
    fun refreshHistory() {
        UserDataStore.getInstance().apply {
            gameSearchHistoryLiveData.value = primaryList
        }
    }

    fun deleteHistory(keyword: String) {
        UserDataStore.getInstance().apply {
            removePrimaryHistory(keyword)
            refreshHistory()
        }
    }

    fun deleteAllHistory() {
        UserDataStore.getInstance().apply {
            clearPrimaryHistory()
            refreshHistory()
        }
    }

    /**
     * Resetting page to 1 makes search treat this call as a fresh query. That records history,
     * shows page type 2 and sets loading.
     */
    fun refreshSearch(keyword: String) {
        page = 1
        currentKeyword = keyword
        searchGeneration++
        search(keyword)
    }

    /**
     * This requests whatever page the last successful response left in page, using the keyword
     * from the last refreshSearch.
     */
    fun continueSearch() {
        search(currentKeyword)
    }

    private fun search(keyword: String) {
        viewModelScope.launch {
            val generation = searchGeneration
            // Only first-page requests touch history and switch the screen, so scrolling for more
            // results does not re-add the keyword.
            if (page == 1) {
                UserDataStore.getInstance().addPrimaryHistory(keyword)
                refreshHistory()
                pageSwitch(2)
                gameSearchLoadingLiveData.value = true
            }
            // The callback API is wrapped as a suspend call. A failed call and a null payload both
            // resume with null.
            val value = suspendCoroutine<PageState?> {
                GameApiClient.fetchFilteredList(page, pageSize, keyword, object : ResponseCallback<PageState> {
                    override fun onResponse(
                        success: Boolean,
                        data: PageState?,
                        message: String?,
                        code: String?
                    ) {
                        if (success && data != null) {
                            it.resume(data)
                        } else {
                            it.resume(null)
                        }
                    }
                })
            }
            // A response for a search that has since been replaced is dropped.
            if (generation != searchGeneration) return@launch
            if (value == null) {
                // On failure the list is empty and hasMore is true. Because page was not advanced,
                // continueSearch retries the same page.
                gameSearchResultLiveData.value = SearchPageResult(ArrayList(), page == 1, true)
            } else {
                // This local page shadows the field, which is why the field is reached through the
                // qualified this below.
                val page = value.page
                val items = ArrayList<PageRecord>()
                items.addAll(page.records)
                // isFirstPage must be read before page is advanced. Otherwise the first response
                // would already report page 2 and be treated as a later page.
                val isFirstPage = this@JointGameSearchViewModel.page == 1
                // With current 2 and pages 5, hasMore is true and page becomes 3. With current 5
                // and pages 5, hasMore is false and page stays at 5.
                val hasMore = page.current < page.pages
                // advance to the next page before publishing the result
                if (hasMore) {
                    this@JointGameSearchViewModel.page = page.current + 1
                }
                gameSearchResultLiveData.value = SearchPageResult(items, isFirstPage, hasMore)
            }
        }
    }

    fun requestOutsideSearchInfo() {
        viewModelScope.launch {
            // The LiveData is set only on success. A failure leaves any earlier value in place.
            suspendCoroutine<OutsideSearchInfo?> {
                GameApiClient.fetchTaskList(object : ResponseCallback<OutsideSearchInfo> {
                    override fun onResponse(
                        success: Boolean,
                        data: OutsideSearchInfo?,
                        message: String?,
                        code: String?
                    ) {
                        if (success && data != null) {
                            it.resume(data)
                        } else {
                            it.resume(null)
                        }
                    }
                })
            }?.also {
                outsideGameSearchInfoLiveData.value = it
            }
        }
    }

    fun requestSearchInfo() {
        viewModelScope.launch {
            // As with the outside info, a failed hot-word fetch publishes nothing.
            suspendCoroutine<GameV2SearchInfoBean?> {
                GameApiClient.fetchSearchHotWords(object : ResponseCallback<GameV2SearchInfoBean> {
                    override fun onResponse(
                        success: Boolean,
                        data: GameV2SearchInfoBean?,
                        message: String?,
                        code: String?
                    ) {
                        if (success && data != null) {
                            it.resume(data)
                        } else {
                            it.resume(null)
                        }
                    }
                })
            }?.also {
                gameSearchInfoLiveData.value = it
            }
        }
    }

    /**
     * isFirstPageValue tells the observer whether to replace the shown list or append to it.
     */
    data class SearchPageResult(
        val itemList: MutableList<PageRecord>,
        val isFirstPageValue: Boolean,
        val hasMore: Boolean)

}
