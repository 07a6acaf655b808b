package com.daltatix.yhyyb.home.outside_jump

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.biz.base.page.ViewPagerLazyFragment
import com.blankj.utilcode.util.DebouncingUtils
import com.scwang.smart.refresh.header.MaterialHeader
import com.daltatix.yhyyb.databinding.PageOutsideJumpGameListBinding
import com.daltatix.yhyyb.utils.ItemExposureOnScrollListener
import com.daltatix.yhyyb.utils.WanUtil
import unnamed.BannerProvider
import unnamed.ClassifyVO as ClassificationBean
import unnamed.EventLogger
import unnamed.GameBannerItem
import unnamed.GameItem
import unnamed.GameRotatingItem
import unnamed.GameProvider
import unnamed.HeaderItem
import unnamed.HeaderProvider
import unnamed.EmptyProvider
import unnamed.Logger2
import unnamed.MoreItem
import unnamed.MoreProvider
import unnamed.ListItem as OutsideJumpItem
import unnamed.PosterProvider
import unnamed.RotatingProvider
import unnamed.StringDecoder

class OutsideJumpGameListFragment : ViewPagerLazyFragment<PageOutsideJumpGameListBinding>() {
    var classificationBean: ClassificationBean? = null
    private val outsideJumpGameViewModel by lazy {
        ViewModelProvider(requireActivity()).get(OutsideJumpGameViewModel::class.java)
    }

    private val outsideJumpGameListAdapter by lazy {
        OutsideJumpGameListAdapter()
    }

