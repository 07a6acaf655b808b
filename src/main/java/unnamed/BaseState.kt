package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity as ItemType2

open class BaseState(private val type: Int) : ItemType2 {
    override val itemType: Int get() {
        return type
    }
}
