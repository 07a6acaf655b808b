package unnamed

/** Asks the home screen to refresh what it shows, as the user comes back to it. */
class HomeRefreshEvent
