package unnamed

import com.daltatix.yhyyb.bean.GameV2CategoryBean

data class GameV2CategoryList(
    override val type: Int = 6,
    val data: List<GameV2CategoryBean> = listOf(),
) : MultiTypeItem()
