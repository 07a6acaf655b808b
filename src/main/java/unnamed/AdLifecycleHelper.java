package unnamed;

import android.app.Application;

/** Activity tracking for the ad SDKs; no ad network is part of the app, so there is nothing to track. */
public class AdLifecycleHelper {
    private static final AdLifecycleHelper INSTANCE = new AdLifecycleHelper();

    private AdLifecycleHelper() {
    }

    public static AdLifecycleHelper getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
    }

    public void registerActivityCallbacks(Application application) {
    }
}
