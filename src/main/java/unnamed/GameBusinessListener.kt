/*
 * The game process implements this to learn of login and pre-login state changes.
 */
package unnamed

/** Hears the app's account changes that the game process must be told of. */
interface GameBusinessListener {
    fun onLoginStateChanged(loginState: Boolean, preLogin: Boolean)
}
