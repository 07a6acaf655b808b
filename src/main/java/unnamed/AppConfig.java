/*
 * Gathers the app's process-wide settings and its links to services behind static methods: the
 * application context found by reflection, the channel string, the one-time set-up flag, the
 * process name, and device activation through GameApiClient. State lives in static fields, so each
 * process keeps its own copy, and the main process and the game worker share neither the channel
 * nor the set-up flag. The sign-ins, account cancel, scene page, debug panel and usable check
 * answer at once with a fixed result, so their callbacks run synchronously on the calling thread.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ProcessUtils;

/**
 * The app's core settings: application context, channel, process, start-up and device activation.
 */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    /**
     * Volatile so that a flag written on one thread is seen by shouldInit on another; it starts
     * false in every new process.
     */
    private static volatile boolean initialized;
    private static String channel = "";
    /**
     * Never null: setShieldKeys replaces a null argument with an empty array.
     */
    private String[] shieldKeys = new String[0];

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /** The running application, as the framework's ActivityThread holds it. */
    public static Context getContext() {
        try {
            // ActivityThread.currentApplication is a static method, hence the null receiver; any
            // reflective failure is rethrown unchecked as IllegalStateException.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Context getAppContext() {
        return getContext();
    }

    public static Application getApplication() {
        // A plain cast of getContext's result; it throws ClassCastException if that context is not
        // an Application.
        return (Application) getContext();
    }

    /** The activity on top, or null. */
    public static Activity currentActivity() {
        return ActivityUtils.getTopActivity();
    }

    public static void initChannel(Application application, String curChannel) {
        updateChannel(application, curChannel);
    }

    public static void updateChannel(Context context, String curChannel) {
        // A null channel is stored as "", so getChannel never returns null.
        channel = curChannel == null ? "" : curChannel;
    }

    public static String getChannel() {
        return channel;
    }

    /** Whether this process has yet to run the application's one-time set-up. */
    public static boolean shouldInit(Context context) {
        // The context is not consulted; the answer comes only from the static flag, which stays
        // true here until setInitialized(context, true) runs in this process.
        return !initialized;
    }

    public static void setInitialized(Context context, boolean value) {
        initialized = value;
    }

    public static String getProcessName() {
        // Application.getProcessName exists from API 28 (P); older devices ask ProcessUtils
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return ProcessUtils.getCurrentProcessName();
    }

    public static void startup(Context context, StartupCallback callback) {
        callback.onStartup();
    }

    /** No usable-check service is part of the app: it always reports itself usable. */
    public static void checkAppUnusable(Context context, UnusableAppListener listener) {
        listener.onCheckResult(false);
    }

    /** Registers this device (its id, its channel as extra) with the game server; a failed request answers code 0. */
    public static void activateDevice(int type, DeviceActivateCallback callback) {
        // The callback always gets a non-null DeviceInfo2: on a failed request or a null body it
        // receives a fresh one, with code 0 and a null token.
        GameApiClient.activateDevice(DeviceIdManager.INSTANCE.getOrCreateDeviceId(), channel, (success, data, code, msg) ->
                callback.onActivated(success && data != null ? data : new DeviceInfo2()));
    }

    public void setShieldKeys(String[] keys) {
        shieldKeys = keys == null ? new String[0] : keys;
    }

    /** The app's id on the servers: its package name. */
    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    /** The common head ("phead") of the requests to the servers, as JSON text. */
    public static String createRequestHeader(Context context) {
        return AdHeadProvider.buildHeaders(context).toString();
    }

    /** The signature of a request body (a page's own request): the MD5 of the body and the app's key (hidden). */
    public static String signRequestBody(String body) {
        // The key text is appended after the body before hashing, so the same body always gives
        // the same signature; changing that order or the appended text changes every signature.
        return EncryptUtils.encryptMD5ToString(body + StringDecoder.decode(""));
    }

    /** No account service is part of the app: cancelling the account forgets its sign-ins on this device. */
    public static void cancelAccount(Activity activity) {
        UserDataStore.getInstance().clearWxLogin();
        UserDataStore.getInstance().clearAliLogin();
    }

    /** The scene SDK is not part of the app: its page can't open. */
    public static void launchSceneSdkPage(Activity activity, String params) {
        Logger2.log("no scene SDK: " + params);
    }

    /** Alipay sign-in is a service this app does not have: every attempt fails. */
    public static void aliLogin(Activity activity, AliLoginCallback callback) {
        callback.onFailure("Alipay sign-in is not available");
    }

    /** WeChat sign-in is a service this app does not have: no user is ever signed in. */
    public static void wxLogin(Context context, WxLoginCallback callback) {
        callback.onWxResult(null);
    }

    public static void handleSettingEntry(Activity activity) {
        // Opens the system's app-details settings screen for this package, through a URI of the
        // form package:<package name>.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    /** The host chosen on the test page (the server stays the one of the app's settings). */
    public static boolean isTestHost() {
        return UserDataStore.getInstance().isTestHost();
    }

    /** The core SDK's debug panel is not part of the app: nothing opens. */
    public static void openDebugPanel(Activity activity) {
        Logger2.log("no SDK debug panel");
    }
}
