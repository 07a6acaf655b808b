/*
 * Keeps at most one spinner, held in the static loading field. showLoading adds a centred
 * ProgressBar to the top activity's content view. hideLoading removes that spinner from whatever
 * parent it has and clears the field so that the next show can add a new one.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.ActivityUtils;

/** The loading indicator laid over the top page while an ad is being fetched. */
public final class AdManager {
    private static View loading;

    private AdManager() {
    }

    public static void showLoading() {
        Activity activity = ActivityUtils.getTopActivity();
        // A second showLoading while a spinner is up does nothing, so shows and hides do not nest:
        // one hide removes it.
        if (activity == null || loading != null) return;
        ProgressBar bar = new ProgressBar(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(bar,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loading = bar;
    }

    public static void hideLoading() {
        if (loading != null && loading.getParent() instanceof ViewGroup) {
            ((ViewGroup) loading.getParent()).removeView(loading);
        }
        // The field is cleared even when the view had no parent, so every hide allows the next
        // show.
        loading = null;
    }
}
