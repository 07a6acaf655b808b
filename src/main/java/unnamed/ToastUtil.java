/*
 * Static helpers with no state: they show short toasts and read dimension resources as pixels.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Short messages to the user, and dimension resources in pixels. */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(Context context, CharSequence message) {
        // A null context, or a null or empty message, shows nothing; the toast is made on the
        // application context, not on the caller's.
        if (context == null || message == null || message.length() == 0) return;
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Rounded to a whole pixel, and at least 1 for a non-zero size: a 10dp resource at density
     * 2.625 gives 26 here, where dimenPx gives 26.25.
     */
    public static int dimenToPx(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static float dimenPx(Context context, int dimenRes) {
        return context.getResources().getDimension(dimenRes);
    }
}
