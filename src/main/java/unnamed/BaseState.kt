package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

open class BaseState(private val type: Int) : MultiItemEntity {
    override val itemType: Int get() {
        return type
    }
}
