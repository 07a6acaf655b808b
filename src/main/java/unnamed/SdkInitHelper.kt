package unnamed

import android.app.Application

/** Set-up of the outside SDKs after the privacy agreement; none of them is part of the app. */
object SdkInitHelper {
    fun init(application: Application) {
    }
}
