/*
 * Every line from every game goes to one shared tag, so logs from different open games are not
 * told apart.
 */
package unnamed

/** The log of one open game (one per container page): its lines go to the app's log under one tag. */
class GameLogger {
    fun log(msg: String) {
        Logger2.info(TAG, msg)
    }

    /** The page is closing; the log holds nothing to free. */
    fun release() {
    }

    private companion object {
        const val TAG = "GameLogger"
    }
}
