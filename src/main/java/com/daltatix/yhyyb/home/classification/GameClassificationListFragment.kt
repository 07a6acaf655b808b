/*
 * Shows one game category as a paged list inside a lazily loaded pager page and logs which games
 * are exposed. The first visible load goes through lazyInitData to refresh, which shows the
 * loading state, clears exposure marks and asks for page 1. Load-more then asks for nextPage,
 * which each reply sets to the server's current page plus one. Every reply replaces or appends the
 * adapter data, sets the load-more end state and reruns the exposure check. Tapping a game row
 * launches that game.
 */
package com.daltatix.yhyyb.home.classification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.biz.base.page.ViewPagerLazyFragment
import com.blankj.utilcode.util.DebouncingUtils
import com.daltatix.yhyyb.bean.GameV2CenterBean
import com.daltatix.yhyyb.bean.GameV2ClassificationBean
import com.daltatix.yhyyb.databinding.PageGameClassificationListBinding
import com.daltatix.yhyyb.utils.ItemExposureOnScrollListener
import unnamed.AccountManager
import unnamed.EventLogger
import unnamed.GameApiClient
import unnamed.GameListItem
import unnamed.ResponseCallback
import unnamed.StringDecoder

/**
 * 一个分类下的游戏列表，分页加载；点击游戏即开始游戏（首页与分类页相同）
 */
class GameClassificationListFragment @JvmOverloads constructor(isHomePage: Boolean = true) :
    ViewPagerLazyFragment<PageGameClassificationListBinding>() {

    /**
     * Must be set before the first refresh; while it is null, requestGames returns without sending
     * anything.
     */
    var classificationBean: GameV2ClassificationBean? = null

    private val adapter by lazy { GameClassificationListAdapter() }

    /**
     * Page that load-more asks for; refresh always requests page 1 directly and never reads this.
     */
    private var nextPage = 1

    /**
     * Only game rows count for exposure, keyed by product id; any other row type returns false and
     * is never marked.
     */
    private val onItemExposureListener = object : ItemExposureOnScrollListener<String>() {
        override fun dataSize(): Int = adapter.data.size

        override fun shouldMarkExposure(position: Int): Pair<Boolean, String?> {
            val game = adapter.data.getOrNull(position) as? GameListItem.Game ?: return false to null
            return true to game.gameInfo.prdId
        }

        // Sends one event carrying the category name (empty when no category is set) and the
        // product id of the exposed game.
        override fun onMarkItemExposure(position: Int, markKeyword: String) {
            EventLogger.EventBuilder(StringDecoder.decode(""))
                .putString(StringDecoder.decode(""), classificationBean?.name ?: "")
                .putString(StringDecoder.decode(""), markKeyword)
                .send()
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        PageGameClassificationListBinding.inflate(inflater, container, false)

    override fun initView() {
        binding.rvGameList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGameList.adapter = adapter
        binding.rvGameList.addOnScrollListener(onItemExposureListener)
        binding.statusLayout.setEmptyRetryListener { refresh() }
        // Load-more reads nextPage when it fires, so it follows whatever the last reply stored.
        adapter.loadMoreModule.setOnLoadMoreListener { requestGames(nextPage) }
        adapter.setOnItemClickListener { _, view, position ->
            if (!DebouncingUtils.isValid(view, 800)) return@setOnItemClickListener
            val game = (adapter.data.getOrNull(position) as? GameListItem.Game)?.gameInfo ?: return@setOnItemClickListener
            AccountManager.getInstance().launchGame(game.prdId, game.productName)
        }
    }

    override fun initData() {
    }

    override fun lazyInitData() {
        super.lazyInitData()
        refresh()
    }

    /**
     * Lets the host rerun the exposure check when this page becomes visible; before the view
     * exists there is no list to scan.
     */
    fun recordShowEvent() {
        if (view == null) return
        onItemExposureListener.onUserVisible(binding.rvGameList)
    }

    private fun refresh() {
        binding.statusLayout.showLoading()
        // Exposure marks are cleared so games already seen before the refresh can be logged again.
        onItemExposureListener.reset()
        requestGames(1)
    }

    private fun requestGames(page: Int) {
        val categoryId = classificationBean?.id ?: return
        GameApiClient.fetchGameCenterFiltered(page, PAGE_SIZE, categoryId, 0, object : ResponseCallback<GameV2CenterBean> {
            override fun onResponse(success: Boolean, data: GameV2CenterBean?, code: String?, msg: String?) {
                // Replies that arrive after the view is gone are ignored, because the binding can
                // no longer be used.
                if (view == null) return
                // A failed or bodiless reply is treated as an empty page object.
                val productPage = data?.productPage ?: GameV2CenterBean.ProductPage()
                val games = productPage.records.mapTo(mutableListOf<GameListItem>()) { GameListItem.Game(it) }
                // Page 1 replaces the data and picks the empty or content state; later pages are
                // only appended.
                if (page == 1) {
                    adapter.setNewInstance(games)
                    if (games.isEmpty()) binding.statusLayout.showEmpty() else binding.statusLayout.showContent()
                } else {
                    adapter.addData(games)
                }
                nextPage = productPage.current + 1
                // e.g. current 2 of 3 pages completes load-more with nextPage 3, while current 3
                // of 3 ends it.
                if (productPage.current < productPage.pages) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
                // Exposure is rechecked after every load, because new rows may now be on screen.
                onItemExposureListener.onUserVisible(binding.rvGameList)
            }
        })
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
