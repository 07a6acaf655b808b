package unnamed;

import android.app.Application;

import com.talratra.guang.pack.bean.GameAccountLoginResponse;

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

    /** What the service reports to the screen that enabled it. */
    public interface Callback {
        void onLaunchApp();

        void onRewarded();

        void onOpenSettings();

        void onCancel();

        void onError(String path);

        void onAccountLogin(GameAccountLoginResponse response);
    }

    private boolean enabled;
    private Callback callback;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
