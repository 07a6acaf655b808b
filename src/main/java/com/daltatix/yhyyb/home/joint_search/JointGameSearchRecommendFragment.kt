package com.daltatix.yhyyb.home.joint_search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.biz.base.page.AbstractFragment
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.daltatix.yhyyb.databinding.PageJointGameSearchRecommendBinding
import com.daltatix.yhyyb.home.outside_jump.search.OutsideGameHotSearchAdapter
import com.daltatix.yhyyb.home.search.GameSearchAllDeleteDialog
import com.daltatix.yhyyb.home.search.GameSearchHistoryView
import com.daltatix.yhyyb.home.search.GameSearchRecommendAdapter
import com.daltatix.yhyyb.utils.WanUtil
import com.daltatix.yhyyb.bean.GameV2Bean
import unnamed.AccountManager
import unnamed.EventLogger
import unnamed.ProductInfo
import unnamed.StringDecoder

/**
 * 联合游戏搜索：搜索推荐
 */
class JointGameSearchRecommendFragment :
    AbstractFragment<PageJointGameSearchRecommendBinding>() {
    private val searchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(JointGameSearchViewModel::class.java)
    }
    private val hotSearchAdapter by lazy { OutsideGameHotSearchAdapter() }
    private val recommendAdapter by lazy { GameSearchRecommendAdapter() }

    override fun initData() {
    }

    override fun initView() {
        binding.rvOutsideGameList.layoutManager = GridLayoutManager(context, 4)
        binding.rvOutsideGameList.adapter = hotSearchAdapter
        binding.rvOutsideGameList.isNestedScrollingEnabled = true
        binding.rvGameList.run {
            layoutManager = FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            adapter = recommendAdapter
            isNestedScrollingEnabled = true
        }
        hotSearchAdapter.setOnItemClickListener { adapter, view, position ->
            val product = adapter.data.getOrNull(position) as? ProductInfo ?: return@setOnItemClickListener
            context?.let { context ->
                WanUtil.openWebPageP(context, StringDecoder.decode(""), product.periodId, "")
            }
            EventLogger.EventBuilder(StringDecoder.decode(""))
                .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                .putString(StringDecoder.decode(""), product.prdId)
                .putString(StringDecoder.decode(""), product.productName)
                .putInt(StringDecoder.decode(""), product.periodNum)
                .putLong(StringDecoder.decode(""), product.iconPictureId)
                .putString(StringDecoder.decode(""), product.iconPictureName)
                .send()
        }
        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data.getOrNull(position) as? GameV2Bean
                ?: return@setOnItemClickListener
            AccountManager.getInstance().launchGame(bean.prdId, bean.productName)
            EventLogger.EventBuilder(StringDecoder.decode(""))
                .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                .putString(StringDecoder.decode(""), bean.prdId)
                .putString(StringDecoder.decode(""), bean.productName)
                .putInt(StringDecoder.decode(""), bean.iconPictureId)
                .putString(StringDecoder.decode(""), bean.iconPictureName)
                .send()
        }
        binding.searchHistoryView.listener = object :
            GameSearchHistoryView.HistoryListener {
            override fun onItemClick(position: Int, keyword: String) {
                searchViewModel.historySearch(keyword)
            }

            override fun onItemDelete(position: Int, keyword: String) {
                searchViewModel.deleteHistory(keyword)
            }

            override fun onClearAll() {
                GameSearchAllDeleteDialog.show(requireContext(),
                    object : GameSearchAllDeleteDialog.ConfirmCallback {
                        override fun onConfirm() {
                            searchViewModel.deleteAllHistory()
                        }
                    })
            }
        }
        searchViewModel.gameSearchHistoryLiveData.observe(this) { list ->
            if (list.isNotEmpty()) {
                binding.searchHistoryView.visibility = View.VISIBLE
            } else {
                binding.searchHistoryView.visibility = View.GONE
                binding.searchHistoryView.switchEditMode(false)
            }
            binding.searchHistoryView.refreshHistoryItem(list)
        }
        searchViewModel.outsideGameSearchInfoLiveData.observe(this) { searchBean ->
            hotSearchAdapter.setNewInstance(ArrayList(searchBean.games))
        }
        searchViewModel.gameSearchInfoLiveData.observe(this) { searchBean ->
            recommendAdapter.setNewInstance(ArrayList(searchBean.productList))
        }
        searchViewModel.refreshHistory()
        searchViewModel.requestSearchInfo()
        //外部游戏的热搜
        searchViewModel.requestOutsideSearchInfo()
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): PageJointGameSearchRecommendBinding {
        return PageJointGameSearchRecommendBinding.inflate(inflater, container, false)
    }


}
