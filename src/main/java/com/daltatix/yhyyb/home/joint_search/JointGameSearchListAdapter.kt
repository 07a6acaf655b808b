package com.daltatix.yhyyb.home.joint_search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.ItemJointGameSearchResultListBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule
import unnamed.PageRecord
import unnamed.StringDecoder

class JointGameSearchListAdapter :
    BaseQuickAdapter<PageRecord, BaseViewHolder>(R.layout.item_joint_game_search_result_list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PageRecord) {
        val binding = ItemJointGameSearchResultListBinding.bind(holder.itemView)
        val bean = item.game
        val product = item.productInfo
        when {
            item.type == 5 && bean != null -> { //游戏
                Glide.with(holder.itemView.context)
                    .load(bean.iconUrl)
                    .placeholder(R.drawable.bg_f4f4f4_c8)
                    .into(binding.ivGameIcon)
                binding.tvGameName.text = bean.productName
                binding.tvGameSubTitle.text = bean.simpleDesc
                binding.gameScoreRatingBar.setData(bean.star, bean.starScore)
                binding.tvGo.text = StringDecoder.decode("")
            }

            item.type == 6 && product != null -> { //外部游戏
                Glide.with(holder.itemView.context)
                    .load(product.iconUrl)
                    .placeholder(R.drawable.bg_f4f4f4_c8)
                    .into(binding.ivGameIcon)
                binding.tvGameName.text = product.productName
                binding.tvGameSubTitle.text = product.simpleDesc
                binding.gameScoreRatingBar.setData(product.star, product.starScore)
                binding.tvGo.text = StringDecoder.decode("")
            }

            else -> {
                Glide.with(holder.itemView.context)
                    .load("")
                    .placeholder(R.drawable.bg_f4f4f4_c8)
                    .into(binding.ivGameIcon)
                binding.tvGameName.text = ""
                binding.tvGameSubTitle.text = ""
                binding.gameScoreRatingBar.setData(0.0, "")
                binding.tvGo.text = ""
            }
        }
    }
}
