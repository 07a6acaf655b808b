package unnamed

/** Logs this text to the app's log. */
fun String.logi() = Logger2.info(this)

/** Starts an event for EventLogger: add its values, then report it. */
fun trackEvent(eventName: String): EventLogger.EventBuilder = EventLogger.event(eventName)
