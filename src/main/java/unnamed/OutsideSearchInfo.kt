package unnamed

import kotlinx.serialization.Serializable

// 外部游戏热搜
@Serializable
data class OutsideSearchInfo(
    val games: List<ProductInfo> = emptyList(),
)
