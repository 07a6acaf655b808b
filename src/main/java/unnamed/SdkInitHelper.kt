package unnamed

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/** Set-up of the outside SDKs after the privacy agreement; none of them is part of the app. */
object SdkInitHelper {
    fun init(application: Application) {
    }

    fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(AppConfig.getContext()).areNotificationsEnabled()

    /** Opens the system's notification settings of the app; false when no screen takes them. */
    fun openNotificationSettings(activity: Activity): Boolean = try {
        activity.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName))
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}
