package com.daltatix.yhyyb.home.outside_jump.guilds.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.biz.base.page.AbstractFragment
import com.daltatix.yhyyb.databinding.PageOutsideGameGuildsSearchRecommendBinding
import com.daltatix.yhyyb.home.search.GameSearchAllDeleteDialog
import com.daltatix.yhyyb.home.search.GameSearchHistoryView
import com.daltatix.yhyyb.utils.WanUtil
import unnamed.AnalyticsManager
import unnamed.EventLogger
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class OutsideGameGuildsSearchRecommendFragment :
    AbstractFragment<PageOutsideGameGuildsSearchRecommendBinding>() {
    private val searchViewModel by lazy {
        ViewModelProvider(requireActivity())[OutsideGameGuildsSearchViewModel::class.java]
    }
    private val guildsRecommendAdapter by lazy { OutsideGameGuildsRecommendAdapter() }

    override fun initView() {
        binding.searchHistoryView.listener = object : GameSearchHistoryView.HistoryListener {
            override fun onItemClick(position: Int, keyword: String) {
                searchViewModel.historySearch(keyword)
            }

            override fun onItemDelete(position: Int, keyword: String) {
                searchViewModel.deleteHistory(keyword)
            }

            override fun onClearAll() {
                GameSearchAllDeleteDialog.show(requireContext(), object :
                    GameSearchAllDeleteDialog.ConfirmCallback {
                    override fun onConfirm() {
                        searchViewModel.deleteAllHistory()
                    }
                })
            }
        }
        binding.rvRecommendGuilds.adapter = guildsRecommendAdapter
        binding.rvRecommendGuilds.layoutManager = LinearLayoutManager(requireContext())
        guildsRecommendAdapter.loadMoreModule.setOnLoadMoreListener {
            searchViewModel.guildsRecommendList()
        }
        searchViewModel.gameSearchHistoryLiveData.observe(this) {
            if (it.isNotEmpty()) {
                binding.searchHistoryView.visibility = View.VISIBLE
            } else {
                binding.searchHistoryView.visibility = View.GONE
                binding.searchHistoryView.switchEditMode(false)
            }
            binding.searchHistoryView.refreshHistoryItem(it)
        }
        searchViewModel.guildRecommendListLiveData.observe(this) { page ->
            if (guildsRecommendAdapter.data.isEmpty()) {
                guildsRecommendAdapter.setNewInstance(page.list)
            } else {
                guildsRecommendAdapter.addData(page.list)
            }
            if (page.list.isEmpty() && page.hasMore) {
                guildsRecommendAdapter.loadMoreModule.loadMoreFail()
            } else if (page.hasMore) {
                guildsRecommendAdapter.loadMoreModule.loadMoreComplete()
            } else {
                guildsRecommendAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        // Show the first flagged game as a banner image; hide it when there is none
        AnalyticsManager.getInstance().getGameConfig()?.getGameList()
            ?.filter { it.isRecommended() }
            ?.let {
                it.firstOrNull()?.let { item ->
                    context?.apply {
                        Glide.with(this)
                            .load(item.getImageUrl())
                            .into(binding.itemGameImg)
                        binding.itemGameImg.setOnClickListener {
                            context?.let {
                                WanUtil.openWebPostPage(
                                    it,
                                    item.getJumpUrl(),
                                    StringDecoder.decode("")
                                )
                                EventLogger.EventBuilder(StringDecoder.decode(""))
                                    .putString(
                                        StringDecoder.decode(""),
                                        StringDecoder.decode("")
                                    )
                                    .putString(
                                        StringDecoder.decode(""),
                                        StringDecoder.decode("")
                                    )
                                    .send()
                            }
                        }
                    }
                } ?: kotlin.run {
                    binding.itemGameImg.visibility = View.GONE
                }
            } ?: kotlin.run {
                binding.itemGameImg.visibility = View.GONE
            }
        searchViewModel.refreshHistory()
    }

    override fun initData() {
        searchViewModel.guildsRecommendList()
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PageOutsideGameGuildsSearchRecommendBinding {
        return PageOutsideGameGuildsSearchRecommendBinding.inflate(inflater, container, false)
    }
}
