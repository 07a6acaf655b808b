package unnamed

import com.daltatix.yhyyb.bean.GameV2Bean
import kotlinx.serialization.Serializable

// 搜索结果项：type 5 为游戏，6 为外部游戏
@Serializable
data class PageRecord(
    val type: Int = 0,
    val game: GameV2Bean? = null,
    val productInfo: ProductInfo? = null,
)
