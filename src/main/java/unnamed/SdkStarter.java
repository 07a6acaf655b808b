package unnamed;

import android.app.Application;

/** Starts the scene SDK after the privacy agreement; that SDK is not part of the app. */
public final class SdkStarter {
    private SdkStarter() {
    }

    public static void start(Application application) {
    }
}
