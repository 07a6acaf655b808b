package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * 提供 device id
 */
public class DeviceIdProvider {

    private static String androidId = "";

    /**
     * 获取 android Id，获取失败时返回缓存值
     */
    public static String getAndroidId(Context context) {
        if (TextUtils.isEmpty(androidId)) {
            try {
                androidId = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
            }
        }
        return androidId;
    }
}
