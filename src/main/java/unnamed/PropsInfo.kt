package unnamed

/** A prop offered in the red packet sidebar: its icon, its price and, when the player holds some, how many. */
data class PropsInfo(val icon: String, val amount: Float, val ownedInfo: OwnedInfo? = null) {
    data class OwnedInfo(val desc: String, val count: Int)
}
