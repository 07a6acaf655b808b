package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Where the game server answers: the application's meta-data GAME_SERVER_URL (a setting of the manifest).
 */
public final class ServerConfig {
    private static final String KEY_BASE_URL = "GAME_SERVER_URL";

    private ServerConfig() {
    }

    /** The parts of the SDK's server address and its keys, as the SDK names them (hidden). */
    public interface Endpoint {
        String HOST = StringDecoder.decode("");
        String PORT = StringDecoder.decode("");
        String PATH = StringDecoder.decode("");
        String KEY = StringDecoder.decode("");
        String SECRET = StringDecoder.decode("");
    }

    public static String getBaseUrl() {
        Context context = AppConfig.getContext();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null ? info.metaData.getString(KEY_BASE_URL, "") : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
