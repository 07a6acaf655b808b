/*
 * Reads the user type from the stored profile's score, converted to Int.
 */
package unnamed

import android.content.Context

/** The user's type as the servers rate it: the score of the user's profile. */
object UserTypeHelper {
    fun getUserType(context: Context): Int = UserDataStore.getInstance().score.toInt()
}
