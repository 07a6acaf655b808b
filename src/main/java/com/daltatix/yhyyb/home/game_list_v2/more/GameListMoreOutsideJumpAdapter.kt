/*
 * Binds each game to a row showing its icon, name, short description and income text;
 * LoadMoreModule lets the host page the list.
 */
package com.daltatix.yhyyb.home.game_list_v2.more

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameV2Bean

/**
 * 好游快赚的应用行，右侧为“去赚钱”按钮
 */
class GameListMoreOutsideJumpAdapter :
    BaseQuickAdapter<GameV2Bean, BaseViewHolder>(R.layout.item_game_list_more_outside_jump), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GameV2Bean) {
        // The grey rounded placeholder fills the icon view while the image loads.
        Glide.with(context).load(item.iconUrl).placeholder(R.drawable.bg_f4f4f4_c14)
            .into(holder.getView<ImageView>(R.id.ivGameIcon))
        holder.setText(R.id.tvGameName, item.productName)
            .setText(R.id.tvGameDesc, item.simpleDesc)
            .setText(R.id.tvReward, item.displayIncome)
    }
}
