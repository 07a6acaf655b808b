/*
 * An eager singleton whose entry points for the main process and for sub-processes are both empty,
 * so calling them in any order, or more than once, has no effect.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/** Set-up of the ad SDKs; no ad network is part of the app, so there is nothing to start. */
public class AdInitManager {
    private static final AdInitManager INSTANCE = new AdInitManager();

    private AdInitManager() {
    }

    public static AdInitManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, Activity activity) {
    }

    public void initInSubProcess(Context context) {
    }
}
