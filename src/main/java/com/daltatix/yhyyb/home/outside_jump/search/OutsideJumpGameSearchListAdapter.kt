/*
 * Binds one search result to its row: the icon through Glide with a placeholder, then the name,
 * the short description, and the star rating with its score text. LoadMoreModule adds the
 * library's load-more support to this adapter.
 */
package com.daltatix.yhyyb.home.outside_jump.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.ItemJointGameSearchResultListBinding
import unnamed.ProductInfo
import com.bumptech.glide.Glide

/**
 * 外部游戏搜索结果
 */
class OutsideJumpGameSearchListAdapter :
    BaseQuickAdapter<ProductInfo, BaseViewHolder>(R.layout.item_joint_game_search_result_list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ProductInfo) {
        val binding = ItemJointGameSearchResultListBinding.bind(holder.itemView)
        Glide.with(holder.itemView.context)
            .load(item.iconUrl)
            .placeholder(R.drawable.bg_f4f4f4_c8)
            .into(binding.ivGameIcon)
        binding.tvGameName.text = item.productName
        binding.tvGameSubTitle.text = item.simpleDesc
        // star drives the stars, and starScore is shown exactly as the text it is.
        binding.gameScoreRatingBar.setData(item.star, item.starScore)
    }
}
