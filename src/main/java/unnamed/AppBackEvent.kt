package unnamed

/** Posted when the app goes to the background. */
class AppBackEvent
