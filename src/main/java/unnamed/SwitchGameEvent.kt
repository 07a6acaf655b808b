package unnamed

/** Asks the open game container to switch to another game. */
data class SwitchGameEvent(private val gameCode: String, private val gameName: String) {
    fun getGameCode() = gameCode
    fun getGameName() = gameName
}
