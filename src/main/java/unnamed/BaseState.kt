package unnamed

open class BaseState(private val itemType: Int) : ItemType2 {
    override fun getItemType(): Int {
        return itemType
    }
}
