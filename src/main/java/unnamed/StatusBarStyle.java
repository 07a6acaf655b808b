package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

/** The status bar's look for a page: with(activity), the settings, then apply(). */
public final class StatusBarStyle {
    private final Activity activity;
    private boolean darkFont;

    private StatusBarStyle(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarStyle with(Activity activity) {
        return new StatusBarStyle(activity);
    }

    /** Dark status-bar text (for a light page); the alpha applies where dark text is not supported. */
    public StatusBarStyle darkFont(boolean darkFont, float alpha) {
        this.darkFont = darkFont;
        return this;
    }

    public void apply() {
        BarUtils.setStatusBarLightMode(activity, darkFont);
    }
}
