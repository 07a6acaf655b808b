/*
 * Writes through SPUtils into the install_record preferences, keyed by package name.
 */
package unnamed

import com.blankj.utilcode.util.SPUtils

/** Remembers which product each app installed from the game lists belongs to, by package name. */
object InstallRecorder {
    fun record(prdId: String, productName: String, packageName: String) {
        // Stored as prdId|productName. A later record for the same package overwrites the earlier
        // one.
        SPUtils.getInstance("install_record").put(packageName, "$prdId|$productName")
    }
}
