package unnamed

/** Asks the current home tab to act on a link: the url and its kind. */
class TabActionEvent(val actionUrl: String, val actionType: String)
