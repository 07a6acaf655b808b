/*
 * Draws one row of the home game list that holds a horizontal strip of game cards, and passes card
 * taps, card exposures and taps on "more" to the injected callback. convert first checks that the
 * item is a Style3Item of type 4. It then attaches the provider's one nested adapter and exposure
 * scroll listener to the row's RecyclerView and loads the item's product records. onVisible later
 * asks the same listener to check the cards that are on screen. The nested adapter fills each card
 * and hides the income views for premium users.
 */
package com.daltatix.yhyyb.home.game_list_v2

import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameV2Bean
import com.daltatix.yhyyb.databinding.ItemGameListV2ItemStyle3Binding
import com.daltatix.yhyyb.databinding.ItemGameListV2Style3Binding
import com.daltatix.yhyyb.utils.ItemExposureOnScrollListener
import unnamed.BaseListProvider
import unnamed.GameListCallback
import unnamed.ListItem
import unnamed.Logger2
import unnamed.StringDecoder
import unnamed.Style3Item
import unnamed.UserDataStore
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class GameListV2Style3Provider(
    private val callback: GameListCallback
) : BaseListProvider() {

    /**
     * Created on first use and kept for the provider's lifetime. Every row this provider binds
     * shares this one adapter, so binding another row replaces the data the earlier row showed.
     */
    private val adapterLazy = lazy { Style3ListAdapter() }

    override fun getItemType(): Int {
        return 4
    }

    override val layoutId: Int get() {
        return R.layout.item_game_list_v2_style_3
    }

    private val gameListAdapter: Style3ListAdapter
        get() = adapterLazy.value

    /**
     * Tracks card exposure by product id. shouldMarkExposure supplies prdId as the key, and
     * onItemExposure hands the bean to callback.onItemExposed. Both check the position against the
     * current adapter data, because that data can be replaced by a later bind.
     */
    private var exposureListener = object : ItemExposureOnScrollListener<String>(false) {
        override fun dataSize(): Int {
            return gameListAdapter.data.size
        }

        override fun onItemExposure(position: Int) {
            super.onItemExposure(position)
            if (position in 0..<gameListAdapter.data.size) {
                callback.onItemExposed(position, gameListAdapter.data[position])
            }
        }

        // Does nothing; only onItemExposure reports to the callback.
        override fun onMarkItemExposure(position: Int, markKeyword: String) {
        }

        // Positions outside the data return (false, null), so nothing is marked for them.
        override fun shouldMarkExposure(position: Int): Pair<Boolean, String?> {
            return if (position in 0..<gameListAdapter.data.size) {
                Pair(true, gameListAdapter.data[position].prdId)
            } else {
                Pair(false, null)
            }
        }

    }

    /**
     * Binds the existing item view again so onUserVisible can inspect the nested RecyclerView's
     * visible children.
     */
    override fun onVisible(helper: BaseViewHolder, data: ListItem) {
        super.onVisible(helper, data)
        Logger2.log(StringDecoder.decode("elBZ"), StringDecoder.decode("y4qt0rKb3byGYVlIW1IL"))
        val binding = ItemGameListV2Style3Binding.bind(helper.itemView)
        exposureListener.onUserVisible(binding.rvGameList)
    }

    override fun convert(helper: BaseViewHolder, item: ListItem) {
        // Returns without binding when the item is not a Style3Item or its itemType is not 4. The
        // row then keeps whatever it showed before.
        val yjItem: Style3Item = (item as? Style3Item).takeIf {
            it?.itemType == getItemType()
        } ?: return

        val isPremium = UserDataStore.getInstance().isPremium
        val binding = ItemGameListV2Style3Binding.bind(helper.itemView)
        binding.rvGameList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvGameList.adapter = gameListAdapter
        // The listener is installed again on every bind. Taps on the same view within 800 ms are
        // dropped, and the bean is read by position from the adapter's current data.
        gameListAdapter.setOnItemClickListener { adapter, view, i ->
            if (!DebouncingUtils.isValid(view, 800)) {
                return@setOnItemClickListener
            }
            val item = adapter.data[i] as? GameV2Bean ?: return@setOnItemClickListener
            callback.onItemClick(i, item)
        }
        // Removing before adding keeps exactly one copy of the listener on a view that is bound
        // again. reset runs before the new records are loaded.
        binding.rvGameList.removeOnScrollListener(exposureListener)
        exposureListener.reset()
        binding.rvGameList.addOnScrollListener(exposureListener)
        // Copies the records into a new ArrayList, so the adapter holds its own list and not the
        // item's.
        gameListAdapter.setNewInstance(
            arrayListOf<GameV2Bean>().also {
                it.addAll(yjItem.data.productPage.records)
            }
        )

        binding.tvTitle.text = StringDecoder.decode("yoOJ0quy3oyO1KW+")
        // Hidden for premium users or when viewMoreGameSwitch is false. For example, a non-premium
        // user with the switch on sees "more".
        binding.tvMore.isGone = isPremium || !yjItem.data.viewMoreGameSwitch
        binding.tvMore.setOnClickListener { view ->
            callback.onJumpTab(yjItem.data.jumpSecondTabType)
        }
    }

    /**
     * Fills one horizontal game card with a banner, a play count, title and subtitle, income,
     * rating and up to four portraits.
     */
    class Style3ListAdapter : BaseQuickAdapter<GameV2Bean, BaseViewHolder>(R.layout.item_game_list_v2_item_style_3) {

        override fun convert(helper: BaseViewHolder, item: GameV2Bean) {
            val binding = ItemGameListV2ItemStyle3Binding.bind(helper.itemView)
            // The corner radius comes from the wan_dp_12 dimension, converted to pixels.
            val itemDimen = context.resources.getDimensionPixelSize(R.dimen.wan_dp_12)
            Glide.with(helper.itemView.context).load(item.bannerUrl).apply(
                RequestOptions().transform(RoundedCorners(itemDimen))
            ).placeholder(R.color.white).into(binding.itemGameImg)
            binding.itemPersonText.text = item.formatInPlayNumber() + StringDecoder.decode("yYuN0ZWQ3aie1aOY")
            binding.tvGameTitle.text = item.productName
            binding.tvGameSubTitle.text = "${item.appClassifyStrPlaceHolder()}·${item.simpleDesc}"
            // Premium status is read for each card. Both branches set visibility explicitly, so a
            // recycled holder that was hidden earlier is shown again for non-premium users.
            if (UserDataStore.getInstance().isPremium) {
                binding.itemAmountImg.isGone = true
                binding.itemAmountText.isGone = true
            } else {
                binding.itemAmountImg.isVisible = true
                binding.itemAmountText.isVisible = true
                binding.itemAmountText.text = item.displayIncome + StringDecoder.decode("yLS0")
            }
            binding.gameScoreRatingBar.setData(item.star, item.starScore)
            val headImgList = item.randomHeadPortrait
            if (headImgList.isNotEmpty()) {
                // Portraits repeat when fewer than four are available
                loadHeadImg(headImgList[0], binding.itemHeadImg1)
                // The modulo wraps the index. With two portraits [A, B], the four views get A, B,
                // A, B; with one portrait, all four show it. An empty list leaves the four views
                // untouched.
                loadHeadImg(headImgList[1 % headImgList.size], binding.itemHeadImg2)
                loadHeadImg(headImgList[2 % headImgList.size], binding.itemHeadImg3)
                loadHeadImg(headImgList[3 % headImgList.size], binding.itemHeadImg4)
            }
        }

        /**
         * Uses default_head both while loading and when the load fails.
         */
        private fun loadHeadImg(imgUrl: String, imageView: ImageView) {
            Glide.with(context)
                .load(imgUrl)
                .error(R.mipmap.default_head)
                .placeholder(R.mipmap.default_head)
                .into(imageView)
        }
    }

}
