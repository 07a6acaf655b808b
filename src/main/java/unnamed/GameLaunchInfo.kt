/*
 * A launch result carries a game id and key, both empty by default. empty is a shared instance
 * with both fields empty, and a TbsVersion also leaves them empty.
 */
package unnamed

/** What a game page reports when it has finished launching. */
open class GameLaunchInfo(val gameId: String = "", val gameKey: String = "") {
    /** The X5 core version the game process's page runs on. */
    class TbsVersion(val version: String) : GameLaunchInfo()

    companion object {
        val empty = GameLaunchInfo()
    }
}
