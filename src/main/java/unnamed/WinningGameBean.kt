package unnamed

import kotlinx.serialization.Serializable

// 游戏脑洞弹窗中的游戏
@Serializable
data class WinningGameBean(
    val prdId: String = "",
    val name: String = "",
    val imageUrl: String = "",
)
