package unnamed

/** Remembers what a game container page has already shown, so each thing is reported once. */
class ShowTracker {
    private val shown = HashSet<String>()

    /** A dialog of the page has been shown. */
    fun onShow() {
        shown.add(StringDecoder.decode(""))
    }

    fun clear() {
        shown.clear()
    }
}
