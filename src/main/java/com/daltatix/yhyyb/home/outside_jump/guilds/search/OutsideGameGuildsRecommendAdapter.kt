/*
 * Binds recommended guilds from the search view model into search-result rows showing icon, name,
 * subtitle, leader and id, and supports load-more paging.
 */
package com.daltatix.yhyyb.home.outside_jump.guilds.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.ItemOutsideGameGuildsSearchResultListBinding
import com.bumptech.glide.Glide

/**
 * 推荐公会
 */
class OutsideGameGuildsRecommendAdapter :
    BaseQuickAdapter<OutsideGameGuildsSearchViewModel.GuildRecommendItem, BaseViewHolder>(R.layout.item_outside_game_guilds_search_result_list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: OutsideGameGuildsSearchViewModel.GuildRecommendItem) {
        // The binding is rebuilt from the holder's view on every bind; bind only looks up the
        // existing children and inflates nothing.
        val binding = ItemOutsideGameGuildsSearchResultListBinding.bind(holder.itemView)
        val guild = item.guild
        // The icon is loaded with the row's context, and a grey rounded placeholder shows while it
        // loads.
        Glide.with(holder.itemView.context)
            .load(guild.icon)
            .placeholder(R.drawable.bg_f4f4f4_c8)
            .into(binding.ivGuildsIcon)
        binding.tvGuildsName.text = guild.name
        binding.tvGameSubTitle.text = guild.subTitle
        binding.tvGuildsLeader.text = guild.leaderName
        binding.tvGuildsId.text = guild.guildId.toString()
    }
}
