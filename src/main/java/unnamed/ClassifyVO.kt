package unnamed

import kotlinx.serialization.Serializable

// 外部游戏分类：id 0 为热门，-2 为最快赚
@Serializable
data class ClassifyVO(
    val id: Long = 0L,
    val name: String = "",
)
