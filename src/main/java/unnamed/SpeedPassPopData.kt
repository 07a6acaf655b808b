package unnamed

import com.daltatix.yhyyb.bean.GameV2Bean
import kotlinx.serialization.Serializable

// 加速弹窗数据
@Serializable
data class SpeedPassPopData(
    val id: Long = 0L,
    val games: List<GameV2Bean> = emptyList(),
    val speedPassPicUrl: String = "",
) {
    fun isValid(): Boolean = games.isNotEmpty()

    // 全屏弹窗的图片
    fun toDialogData(): String = speedPassPicUrl
}
