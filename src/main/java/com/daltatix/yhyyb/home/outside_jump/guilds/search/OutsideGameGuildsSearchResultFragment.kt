package com.daltatix.yhyyb.home.outside_jump.guilds.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.biz.base.page.AbstractFragment
import com.daltatix.yhyyb.databinding.PageOutsideGameGuildsSearchResultBinding
import com.daltatix.yhyyb.utils.WanUtil
import unnamed.GameGuildItem
import unnamed.StringDecoder

class OutsideGameGuildsSearchResultFragment :
    AbstractFragment<PageOutsideGameGuildsSearchResultBinding>() {
    private val searchViewModel by lazy {
        ViewModelProvider(requireActivity())[OutsideGameGuildsSearchViewModel::class.java]
    }
    private val searchResultAdapter by lazy { OutsideJumpGameGuildsSearchListAdapter() }

    override fun initView() {
        binding.rvGameList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGameList.adapter = searchResultAdapter
        searchResultAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data.getOrNull(position) as? GameGuildItem ?: return@setOnItemClickListener
            context?.let {
                WanUtil.openWebPageT(
                    it,
                    StringDecoder.decode(""),
                    item.jumpUrl
                )
            }
        }
        searchViewModel.gameSearchResultLiveData.observe(this) {
            searchResultAdapter.setNewInstance(
                ArrayList<GameGuildItem>().apply {
                    addAll(it)
                }
            )
            if (it.isEmpty()) {
                binding.statusLayout.showEmpty()
            } else {
                binding.statusLayout.showContent()
            }
        }
        searchViewModel.gameSearchLoadingLiveData.observe(this) {
            binding.statusLayout.showLoading()
        }
    }

    override fun initData() {

    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PageOutsideGameGuildsSearchResultBinding {
        return PageOutsideGameGuildsSearchResultBinding.inflate(inflater, container, false)
    }
}
