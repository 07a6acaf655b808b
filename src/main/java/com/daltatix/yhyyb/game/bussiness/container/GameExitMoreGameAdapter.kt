package com.daltatix.yhyyb.game.bussiness.container

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.game.bussiness.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import unnamed.GameSwitchInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import unnamed.dimenPx

class GameExitMoreGameAdapter(layoutId: Int) : BaseQuickAdapter<GameSwitchInfo, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: GameSwitchInfo) {
        holder.getViewOrNull<ImageView>(R.id.item_game_img)?.let {
            Glide.with(holder.itemView.context)
                .load(item.gameLevelPictureUrl)
                .placeholder(R.color.action_bar_title_color)
                .into(it)
        }

        holder.getViewOrNull<ImageView>(R.id.ivGameIcon)?.let {
            Glide.with(holder.itemView.context)
                .load(item.iconUrl)
                .apply(
                    RequestOptions().transform(
                        RoundedCorners(context.dimenPx(R.dimen.wan_dp_6))
                    )
                )
                .into(it)
        }

        holder.getViewOrNull<TextView>(R.id.tvGameName)?.let {
            it.text = item.productName
        }

        holder.getViewOrNull<TextView>(R.id.tvGameDesc)?.let {
            it.text = item.appClassifyStrOrDefault
        }
    }
}
