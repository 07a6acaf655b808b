package unnamed

/** The user comes back to the home screen from a game: it shows the tab of this name. */
class ReturnToGameEvent(val tabName: String)
