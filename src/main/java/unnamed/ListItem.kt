/*
 * Each subclass fixes its itemType from 1 to 7. The provider with the same itemViewType draws it,
 * so the numbers on both sides must stay in step.
 */
package unnamed

// 多类型列表的一项，itemType 决定由哪个 provider 展示
abstract class ListItem(val itemType: Int)

class GameBannerItem(val productInfo: ProductInfo) : ListItem(1)

class GameRotatingItem(val productInfo: ProductInfo) : ListItem(2)

class GameItem(val productInfo: ProductInfo) : ListItem(3)

class PosterItem(val banners: List<BannerInfo>) : ListItem(4)

// 区域标题，areaKey 为下一页的游标
class HeaderItem(val title: String, val areaKey: String) : ListItem(5)

class MoreItem : ListItem(6)

class EmptyItem : ListItem(7)
