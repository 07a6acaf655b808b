/*
 * Draws one row of the home game list that holds a vertical ranked list of games, and passes card
 * taps, exposures and taps on "more" to the injected callback. convert accepts only a Style4Item
 * of type 5. It then attaches the provider's one nested adapter and exposure scroll listener,
 * loads the product records and asks the listener right away to check the visible cards. onVisible
 * repeats that check when the row is shown again. The nested adapter fills each entry and gives
 * the first five positions a rank badge.
 */
package com.daltatix.yhyyb.home.game_list_v2

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameV2Bean
import com.daltatix.yhyyb.databinding.ItemGameListV2ItemStyle4Binding
import com.daltatix.yhyyb.databinding.ItemGameListV2Style4Binding
import com.daltatix.yhyyb.utils.ItemExposureOnScrollListener
import unnamed.BaseListProvider
import unnamed.GameListCallback
import unnamed.ListItem
import unnamed.Logger2
import unnamed.StringDecoder
import unnamed.Style4Item
import unnamed.UserDataStore
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class GameListV2Style4Provider(
    private val callback: GameListCallback
) : BaseListProvider() {

    /**
     * Created on first use and shared by every row this provider binds, so each bind replaces the
     * adapter's data.
     */
    private val adapterLazy = lazy { Style4ListAdapter() }

    override fun getItemType(): Int {
        return 5
    }

    override val layoutId: Int get() {
        return R.layout.item_game_list_v2_style_4
    }

    private val gameListAdapter: Style4ListAdapter
        get() = adapterLazy.value

    /**
     * Built with the listener's default constructor argument. Keys are product ids, and only
     * positions inside the current data reach callback.onItemExposed.
     */
    private var exposureListener = object : ItemExposureOnScrollListener<String>() {
        override fun dataSize(): Int {
            return gameListAdapter.data.size
        }

        override fun onItemExposure(position: Int) {
            super.onItemExposure(position)
            if (position in 0..<gameListAdapter.data.size) {
                callback.onItemExposed(position, gameListAdapter.data[position])
            }
        }

        override fun onMarkItemExposure(position: Int, markKeyword: String) {
        }

        override fun shouldMarkExposure(position: Int): Pair<Boolean, String?> {
            return if (position in 0..<gameListAdapter.data.size) {
                Pair(true, gameListAdapter.data[position].prdId)
            } else {
                Pair(false, null)
            }
        }

    }

    override fun onVisible(helper: BaseViewHolder, data: ListItem) {
        super.onVisible(helper, data)
        Logger2.log(StringDecoder.decode("elBZ"), StringDecoder.decode("y4qt0rKb3byGYVlIW1IM"))
        val binding = ItemGameListV2Style4Binding.bind(helper.itemView)
        exposureListener.onUserVisible(binding.rvGameList)
    }

    override fun convert(helper: BaseViewHolder, item: ListItem) {
        // A mismatched type or an itemType other than 5 ends the bind with nothing updated.
        val yjItem: Style4Item = (item as? Style4Item).takeIf {
            it?.itemType == getItemType()
        } ?: return

        val isPremium = UserDataStore.getInstance().isPremium
        val binding = ItemGameListV2Style4Binding.bind(helper.itemView)
        // Vertical by default; a new layout manager is set on every bind.
        binding.rvGameList.layoutManager = LinearLayoutManager(context)
        binding.rvGameList.adapter = gameListAdapter
        // Taps on the same view within 800 ms are ignored, and the bean comes from the adapter's
        // current data at that position.
        gameListAdapter.setOnItemClickListener { adapter, view, i ->
            if (!DebouncingUtils.isValid(view, 800)) {
                return@setOnItemClickListener
            }
            val item = adapter.data[i] as? GameV2Bean ?: return@setOnItemClickListener
            callback.onItemClick(i, item)
        }
        // Remove, reset and add keep one listener on the view and clear its state before the new
        // records arrive.
        binding.rvGameList.removeOnScrollListener(exposureListener)
        exposureListener.reset()
        binding.rvGameList.addOnScrollListener(exposureListener)
        gameListAdapter.setNewInstance(
            arrayListOf<GameV2Bean>().also {
                it.addAll(yjItem.data.productPage.records)
            }
        )
        // Checks exposure as soon as the records are loaded, without waiting for onVisible or a
        // scroll.
        exposureListener.onUserVisible(binding.rvGameList)

        binding.tvTitle.text = StringDecoder.decode("yrKa3q+b3rqe2qCh")
        // "More" shows only for non-premium users whose viewMoreGameSwitch is true.
        binding.tvMore.isGone = isPremium || !yjItem.data.viewMoreGameSwitch
        binding.tvMore.setOnClickListener { view ->
            callback.onJumpTab(yjItem.data.jumpSecondTabType)
        }
    }

    /**
     * Fills one ranked entry with an icon, name, rating, description, play count, income and rank
     * badge.
     */
    class Style4ListAdapter : BaseQuickAdapter<GameV2Bean, BaseViewHolder>(R.layout.item_game_list_v2_item_style_4) {

        override fun convert(helper: BaseViewHolder, item: GameV2Bean) {
            val binding = ItemGameListV2ItemStyle4Binding.bind(helper.itemView)
            val itemDimen = context.resources.getDimensionPixelSize(R.dimen.wan_dp_14)
            Glide.with(helper.itemView.context).load(item.iconUrl).apply(
                RequestOptions().transform(RoundedCorners(itemDimen))
            ).placeholder(R.drawable.bg_f4f4f4_c14).into(binding.ivGameIcon)
            binding.tvGameName.text = item.productName
            binding.gameScoreRatingBar.setData(item.star, item.starScore)
            binding.tvGameSubTitle.text = item.simpleDesc
            binding.tvGamePlayNum.text = item.formatInPlayNumber() + StringDecoder.decode("yYuN0qSb37qf")
            // Both branches set visibility, so a recycled holder never keeps a state left from an
            // earlier premium check.
            if (UserDataStore.getInstance().isPremium) {
                binding.ivRedPacket.isGone = true
                binding.tvGameRedPacket.isGone = true
            } else {
                binding.ivRedPacket.isVisible = true
                binding.tvGameRedPacket.isVisible = true
                binding.tvGameRedPacket.text = item.displayIncome + StringDecoder.decode("yLS0")
            }
            // Rank badge for the first five positions
            when (helper.layoutPosition) {
                // layoutPosition is the entry's place in the nested list. Positions 0 to 4 map to
                // rank_1 to rank_5, so position 2 shows rank_3.
                0 -> {
                    binding.ivGameRank.setImageResource(R.mipmap.img_game_list_v2_rank_1)
                }

                1 -> {
                    binding.ivGameRank.setImageResource(R.mipmap.img_game_list_v2_rank_2)
                }

                2 -> {
                    binding.ivGameRank.setImageResource(R.mipmap.img_game_list_v2_rank_3)
                }

                3 -> {
                    binding.ivGameRank.setImageResource(R.mipmap.img_game_list_v2_rank_4)
                }

                4 -> {
                    binding.ivGameRank.setImageResource(R.mipmap.img_game_list_v2_rank_5)
                }

                else -> {
                    // Clears the badge so a recycled holder moved past position 4 does not keep an
                    // old rank image.
                    binding.ivGameRank.setImageDrawable(null)
                }
            }

        }
    }

}
