/*
 * Binds each recently played game to a row showing its icon and name.
 */
package com.daltatix.yhyyb.home.outside_jump

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import unnamed.ProductInfo

/**
 * 最近在玩的外部游戏
 */
class OutsideJumpGameRecentlyPlayAdapter :
    BaseQuickAdapter<ProductInfo, BaseViewHolder>(R.layout.item_outside_jump_game) {
    override fun convert(holder: BaseViewHolder, item: ProductInfo) {
        // Glide is bound to the adapter's context, so the icon load follows that context's
        // lifecycle.
        Glide.with(context).load(item.iconUrl).into(holder.getView<ImageView>(R.id.ivGameIcon))
        holder.setText(R.id.tvGameName, item.productName)
    }
}
