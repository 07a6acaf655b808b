/*
 * A Kotlin object whose release only writes a debug line naming the page. @JvmStatic lets Java
 * code call AdPlatform.release directly.
 */
package unnamed

import android.app.Activity

/** The ad networks' hold on a page: released when the page that showed ads goes away. */
object AdPlatform {
    @JvmStatic
    fun release(activity: Activity?) {
        Logger2.debug("AdPlatform", "release " + activity)
    }
}
