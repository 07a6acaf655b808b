/*
 * Holds three independent streams for the quick-earn screen: paged game lists, the withdrawable
 * balance and a single game's detail. The list request keeps nextPage between calls, so a refresh
 * followed by load-more asks for pages 1, 2 and so on. The detail request wraps the game with the
 * caller's auto-download flag and posts a Result, so failures reach the observer too. obtain
 * scopes the model to a fragment, so every caller passing that fragment shares one instance.
 */
package com.daltatix.yhyyb.home.game_list_v2.more

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.daltatix.yhyyb.bean.GameV2Bean
import com.daltatix.yhyyb.bean.GameV2CenterBean
import com.daltatix.yhyyb.home.game_list_v2.GameListV2ViewModel
import unnamed.GameApiClient
import unnamed.ResponseCallback

/**
 * 好游快赚：可下载赚钱的应用列表、提现金额和应用详情
 */
class GameMoreOutsideJumpViewModel : ViewModel() {

    val goodGameQuickBuckLiveData = MutableLiveData<QuickBuckPage>()
    val goodGameQuickBuckDetailLiveData = MutableLiveData<Result<QuickBuckDetail>>()
    val goodGameQuickBuckAmountLiveData = MutableLiveData<Float>()

    /**
     * Next page for load-more; only a successful reply moves it, so a failed load-more asks for
     * the same page again.
     */
    private var nextPage = 1

    /** Loads the first page ([isRefresh]) or the next one; a failed request posts nothing. */
    fun refreshGoodGameQuickBuckArea(isRefresh: Boolean) {
        val page = if (isRefresh) 1 else nextPage
        GameApiClient.fetchGameCenterByTag(page, PAGE_SIZE, null, false, object : ResponseCallback<GameV2CenterBean> {
            override fun onResponse(success: Boolean, data: GameV2CenterBean?, code: String?, msg: String?) {
                if (!success || data == null) return
                // e.g. a reply with current 1 sets nextPage to 2.
                nextPage = data.productPage.current + 1
                goodGameQuickBuckLiveData.value = QuickBuckPage(data)
            }
        })
    }

    /** Refreshes the withdrawable amount only. */
    fun refreshGoodGameQuickBuckArea() {
        GameApiClient.fetchBalanceAmount(object : ResponseCallback<Double> {
            override fun onResponse(success: Boolean, data: Double?, code: String?, msg: String?) {
                // A failure leaves the last posted amount in place; the Double is narrowed to
                // Float for display.
                if (success && data != null) goodGameQuickBuckAmountLiveData.value = data.toFloat()
            }
        })
    }

    fun requestGoodGameQuickDetail(prdId: String, autoDownload: Boolean = false) {
        GameApiClient.fetchGameDetail(prdId, object : ResponseCallback<GameV2Bean> {
            override fun onResponse(success: Boolean, data: GameV2Bean?, code: String?, msg: String?) {
                goodGameQuickBuckDetailLiveData.value = if (success && data != null) {
                    Result.success(QuickBuckDetail(GameListV2ViewModel.GameItemWrapper(data, autoDownload)))
                } else {
                    // The server message becomes the failure's message and may be null.
                    Result.failure(IllegalStateException(msg))
                }
            }
        })
    }

    class QuickBuckPage(private val center: GameV2CenterBean) {
        fun center(): GameV2CenterBean = center

        /**
         * True while the current page is below the page count, e.g. 2 of 5; 5 of 5, or 0 of 0,
         * gives false.
         */
        fun hasMore(): Boolean = center.productPage.current < center.productPage.pages
    }

    class QuickBuckDetail(private val detail: GameListV2ViewModel.GameItemWrapper) {
        fun detail(): GameListV2ViewModel.GameItemWrapper = detail
    }

    companion object {
        private const val PAGE_SIZE = 20

        fun obtain(fragment: Fragment): GameMoreOutsideJumpViewModel =
            ViewModelProvider(fragment).get(GameMoreOutsideJumpViewModel::class.java)
    }
}
