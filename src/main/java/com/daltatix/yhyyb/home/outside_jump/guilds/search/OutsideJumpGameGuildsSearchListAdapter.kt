/*
 * Fills one search-result row per GameGuildItem. It loads the icon with Glide behind a placeholder
 * and sets the name, subtitle, leader and id text, putting a decoded string before each of the
 * last two.
 */
package com.daltatix.yhyyb.home.outside_jump.guilds.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.ItemOutsideGameGuildsSearchResultListBinding
import unnamed.GameGuildItem
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class OutsideJumpGameGuildsSearchListAdapter : BaseQuickAdapter<GameGuildItem, BaseViewHolder>(R.layout.item_outside_game_guilds_search_result_list) {
    override fun convert(holder: BaseViewHolder, item: GameGuildItem) {
        // The binding is rebuilt from the recycled item view on each convert call, so no per-row
        // state is kept here.
        val binding = ItemOutsideGameGuildsSearchResultListBinding.bind(holder.itemView)


        Glide.with(holder.itemView.context)
            .load(item.icon)
            .placeholder(R.drawable.bg_f4f4f4_c8)
            .into(binding.ivGuildsIcon)
        binding.tvGuildsName.text = item.name
        binding.tvGameSubTitle.text = item.subTitle
        binding.tvGuildsLeader.text = StringDecoder.decode("yY2t3q2M14is") + item.leaderName
        binding.tvGuildsId.text = StringDecoder.decode("yLSb04SpUVDZjrc=") + item.guildId
    }
}
