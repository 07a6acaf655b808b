package unnamed

/** Tells that something of a kind ([getType]) succeeded or failed, e.g. a home-screen widget was added. */
class StatusEvent(private val success: Boolean, private val type: String) {
    fun isSuccess() = success

    fun getType() = type
}
