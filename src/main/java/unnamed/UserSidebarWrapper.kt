/*
 * Holds the player's red packet balance as a fixed Int and hands it back.
 */
package unnamed

/** The player's red packet balance as the sidebar holds it. */
class UserSidebarWrapper(private val redBag: Int) {
    fun balance(): Int = redBag
}
