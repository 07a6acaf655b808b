/*
 * Gives a game page its current time and its game's start time, both as Long.
 */
package unnamed

/** The clock of a game page: now, and when the game started. */
interface TimeState {
    fun now(): Long
    fun startedAt(): Long
}
