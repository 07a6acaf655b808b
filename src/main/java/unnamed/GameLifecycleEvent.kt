/*
 * Carries a single flag: true for foreground, false for background.
 */
package unnamed

/** Posted when the running game goes to the foreground or the background. */
class GameLifecycleEvent(private val foreground: Boolean) {
    fun isForeground() = foreground
}
