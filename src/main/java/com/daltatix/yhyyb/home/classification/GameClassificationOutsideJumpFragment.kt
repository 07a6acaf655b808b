package com.daltatix.yhyyb.home.classification

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.biz.base.page.ViewPagerLazyFragment
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.header.MaterialHeader
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameV2Bean
import com.daltatix.yhyyb.bean.GameV2ClassificationBean
import com.daltatix.yhyyb.databinding.PageGameListV2MoreOutsideJumpBinding
import com.daltatix.yhyyb.home.game_list_v2.more.GameListMoreOutsideHeaderView
import com.daltatix.yhyyb.home.game_list_v2.more.GameListMoreOutsideJumpAdapter
import com.daltatix.yhyyb.home.game_list_v2.more.GameMoreOutsideJumpViewModel
import com.daltatix.yhyyb.home.game_list_v2.more.OutsideJumpDetailDialog
import com.daltatix.yhyyb.home.withdraw.RedPacketWithdrawDialogFragment
import com.daltatix.yhyyb.utils.ItemExposureOnScrollListener

import unnamed.EventLogger
import unnamed.AppDownloadManager
import unnamed.Logger2
import unnamed.StringDecoder

class GameClassificationOutsideJumpFragment @JvmOverloads constructor(private val isHomePage: Boolean = true) :
    ViewPagerLazyFragment<PageGameListV2MoreOutsideJumpBinding>() {

    /* ***** 变量 ***** */
    private var headerView: GameListMoreOutsideHeaderView? = null
    var classificationBean: GameV2ClassificationBean? = null
    /* 游戏列表 Adapter */
    private val adapter by lazy { GameListMoreOutsideJumpAdapter() }

    private var isCreate: Boolean = false
    /* 游戏列表 item 曝光效果监听 */
    private val onItemExposureListener = object : ItemExposureOnScrollListener<String>() {
        override fun dataSize(): Int {
            return adapter.data.size
        }

        override fun shouldMarkExposure(position: Int): Pair<Boolean, String?> {
            if (position in 0 until adapter.data.size) {
                val content = adapter.data[position].prdId
                return Pair(true, content)
            }
            return Pair(false, null)
        }

        override fun onMarkItemExposure(position: Int, markKeyword: String) {
            Logger2.log(
                StringDecoder.decode(""),
                StringDecoder.decode("") + (classificationBean?.name ?: "") + "，" + position +
                    StringDecoder.decode("") + markKeyword
            )
            if (position !in 0 until adapter.data.size) return
            val bean = adapter.data[position]
            EventLogger.EventBuilder(StringDecoder.decode(""))
                .putString(
                    StringDecoder.decode(""),
                    if (isHomePage) StringDecoder.decode("") else StringDecoder.decode(""),
                )
                .putString(StringDecoder.decode(""), classificationBean?.name ?: "")
                .putString(StringDecoder.decode(""), bean.productName)
                .putString(StringDecoder.decode(""), bean.prdId)
                .putString(StringDecoder.decode(""), bean.productName)
                .send()
        }
    }

    /* ***** 方法 ***** */
    /* 球提现 */
    private fun ballRedPacketWithdraw() {
        val context = context ?: return
        RedPacketWithdrawDialogFragment.show(context, "", "", false, 0.0, "", "", context.toString()) { dialog ->
            GameMoreOutsideJumpViewModel.obtain(this)
                .refreshGoodGameQuickBuckArea()
        }
    }

    private fun fetchData(isRefresh: Boolean) {
        GameMoreOutsideJumpViewModel.obtain(this)
            .refreshGoodGameQuickBuckArea(isRefresh)
    }

    private fun initialHeaderView() {
        val ctx = context ?: run {
            this.headerView = null
            return
        }
        this.headerView = GameListMoreOutsideHeaderView(ctx).apply {
            setCallback(object : GameListMoreOutsideHeaderView.Callback {
                override fun onWithdrawClick() {
                    ballRedPacketWithdraw()
                }
            })
        }
        adapter.addHeaderView(headerView!!)
    }

    private fun refreshData() {
        onItemExposureListener.reset()
        fetchData(true)
    }

    /* ***** 生命周期 ***** */
    override fun initData() {
        if (!isCreate) {
            initialHeaderView()
            isCreate = true
        }
        refreshData()
    }

    override fun initView() {
        binding.rvGameList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGameList.adapter = adapter
        binding.rvGameList.addOnScrollListener(onItemExposureListener)
        binding.srlGameList.setRefreshHeader(MaterialHeader(requireContext()))
        binding.srlGameList.setOnRefreshListener {
            refreshData()
        }
        val model = GameMoreOutsideJumpViewModel.obtain(this)
        model.goodGameQuickBuckLiveData.observe(this) { data ->
            val newList = ArrayList<GameV2Bean>()
            val page = data.center()
            newList.addAll(page.productPage.records)
            if (page.productPage.current == 1) {
                headerView?.updateMoney(data.center().withdrawCardAmount)
                binding.srlGameList.finishRefresh()
                adapter.setNewInstance(newList)
            } else {
                adapter.addData(newList)
            }
            if (data.hasMore()) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            onItemExposureListener.onUserVisible(binding.rvGameList)
        }
        /* 获取详情 */
        model.goodGameQuickBuckDetailLiveData.observe(this) { result ->
            try {
                val bean = result.getOrThrow().detail()
                OutsideJumpDetailDialog.show(requireContext(), bean)
            } catch (e: Exception) {
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        }
        /* 金额更新 */
        model.goodGameQuickBuckAmountLiveData.observe(this) { money ->
            headerView?.updateMoney(money)
        }
        /* 加载更多 */
        adapter.loadMoreModule.setOnLoadMoreListener { fetchData(false) }
        /* 列表条目点击事件 */
        adapter.setOnItemClickListener { adapter, view, position ->
            if (!DebouncingUtils.isValid(view, 800)) return@setOnItemClickListener
            val bean = adapter.data[position] as? GameV2Bean
            if (bean != null) {
                if (classificationBean != null) model.requestGoodGameQuickDetail(bean.prdId)
                EventLogger.EventBuilder(StringDecoder.decode(""))
                    .putString(
                        StringDecoder.decode(""),
                        if (isHomePage) StringDecoder.decode("") else StringDecoder.decode(""),
                    )
                    .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), bean.prdId)
                    .putString(StringDecoder.decode(""), bean.productName)
                    .send()
            }
        }
        /* 列表条目子控件点击事件 */
        adapter.addChildClickViewIds(R.id.tvGo)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (!DebouncingUtils.isValid(view, 800)) return@setOnItemChildClickListener
            val bean = adapter.data[position] as? GameV2Bean ?: return@setOnItemChildClickListener
            if (view.id == R.id.tvGo) {
                val isInstalled = AppDownloadManager.isAppInstalled(bean.packageName)
                if (isInstalled) {
                    AppDownloadManager.openApp(bean.packageName)
                } else {
                    model.requestGoodGameQuickDetail(bean.prdId, true)
                }
                val action = if (!bean.isActivate && !isInstalled) {
                    StringDecoder.decode("")
                } else if (isInstalled) {
                    StringDecoder.decode("")
                } else {
                    StringDecoder.decode("")
                }
                EventLogger.EventBuilder(StringDecoder.decode(""))
                    .putString(
                        StringDecoder.decode(""),
                        if (isHomePage) StringDecoder.decode("") else StringDecoder.decode(""),
                    )
                    .putString(StringDecoder.decode(""), action)
                    .putString(StringDecoder.decode(""), bean.prdId)
                    .putString(StringDecoder.decode(""), bean.productName)
                    .send()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        recordShowEvent()
        refreshGoodGameQuickBuckArea()
    }

    /* ***** Public 方法 ***** */
    fun recordShowEvent() {
        if (view == null) return
        if (binding == null) return
        onItemExposureListener.onUserVisible(binding.rvGameList)
    }

    fun refreshGoodGameQuickBuckArea() {
        if (view == null) return
        if (binding == null) return
        GameMoreOutsideJumpViewModel
            .obtain(this)
            .refreshGoodGameQuickBuckArea()
    }

    /* ***** Override 方法 ***** */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): PageGameListV2MoreOutsideJumpBinding {
        return PageGameListV2MoreOutsideJumpBinding.inflate(inflater, container, false)
    }
}
