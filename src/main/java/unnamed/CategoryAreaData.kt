/*
 * Turns one page of category areas into flat rows for the game list; isLastPage tells whether
 * another page follows.
 */
package unnamed

import kotlinx.serialization.Serializable

// 外部游戏分类下的推荐区域，分页取下一批区域
@Serializable
data class CategoryAreaData(
    val areaList: List<Area> = emptyList(),
    val isLastPage: Boolean = true,
) {
    /** Each area as its title, then its games (or its posters, or an empty row), then "more". */
    fun toListItems(): MutableList<ListItem> = areaList.flatMapTo(mutableListOf()) { area ->
        val items = mutableListOf<ListItem>(HeaderItem(area.areaName, area.areaKey))
        // The branches are tried in order. A poster area needs banners; otherwise an area without
        // products gets one EmptyItem; otherwise each product becomes a row by showType, with
        // types 3, 4 and unknown types all becoming GameItem.
        when {
            area.showType == 4 && area.bannerList.isNotEmpty() -> items += PosterItem(area.bannerList)
            area.productList.isEmpty() -> items += EmptyItem()
            else -> area.productList.mapTo(items) {
                when (area.showType) {
                    1 -> GameBannerItem(it)
                    2 -> GameRotatingItem(it)
                    else -> GameItem(it)
                }
            }
        }
        // Example: showType 1 with two products and hasMore gives Header, GameBanner, GameBanner,
        // More: four rows.
        if (area.hasMore) items += MoreItem()
        items
    }

    /**
     * showType 1 横幅，2 轮播，3 列表，4 活动海报；hasMore 时区域末尾有“更多”
     */
    @Serializable
    data class Area(
        val areaKey: String = "",
        val areaName: String = "",
        val showType: Int = 3,
        val productList: List<ProductInfo> = emptyList(),
        val bannerList: List<BannerInfo> = emptyList(),
        val hasMore: Boolean = false,
    )
}
