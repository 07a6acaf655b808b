package unnamed

/** One prop the player holds in a game: when it was given, its kind, how long it lasts (ms, 0: for ever) and its image. */
data class GameProp(
    val createdTime: Long,
    val propType: String,
    val expireTime: Long,
    val propImage: String
) {
    /** A prop whose time has run out is used up. */
    fun isConsumed(): Boolean = expireTime > 0L && System.currentTimeMillis() - createdTime >= expireTime
}
