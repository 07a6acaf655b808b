/*
 * Lists the package names of the installed packages the package manager returns, with flags 0.
 */
package unnamed

import android.content.Context

// 已安装应用
class InstalledAppHelper {
    companion object {
        fun getPackageNames(context: Context): List<String> =
            context.packageManager.getInstalledPackages(0).map { it.packageName }
    }
}
