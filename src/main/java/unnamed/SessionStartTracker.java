/*
 * Sends an "$AppStart" analytics event when an activity starts after the session has lapsed.
 * onActivityPaused records the pause time in SessionTimer, and onActivityStarted compares the
 * current time with it using the timer's timeout. On a lapse it records today's date if none is
 * stored, clears the start flag and tracks the event. Only the paused and started callbacks do
 * anything.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionStartTracker implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "ygsdk_INNER_SENSORS_DATA";
    private boolean resumedFromBackground = false;
    private DateStore dateStore = new DateStore();
    private SessionFlagStore appStartFlagStore = new SessionFlagStore();
    private SessionTimer sessionTimer = new SessionTimer();

    private void ensureDateRecorded() {
        if (TextUtils.isEmpty(this.dateStore.getDate())) {
            this.dateStore.setDate(DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd"));
        }
    }

    /**
     * Uses the absolute gap, so a clock set back also counts. A pause at 1,000,000 ms, a current
     * time of 1,040,000 ms and a 30,000 ms timeout give 40,000 > 30,000, which is a timeout; a gap
     * exactly equal to the timeout is not.
     */
    private boolean isSessionTimedOut() {
        // clock values earlier than 2000-01-01 00:00 (UTC+8) are raised to that time
        boolean timedOut = Math.abs(Math.max(System.currentTimeMillis(), 946656000000L) - this.sessionTimer.getPauseTime()) > this.sessionTimer.getTimeout();
        Logger2.d(TAG, "SessionTimeOut:" + timedOut);
        return timedOut;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        this.sessionTimer.setPauseTime(System.currentTimeMillis());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        try {
            if (isSessionTimedOut()) {
                ensureDateRecorded();
                if (this.appStartFlagStore.isSet()) {
                    this.appStartFlagStore.set(false);
                }
                JSONObject properties = new JSONObject();
                properties.put("$resume_from_background", this.resumedFromBackground);
                // A failure reading the activity class name is swallowed, so the event is still
                // sent without $screen_name.
                try {
                    properties.put("$screen_name", activity.getClass().getName());
                } catch (Exception ignored) {
                }
                AnalyticsClient.getInstance().track("$AppStart", properties);
                // Set only after tracking, so the first event this tracker sends reports false and
                // every later one reports true.
                this.resumedFromBackground = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
