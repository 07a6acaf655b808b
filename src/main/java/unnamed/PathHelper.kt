/*
 * Returns an absolute path. getExternalFilesDir gives null when shared storage is unavailable, and
 * then the internal folder is used.
 */
package unnamed

import com.blankj.utilcode.util.Utils

/** Where the app keeps the files it downloads: its external files folder, else its internal one. */
object PathHelper {
    @JvmStatic
    fun getRootPath(): String {
        val app = Utils.getApp()
        return (app.getExternalFilesDir(null) ?: app.filesDir).absolutePath
    }
}
