package com.daltatix.yhyyb.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.ItemListEmbedGameWinningIdeaBinding
import com.bumptech.glide.Glide
import unnamed.WinningGameBean

class EmbedGameWinningIdeaV2GameAdapter : BaseQuickAdapter<WinningGameBean, BaseViewHolder>(R.layout.item_list_embed_game_winning_idea) {

    override fun convert(holder: BaseViewHolder, item: WinningGameBean) {
        val mItemBinding = ItemListEmbedGameWinningIdeaBinding.bind(holder.itemView)
        Glide.with(context).load(item.imageUrl).into(mItemBinding.ivGame)
    }
}
