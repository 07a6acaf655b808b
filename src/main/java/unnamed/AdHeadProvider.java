/*
 * Static helpers for the servers' requests. buildUrl joins the pieces of an address. buildHeaders
 * collects package, version and device fields into the JSON that ApiRequest sends as its phead
 * header.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request addresses and the common parameters ("phead") that every request to the servers carries.
 */
public final class AdHeadProvider {
    private AdHeadProvider() {
    }

    public static String buildUrl(String baseUrl, String module, String path) {
        // Plain concatenation with no separators added, so any slashes must already be in the
        // pieces: "base/" + "mod" + "/p" gives "base/mod/p".
        return baseUrl + module + path;
    }

    public static JSONObject buildHeaders(Context context) {
        JSONObject head = new JSONObject();
        try {
            head.put("packageName", context.getPackageName());
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            head.put("versionName", info.versionName);
            head.put("versionCode", info.versionCode);
            head.put("sysVersion", Build.VERSION.RELEASE);
            head.put("phoneModel", Build.MODEL);
        } catch (JSONException | PackageManager.NameNotFoundException ignored) {
        }
        return head;
    }
}
