/*
 * Holds a shortcut's icon, name, game id and mutable reward text.
 */
package unnamed

data class GameShortcut(
    val iconUrl: String = "",
    val name: String = StringDecoder.decode("ABw="),
    val gameId: String = "",
    var nextTaskReward4Shortcut: String = ""
)
