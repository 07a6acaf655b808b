package unnamed

/** Asks the home screen to show the tab of this name. */
class SwitchTabEvent(val tabName: String)
