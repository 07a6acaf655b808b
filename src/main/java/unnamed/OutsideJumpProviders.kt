/*
 * Binds each row type of the outside-game list for a BaseItemProvider multi-type adapter. The
 * adapter picks a provider by itemViewType and passes it the ListItem, which convert casts to its
 * own subclass. Images load through Glide with the provider's context, and texts come from the
 * ProductInfo fields.
 */
package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.home.outside_jump.OutsideGameShowActivityAdapter
import com.youth.banner.Banner

// 外部游戏列表各类行的 provider（itemType 见 ListItem）

class BannerProvider : BaseItemProvider<ListItem>() {
    /**
     * Must equal the itemType of GameBannerItem. The cast in convert throws ClassCastException if
     * any other item reaches this provider.
     */
    override val itemViewType = 1
    override val layoutId = R.layout.item_outside_jump_game_banner

    override fun convert(helper: BaseViewHolder, item: ListItem) {
        val product = (item as GameBannerItem).productInfo
        Glide.with(context).load(product.bannerUrl).into(helper.getView<ImageView>(R.id.ivGameBanner))
        helper.setText(R.id.tvGameName, product.productName)
    }
}

class RotatingProvider : BaseItemProvider<ListItem>() {
    override val itemViewType = 2
    /**
     * Reuses the banner layout and differs from BannerProvider only in loading rotatingUrl.
     */
    override val layoutId = R.layout.item_outside_jump_game_banner

    override fun convert(helper: BaseViewHolder, item: ListItem) {
        val product = (item as GameRotatingItem).productInfo
        Glide.with(context).load(product.rotatingUrl).into(helper.getView<ImageView>(R.id.ivGameBanner))
        helper.setText(R.id.tvGameName, product.productName)
    }
}

class GameProvider : BaseItemProvider<ListItem>() {
    override val itemViewType = 3
    override val layoutId = R.layout.item_outside_jump_game

    override fun convert(helper: BaseViewHolder, item: ListItem) {
        val product = (item as GameItem).productInfo
        // The placeholder fills the icon view until the image arrives, so a recycled row does not
        // keep showing another game's icon meanwhile.
        Glide.with(context).load(product.iconUrl).placeholder(R.drawable.bg_f4f4f4_c14)
            .into(helper.getView<ImageView>(R.id.ivGameIcon))
        helper.setText(R.id.tvGameName, product.productName)
            .setText(R.id.tvGameDesc, product.simpleDesc)
            .setText(R.id.tvGameIncome, product.incomeStr)
    }
}

class PosterProvider : BaseItemProvider<ListItem>() {
    override val itemViewType = 4
    override val layoutId = R.layout.item_outside_jump_game_poster

    override fun convert(helper: BaseViewHolder, item: ListItem) {
        // A new adapter is built on every bind, so a recycled row shows this item's banners rather
        // than the previous ones.
        helper.getView<Banner<BannerInfo, OutsideGameShowActivityAdapter>>(R.id.banner)
            .setAdapter(OutsideGameShowActivityAdapter((item as PosterItem).banners))
    }
}

class HeaderProvider : BaseItemProvider<ListItem>() {
    override val itemViewType = 5
    override val layoutId = R.layout.item_outside_jump_game_header

    override fun convert(helper: BaseViewHolder, item: ListItem) {
        helper.setText(R.id.tvTitle, (item as HeaderItem).title)
    }
}

class MoreProvider : BaseItemProvider<ListItem>() {
    override val itemViewType = 6
    override val layoutId = R.layout.item_outside_jump_game_more

    /**
     * Nothing to bind: the row is its static layout.
     */
    override fun convert(helper: BaseViewHolder, item: ListItem) {
    }
}

class EmptyProvider : BaseItemProvider<ListItem>() {
    override val itemViewType = 7
    override val layoutId = R.layout.item_outside_jump_game_empty

    override fun convert(helper: BaseViewHolder, item: ListItem) {
    }
}
