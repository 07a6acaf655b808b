package unnamed

/** Asks the running splash to open the home screen on a shortcut's or a widget's target: the tab, the game, the message. */
class ShortcutEvent(val gameId: String, val title: String, val subtitle: String)
