/*
 * Answers whether an app is installed by asking the PackageManager for its package info.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** What the device allows and holds. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
