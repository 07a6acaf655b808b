/*
 * Binds a recommended GameV2Bean to the same item layout that the outside hot search uses: the
 * icon through Glide with a placeholder, then the product name.
 */
package com.daltatix.yhyyb.home.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameV2Bean
import com.daltatix.yhyyb.databinding.ItemGameSearchRecommendBinding
import com.bumptech.glide.Glide

/**
 * 搜索推荐的游戏
 */
class GameSearchRecommendAdapter :
    BaseQuickAdapter<GameV2Bean, BaseViewHolder>(R.layout.item_game_search_recommend) {
    override fun convert(holder: BaseViewHolder, item: GameV2Bean) {
        // The binding is rebuilt from the recycled view on each bind rather than kept in the
        // holder.
        val binding = ItemGameSearchRecommendBinding.bind(holder.itemView)
        Glide.with(holder.itemView.context)
            .load(item.iconUrl)
            .placeholder(R.drawable.bg_f4f4f4_c8)
            .into(binding.ivGameIcon)
        binding.tvGameName.text = item.productName
    }
}
