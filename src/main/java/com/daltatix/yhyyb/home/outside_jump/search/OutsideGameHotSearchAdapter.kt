/*
 * Binds one hot-search entry to the shared recommend item layout: the icon loads through Glide
 * with a placeholder, and the product name goes beside it. An item that is not a ProductInfo gets
 * a null URL and an empty name, so only the placeholder shows.
 */
package com.daltatix.yhyyb.home.outside_jump.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.ItemGameSearchRecommendBinding
import unnamed.ProductInfo
import com.bumptech.glide.Glide

/**
 * 外部游戏热搜：其它类型的项不显示内容
 */
class OutsideGameHotSearchAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_game_search_recommend) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        val binding = ItemGameSearchRecommendBinding.bind(holder.itemView)
        val product = item as? ProductInfo
        Glide.with(holder.itemView.context)
            .load(product?.iconUrl)
            .placeholder(R.drawable.bg_f4f4f4_c8)
            .into(binding.ivGameIcon)
        binding.tvGameName.text = product?.productName.orEmpty()
    }
}
