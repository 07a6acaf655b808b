package unnamed

import com.daltatix.yhyyb.bean.GameV2Bean
import kotlinx.serialization.Serializable

// 热门游戏
@Serializable
data class HotTopicsData(
    val allTabProducts: List<GameV2Bean> = emptyList(),
)
