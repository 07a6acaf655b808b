package com.daltatix.yhyyb.home.outside_jump.search

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.biz.base.page.AbstractFragment
import com.blankj.utilcode.util.ToastUtils
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.PageOutsideGameSearchResultBinding
import com.daltatix.yhyyb.utils.WanUtil
import unnamed.ToastUtil as DimensionUtil
import unnamed.EventLogger
import unnamed.ProductInfo
import unnamed.StringDecoder

class OutsideGameSearchResultFragment : AbstractFragment<PageOutsideGameSearchResultBinding>() {
    private val searchViewModel: OutsideGameSearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(OutsideGameSearchViewModel::class.java)
    }
    private val searchResultAdapter: OutsideJumpGameSearchListAdapter by lazy {
        OutsideJumpGameSearchListAdapter()
    }
    private val hotSearchAdapter: OutsideGameHotSearchAdapter by lazy {
        OutsideGameHotSearchAdapter()
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PageOutsideGameSearchResultBinding {
        return PageOutsideGameSearchResultBinding.inflate(inflater, container, false)
    }

    override fun initData() {
    }

    override fun initView() {
        binding.rvGameList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGameList.adapter = searchResultAdapter
        binding.rvGameList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.parseColor(StringDecoder.decode(""))
            }

            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(c, parent, state)
                val childCount = parent.childCount
                val height = context?.let { DimensionUtil.dimenPx(it, R.dimen.wan_dp_1) } ?: 0f
                val paddingStart = context?.let { DimensionUtil.dimenPx(it, R.dimen.wan_dp_12) } ?: 0f
                c.run {
                    repeat(childCount) {
                        // no divider below the last item
                        val isDrawDivider =
                            it in 0 until searchResultAdapter.data.size - 1
                        if (isDrawDivider) {
                            val childView = parent.getChildAt(it)
                            val layoutParams = childView.layoutParams
                            if (layoutParams is RecyclerView.LayoutParams) {
                                val top = childView.bottom + layoutParams.bottomMargin * 1f
                                val bottom = top + height
                                drawRect(
                                    childView.left.toFloat() + paddingStart,
                                    top,
                                    childView.right.toFloat() - paddingStart,
                                    bottom,
                                    paint
                                )
                            }
                        }
                    }
                }
            }
        })
        val emptyView: View = binding.statusLayout.emptyView
        emptyView.findViewById<RecyclerView>(R.id.rvEmptyHotGame)?.apply {
            layoutManager = GridLayoutManager(this@OutsideGameSearchResultFragment.context, 4)
            adapter = hotSearchAdapter
            isNestedScrollingEnabled = true
        }
        searchResultAdapter.loadMoreModule.setOnLoadMoreListener {
            searchViewModel.continueSearch()
        }
        searchResultAdapter.setOnItemClickListener { adapter, view, position ->
            val productInfo = adapter.data.getOrNull(position) as? ProductInfo ?: return@setOnItemClickListener
            this.context?.let { ctx ->
                WanUtil.openWebPageP(ctx, StringDecoder.decode(""), productInfo.periodId, "")
            }

            EventLogger.EventBuilder(StringDecoder.decode(""))
                .addString(StringDecoder.decode(""), StringDecoder.decode(""))
                .addString( StringDecoder.decode(""), StringDecoder.decode(""))
                .addString(StringDecoder.decode(""), productInfo.prdId)
                .addString(StringDecoder.decode(""), productInfo.productName)
                .addInt(StringDecoder.decode(""), productInfo.periodNum)
                .addLong(StringDecoder.decode(""), productInfo.iconPictureId)
                .addString(StringDecoder.decode(""), productInfo.iconPictureName)
                .track()
        }

        hotSearchAdapter.setOnItemClickListener { adapter, view, position ->
            val productInfo = adapter.data.getOrNull(position) as? ProductInfo ?: return@setOnItemClickListener
            this.context?.let { ctx ->
                WanUtil.openWebPageP(ctx, StringDecoder.decode(""), productInfo.periodId, "")
            }
            EventLogger.EventBuilder(StringDecoder.decode(""))
                .addString( StringDecoder.decode(""), StringDecoder.decode(""))
                .addString( StringDecoder.decode(""), StringDecoder.decode(""))
                .addString(StringDecoder.decode(""), productInfo.prdId)
                .addString(StringDecoder.decode(""), productInfo.productName)
                .addInt(StringDecoder.decode(""), productInfo.periodNum)
                .addLong(StringDecoder.decode(""), productInfo.iconPictureId)
                .addString(StringDecoder.decode(""), productInfo.iconPictureName)
                .track()
        }
        binding.statusLayout.setEmptyRetryListener(View.OnClickListener {
            binding.statusLayout.postDelayed({
                ToastUtils.showShort(StringDecoder.decode(""))
            }, 500)
        })
        searchViewModel.gameSearchResultLiveData.observe(this) {
            if (it.firstPage) {
                searchResultAdapter.setNewInstance(it.list)
                if (it.list.isEmpty()) {
                    binding.statusLayout.showEmpty()
                } else {
                    binding.statusLayout.showContent()
                }
            } else {
                searchResultAdapter.addData(it.list)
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
        searchViewModel.gameSearchInfoLiveData.observe(this) {
            hotSearchAdapter.setNewInstance(mutableListOf<Any>().apply {
                addAll(it.games)
            })
        }
    }
}
