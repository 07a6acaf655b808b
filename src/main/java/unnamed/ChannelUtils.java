/*
 * Reads the channel string from the manifest's meta-data. It falls back to "" when the package
 * info, the bundle or the key is missing. It also keeps a flag for reaching the home page.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** The distribution channel, read from the manifest meta-data CHANNEL ("" when absent). */
public final class ChannelUtils {
    private static final String META_CHANNEL = "CHANNEL";
    private static boolean enteredHome;

    private ChannelUtils() {
    }

    public static String getChannelCode(Context context) {
        try {
            // GET_META_DATA is needed here; without it, metaData comes back null.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString gives null when the stored value is not a string, such as a number,
            // so that case also yields "".
            String code = info.metaData == null ? null : info.metaData.getString(META_CHANNEL);
            return code == null ? "" : code;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Marks that this run reached the home page from the splash. */
    public static void markEnterHome() {
        enteredHome = true;
    }
}
