package com.daltatix.yhyyb.home.joint_search

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.biz.base.page.AbstractFragment
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameV2Bean
import com.daltatix.yhyyb.databinding.PageJointGameSearchResultBinding
import com.daltatix.yhyyb.home.outside_jump.search.OutsideGameHotSearchAdapter
import com.daltatix.yhyyb.home.search.GameSearchRecommendAdapter
import com.daltatix.yhyyb.utils.WanUtil
import unnamed.AccountManager
import unnamed.ToastUtil as DimenUtil
import unnamed.EventLogger
import unnamed.PageRecord
import unnamed.ProductInfo
import unnamed.StringDecoder

/**
 * 联运游戏搜索结果
 */
class JointGameSearchResultFragment : AbstractFragment<PageJointGameSearchResultBinding>() {
    private val searchViewModel by lazy {
        ViewModelProvider(requireActivity())[JointGameSearchViewModel::class.java]
    }

    private val searchResultAdapter by lazy {
        JointGameSearchListAdapter()
    }

    private val hotSearchAdapter by lazy {
        OutsideGameHotSearchAdapter()
    }

    private val recommendAdapter by lazy {
        GameSearchRecommendAdapter()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): PageJointGameSearchResultBinding {
        return PageJointGameSearchResultBinding.inflate(inflater, container, false)
    }

    override fun initData() {
    }

    private fun go2Game(gameV2Bean: GameV2Bean, isTuiJian: Boolean = false) {
        AccountManager.getInstance().launchGame(gameV2Bean.prdId, gameV2Bean.productName)

        EventLogger.EventBuilder(StringDecoder.decode(""))
            .putString(StringDecoder.decode(""), if (isTuiJian) StringDecoder.decode("") else StringDecoder.decode(""))
            .putString(StringDecoder.decode(""), StringDecoder.decode(""))
            .putString(StringDecoder.decode(""), gameV2Bean.prdId)
            .putString(StringDecoder.decode(""), gameV2Bean.productName)
            .putInt(StringDecoder.decode(""), gameV2Bean.iconPictureId)
            .putString(StringDecoder.decode(""), gameV2Bean.iconPictureName)
            .send()
    }

    /**
     * 跳转到游戏(渠道跳转游戏)
     */
    private fun go2OutsideJumpGame(productInfo: ProductInfo, isTuiJian: Boolean = false) {
        context?.also {
            WanUtil.openWebPageP(it, if (isTuiJian) StringDecoder.decode("") else StringDecoder.decode(""), productInfo.periodId, "")
        }
        EventLogger.EventBuilder(StringDecoder.decode(""))
            .putString(StringDecoder.decode(""), if (isTuiJian) StringDecoder.decode("") else StringDecoder.decode(""))
            .putString(StringDecoder.decode(""), StringDecoder.decode(""))
            .putString(StringDecoder.decode(""), productInfo.prdId)
            .putString(StringDecoder.decode(""), productInfo.productName)
            .putInt(StringDecoder.decode(""), productInfo.periodNum)
            .putLong(StringDecoder.decode(""), productInfo.iconPictureId.toLong())
            .putString(StringDecoder.decode(""), productInfo.iconPictureName)
            .send()
    }

    override fun initView() {
        binding.apply {
            rvGameList.layoutManager = LinearLayoutManager(requireContext())
            rvGameList.adapter = searchResultAdapter
            rvGameList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                private val paint: Paint =
                    Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = Color.parseColor(StringDecoder.decode(""))
                    }

                override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    super.onDraw(c, parent, state)
                    val childCount = parent.childCount
                    val fallback = 0f
                    val lineHeight = context?.let { DimenUtil.dimenPx(it, R.dimen.wan_dp_1) } ?: fallback
                    val lineMargin = context?.let { DimenUtil.dimenPx(it, R.dimen.wan_dp_12) } ?: fallback

                    if (childCount > 0) {
                        for (i in 0 until childCount) {
                            if (i >= 0 && i < searchResultAdapter.data.size - 1) {
                                val childAt = parent.getChildAt(i)
                                val lp = childAt.layoutParams as? RecyclerView.LayoutParams
                                lp?.also {
                                    c.drawRect(childAt.left + lineMargin, childAt.bottom + it.bottomMargin * 1f, childAt.right - lineMargin, childAt.bottom + it.bottomMargin * 1f + lineHeight, paint)
                                }
                            }
                        }
                    }
                }
            })

            binding.statusLayout.emptyView.findViewById<RecyclerView>(R.id.rvOutsideGameList)?.also {
                it.layoutManager = GridLayoutManager(context, 4)
                it.adapter = hotSearchAdapter
                it.isNestedScrollingEnabled = true
            }

            binding.statusLayout.emptyView.findViewById<RecyclerView>(R.id.rvHotGameList)?.also {
                val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
                flexboxLayoutManager.flexDirection = FlexDirection.ROW
                flexboxLayoutManager.flexWrap = FlexWrap.WRAP
                flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
                it.layoutManager = flexboxLayoutManager
                it.adapter = recommendAdapter
                it.isNestedScrollingEnabled = true
            }

            searchResultAdapter.loadMoreModule.setOnLoadMoreListener {
                searchViewModel.continueSearch()
            }

            searchResultAdapter.setOnItemClickListener { adapter, _, position ->
                val record = adapter.data.getOrNull(position) as? PageRecord ?: return@setOnItemClickListener
                val game = record.game
                val outside = record.productInfo
                if (record.type == 5 && game != null) {
                    go2Game(game)
                } else if (record.type == 6 && outside != null) {
                    go2OutsideJumpGame(outside)
                }
            }

            hotSearchAdapter.setOnItemClickListener { adapter, _, position ->
                val product: ProductInfo = adapter.data.getOrNull(position) as? ProductInfo ?: return@setOnItemClickListener
                go2OutsideJumpGame(product, true)
            }

            recommendAdapter.setOnItemClickListener { adapter, _, position ->
                val bean: GameV2Bean = adapter.data.getOrNull(position) as? GameV2Bean ?: return@setOnItemClickListener
                go2Game(bean, true)
            }

            binding.statusLayout.setEmptyRetryListener {
                statusLayout.postDelayed(Runnable {
                    ToastUtils.showShort(StringDecoder.decode(""))
                }, 500);
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        searchViewModel.gameSearchResultLiveData.observe(this) {
            if (it.isFirstPageValue) {
                searchResultAdapter.setNewInstance(it.itemList)
                if (it.itemList.isEmpty()) {
                    binding.statusLayout.showEmpty()
                } else {
                    binding.statusLayout.showContent()
                }
            } else {
                searchResultAdapter.addData(it.itemList)
            }

            if (it.hasMore) {
                searchResultAdapter.loadMoreModule.loadMoreComplete()
            } else {
                searchResultAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        searchViewModel.gameSearchLoadingLiveData.observe(this) {
            binding.statusLayout.showLoading()
        }
        searchViewModel.outsideGameSearchInfoLiveData.observe(this) {
            hotSearchAdapter.setNewInstance(ArrayList(it.games))
        }
        searchViewModel.gameSearchInfoLiveData.observe(this) {
            recommendAdapter.setNewInstance(ArrayList(it.productList))
        }
    }
}