    private val onItemExposureListener = object :
        ItemExposureOnScrollListener<String>() {
        override fun dataSize(): Int {
            return outsideJumpGameListAdapter.data.size
        }

        override fun shouldMarkExposure(position: Int): Pair<Boolean, String?> {
            val item: Any = outsideJumpGameListAdapter.data.getOrNull(position) ?: return false to null
            return when (item) {
                is GameBannerItem -> true to item.productInfo.prdId
                is GameRotatingItem -> true to item.productInfo.prdId
                is GameItem -> true to item.productInfo.prdId
                else -> false to null
            }
        }

        override fun onMarkItemExposure(position: Int, markKeyword: String) {
            Logger2.debug(
                StringDecoder.decode(""),
                StringDecoder.decode("") + position + StringDecoder.decode("") + markKeyword
            )
            val item: OutsideJumpItem = outsideJumpGameListAdapter.data.getOrNull(position) ?: return
            val productInfo = when (item) {
                is GameBannerItem -> item.productInfo
                is GameRotatingItem -> item.productInfo
                is GameItem -> item.productInfo
                else -> return
            }
            EventLogger.EventBuilder(StringDecoder.decode(""))
                .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                .putString(StringDecoder.decode(""), productInfo.prdId)
                .putString(StringDecoder.decode(""), productInfo.productName)
                .putString(StringDecoder.decode(""), classificationBean?.name ?: "")
                .putInt(StringDecoder.decode(""), productInfo.periodNum)
                .putLong(StringDecoder.decode(""), productInfo.iconPictureId)
                .putString(StringDecoder.decode(""), productInfo.iconPictureName)
                .send()
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): PageOutsideJumpGameListBinding {
        return PageOutsideJumpGameListBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        refreshData()
    }

    private fun fetchData(isRefresh: Boolean) {
        classificationBean?.let {
            val model = OutsideJumpGameListViewModel.of(this@OutsideJumpGameListFragment)
            var areaKey = ""
            if (it.id == 0L && !isRefresh) {
                // 获取前一页的 areaKey
                val header = outsideJumpGameListAdapter.data.findLast {
                    it.itemType == 5
                } as? HeaderItem
                areaKey = header?.areaKey ?: ""
            }
            model.requestHotRecommendArea(it.id, isRefresh, areaKey)
        }
    }

    private fun refreshData() {
        binding.statusLayout.showLoading()
        onItemExposureListener.reset()
        fetchData(true)
    }

    override fun initView() {
        binding.rvGame.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGame.adapter = outsideJumpGameListAdapter
        binding.rvGame.addOnScrollListener(onItemExposureListener)
        binding.rvGame.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                outsideJumpGameViewModel.onListScrollStateChange(newState)
            }
        })

        binding.swipeRefreshLayout.setRefreshHeader(MaterialHeader(requireContext()))
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }

        binding.statusLayout.setEmptyRetryListener {
            refreshData()
        }

        // 配置 UI 样式
        if (classificationBean?.id == -2L) {
            // ID 为 -2 时使用渐变背景
            binding.bgGradientView.visibility = View.VISIBLE
            binding.bgGradientView.startColor = Color.parseColor(StringDecoder.decode(""))
            binding.bgGradientView.endColor = Color.parseColor(StringDecoder.decode(""))
        } else {
            // 否则隐藏渐变背景
            binding.bgGradientView.visibility = View.GONE
        }

        outsideJumpGameListAdapter.addItemProvider(BannerProvider())
        outsideJumpGameListAdapter.addItemProvider(RotatingProvider())
        outsideJumpGameListAdapter.addItemProvider(GameProvider())
        outsideJumpGameListAdapter.addItemProvider(PosterProvider())
        outsideJumpGameListAdapter.addItemProvider(MoreProvider())
        outsideJumpGameListAdapter.addItemProvider(HeaderProvider())
        outsideJumpGameListAdapter.addItemProvider(EmptyProvider())

        outsideJumpGameListAdapter.loadMoreModule.preLoadNumber = if (classificationBean?.id == -2L) {
            0
        } else {
            2
        }

        outsideJumpGameListAdapter.loadMoreModule.setOnLoadMoreListener {
            fetchData(false)
        }

        outsideJumpGameListAdapter.setOnItemClickListener { adapter, view, position ->
            if (!DebouncingUtils.isValid(view, 800L)) {
                return@setOnItemClickListener
            }
            val item =
                adapter.data.get(position) as? OutsideJumpItem ?: return@setOnItemClickListener
            val productInfo = when (item) {
                is GameBannerItem -> item.productInfo
                is GameRotatingItem -> item.productInfo
                is GameItem -> item.productInfo
                else -> {
                    // 不是游戏 item，则判断是否是更多按钮
                    if (item is MoreItem) {
                        val context = context
                        if (context != null) {
                            OutsideJumpGameActiveNewMoreActivity.start(context)
                        }
                    }
                    return@setOnItemClickListener
                }
            }
            context?.let {
                WanUtil.openWebPageP(
                    it,
                    StringDecoder.decode(""),
                    productInfo.periodId,
                    classificationBean?.name ?: ""
                )
            }
            EventLogger.EventBuilder(StringDecoder.decode(""))
                .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                .putString(StringDecoder.decode(""), productInfo.prdId)
                .putString(StringDecoder.decode(""), productInfo.productName)
                .putString(StringDecoder.decode(""), classificationBean?.name ?: "")
                .putInt(StringDecoder.decode(""), productInfo.periodNum)
                .putLong(StringDecoder.decode(""), productInfo.iconPictureId)
                .putString(StringDecoder.decode(""), productInfo.iconPictureName)
                .send()
        }

        OutsideJumpGameListViewModel.of(this).outsideJumpGameListLiveData.observe(this) {
            if (it.isRefresh) {
                binding.swipeRefreshLayout.finishRefresh()
                outsideJumpGameListAdapter.setNewInstance(it.items)
                if (it.items.isEmpty()) {
                    binding.statusLayout.showEmpty()
                } else {
                    binding.statusLayout.showContent()
                }
            } else {
                outsideJumpGameListAdapter.addData(it.items)
            }
            if (it.isLastPage) {
                outsideJumpGameListAdapter.loadMoreModule.loadMoreEnd()
            } else {
                outsideJumpGameListAdapter.loadMoreModule.loadMoreComplete()
            }
            onItemExposureListener.onUserVisible(binding.rvGame)
        }
    }

    override fun onResume() {
        super.onResume()
        onItemExposureListener.onUserVisible(binding.rvGame)
    }
}
