package com.daltatix.yhyyb.home.classification

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.ItemGameListV2MoreBinding
import unnamed.GameListItem.Game as GameItem
import unnamed.GameListItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.module.LoadMoreModule
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import unnamed.StringDecoder
import unnamed.UserDataStore

/**
 * 游戏列表更多
 */
class GameClassificationListAdapter :
    BaseMultiItemQuickAdapter<GameListItem, BaseViewHolder>(null),
    LoadMoreModule {
    init {
        addItemType(0, R.layout.item_game_list_v2_more)
        addItemType(1, R.layout.item_game_classification_list_more)
    }

    override fun convert(holder: BaseViewHolder, item: GameListItem) {
        if (holder.itemViewType != 1) {
            val gameItem = if (item is GameItem) item else return
            val itemBinding = ItemGameListV2MoreBinding.bind(holder.itemView)

            val cornerRadius = context.resources.getDimensionPixelSize(R.dimen.wan_dp_14)
            Glide.with(holder.itemView.context)
                .load(gameItem.gameInfo.iconUrl)
                .apply(RequestOptions().transform(RoundedCorners(cornerRadius)))
                .placeholder(R.drawable.bg_f4f4f4_c14)
                .into(itemBinding.ivGameIcon)

            itemBinding.tvGameName.text = gameItem.gameInfo.productName

            itemBinding.gameScoreRatingBar.setData(
                gameItem.gameInfo.star,
                gameItem.gameInfo.starScore
            )

            itemBinding.tvGameSubTitle.text = gameItem.gameInfo.simpleDesc
            itemBinding.tvGamePlayNum.text =
                gameItem.gameInfo.formatInPlayNumber() + StringDecoder.decode("")
            if (UserDataStore.getInstance().isPremium()) {
                itemBinding.ivRedPacket.visibility = View.GONE
                itemBinding.tvGameRedPacket.visibility = View.GONE
            } else {
                itemBinding.ivRedPacket.visibility = View.VISIBLE
                itemBinding.tvGameRedPacket.visibility = View.VISIBLE
                itemBinding.tvGameRedPacket.text =
                    gameItem.gameInfo.displayIncome + StringDecoder.decode("")
            }
        }
    }
}
