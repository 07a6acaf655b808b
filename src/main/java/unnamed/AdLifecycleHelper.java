/*
 * Shares a title, a text and a link with one chosen app through an ACTION_SEND intent aimed at
 * that app's package. Once the intent has started, it logs an event that names the package as the
 * channel. The three public share methods differ only in the package they pass to share, and the
 * lifecycle entry points are empty.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;

/** Activity tracking for the ad SDKs; no ad network is part of the app, so there is nothing to track. */
public class AdLifecycleHelper {
    private static final AdLifecycleHelper INSTANCE = new AdLifecycleHelper();
    /**
     * Package names that send the share straight to one app instead of the system's app chooser.
     */
    private static final String WX_PACKAGE = "com.tencent.mm";
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private AdLifecycleHelper() {
    }

    public static AdLifecycleHelper getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
    }

    public void registerActivityCallbacks(Application application) {
    }

    public void shareToWx(String title, String content, String url, String reportType) {
        share(WX_PACKAGE, title, content, url, reportType);
    }

    /** WeChat Moments take the same share as a chat; the user picks Moments in WeChat. */
    public void shareToWxMoments(String title, String content, String url, String reportType) {
        share(WX_PACKAGE, title, content, url, reportType);
    }

    public void shareToQq(String title, String content, String url, String reportType) {
        share(QQ_PACKAGE, title, content, url, reportType);
    }

    /** Hands the link to the app of [pkg] through the system share; nothing happens where it is not installed. */
    private void share(String pkg, String title, String content, String url, String reportType) {
        Activity activity = ActivityUtils.getTopActivity();
        // The subject carries the title, and the text joins content and url with one space, so
        // "Play" and "u" give "Play u".
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(pkg)
                .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, content + " " + url);
        // With no top activity the share is dropped quietly and no event is logged.
        if (activity == null) return;
        try {
            activity.startActivity(intent);
            // The event is reported only after startActivity returns; when no app matches, the
            // catch logs a warning and nothing is reported.
            EventLogger.event(reportType).putString("channel", pkg).report();
        } catch (ActivityNotFoundException e) {
            Logger2.warn("share", "no app for " + pkg);
        }
    }
}
