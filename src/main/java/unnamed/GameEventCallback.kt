/*
 * Every call except the first two names the target container by its tag. Each alert update carries
 * separate flags for showing and dismissing the alert and the panel.
 */
package unnamed

/** Hears the app's events that concern the open game container; type is the container's tag. */
interface GameEventCallback {
    fun onOtherEvent(event: String)
    fun onGameEventReset()
    fun onStateRefreshed(state: Boolean, type: String)
    fun onAlertUpdated(show: Boolean, dismiss: Boolean, showPanel: Boolean, dismissPanel: Boolean, type: String)
    fun onRedPacketAmountChanged(amount: Double, type: String)
    fun onRedPacketStateChanged(available: Boolean, type: String)
}
