/*
 * Holds a guild search screen's state in LiveData: recommended guild pages, search history,
 * results, a loading flag, the visible page index and keyword text for the input. Each request
 * wraps a callback in suspendCoroutine inside viewModelScope and posts its result on return.
 * History lives in the UserDataStore singleton, and every change is followed by refreshHistory so
 * observers see the stored list.
 */
package com.daltatix.yhyyb.home.outside_jump.guilds.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine
import unnamed.GameApiClient
import unnamed.GameGuildItem
import unnamed.GameGuildItem as GuildInfo
import unnamed.GuildList
import unnamed.GuildPageResponse
import unnamed.UserDataStore

class OutsideGameGuildsSearchViewModel : ViewModel() {

    val gameSearchPageSwitchLiveData = MutableLiveData<Int>()
    val updateSearchKeywordInputLiveData = MutableLiveData<String>()

    val gameSearchHistoryLiveData = MutableLiveData<List<String>>()
    val gameSearchResultLiveData = MutableLiveData<List<GameGuildItem>>()
    val gameSearchLoadingLiveData = MutableLiveData<Boolean>()

    val guildRecommendListLiveData = MutableLiveData<GuildRecommendPage>()

    /**
     * Next page to request. It starts at 1 and moves forward only when a response reports more
     * pages.
     */
    private var guildsRecommendPage = 1
    private val guildsRecommendPageSize = 10

    private var currentKeyword = ""


    fun guildsRecommendList() {
        viewModelScope.launch {
            // Suspends until the callback resumes it. A failed or empty response arrives as null.
            val response = suspendCoroutine<GuildPageResponse?> { cont ->
                GameApiClient.fetchRankList(
                    guildsRecommendPage,
                    guildsRecommendPageSize,
                    GuildRecommendCallback(cont) // 关键：传 cont
                )
            }


            if (response != null) {
                val data = response.data
                val guilds = data.guilds.map { GuildRecommendItem(it) }
                val list = mutableListOf<GuildRecommendItem>()
                list.addAll(guilds)

                // Example: page 2 of totalPage 3 sets the next request to page 3 with hasMore
                // true. Page 3 of 3 leaves the counter alone and reports no more.
                val hasMore = if (data.page < data.totalPage) {
                    guildsRecommendPage = data.page + 1
                    true
                } else {
                    false
                }
                guildRecommendListLiveData.value = GuildRecommendPage(list, hasMore)
            } else {
                // On failure an empty page is posted with hasMore true and the counter is
                // unchanged, so the next call asks for the same page.
                guildRecommendListLiveData.value = GuildRecommendPage(mutableListOf(), true)
            }
        }
    }

    fun refreshHistory() {
        val list = UserDataStore.getInstance().getSecondaryList()
        gameSearchHistoryLiveData.value = list
    }


    /**
     * The keyword is saved and history reloaded, then the view switches to page 2 and loading is
     * flagged, all before the request starts.
     */
    private fun search(keyword: String) {
        viewModelScope.launch {
            UserDataStore.getInstance().addSecondaryHistory(keyword)
            refreshHistory()
            pageSwitch(2)
            gameSearchLoadingLiveData.value = true
            val resp = suspendCoroutine<GuildList?> { cont ->
                GameApiClient.fetchByKeyword(keyword, SearchResultCallback(cont)) // 关键：传 cont
            }
            // A null response posts an empty list instead of keeping the previous results.
            gameSearchResultLiveData.value = resp?.guilds ?: emptyList()
        }
    }


    fun refreshSearch(keyword: String) {
        currentKeyword = keyword
        search(keyword)
    }

    /**
     * The input text is set first so it matches the search that follows.
     */
    fun historySearch(keyword: String) {
        updateSearchKeywordInputLiveData.value = keyword
        refreshSearch(keyword)
    }

    fun deleteAllHistory() {
        UserDataStore.getInstance().clearSecondaryHistory()
        refreshHistory()
    }

    fun deleteHistory(keyword: String) {
        UserDataStore.getInstance().removeSecondaryHistory(keyword)
        refreshHistory()
    }


    fun pageSwitch(page: Int) {
        gameSearchPageSwitchLiveData.value = page
    }

    data class GuildRecommendItem(
        val guild: GuildInfo,
        var isChecked: Boolean = false)

    data class GuildRecommendPage(
        val list: MutableList<GuildRecommendItem>,
        val hasMore: Boolean,
    )


}
