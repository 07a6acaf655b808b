package unnamed

import com.daltatix.yhyyb.bean.GameV2Bean
import kotlinx.serialization.Serializable

// 游戏引导弹窗数据
@Serializable
data class CplGuidePopData(
    val items: List<GameV2Bean> = emptyList(),
)
