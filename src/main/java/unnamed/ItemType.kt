package unnamed

/**
 * 类型
 */
data class ItemType(val itemType: Int = 1) : ItemBase() {
    override fun type(): Int = itemType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemType) return false
        return type() == other.type()
    }

    override fun hashCode() = type()

    override fun toString() = StringDecoder.decode("") + type() + ""
}
