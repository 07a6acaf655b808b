package unnamed

import com.daltatix.yhyyb.bean.GameV2ClassificationBean

// 游戏分类及其是否选中
data class ClassificationItem(
    val bean: GameV2ClassificationBean,
    var selected: Boolean = false,
)
