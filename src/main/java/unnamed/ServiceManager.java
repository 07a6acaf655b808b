package unnamed;

import android.app.Application;

/** The background-launch service SDK; it is not part of the app. */
public class ServiceManager {
    private static final ServiceManager INSTANCE = new ServiceManager();

    private ServiceManager() {
    }

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
    }
}
