/*
 * Built through Builder.permissions and given a listener. request then hands the permissions to
 * utilcode's PermissionUtils and forwards its callback to the listener.
 */
package unnamed

import android.app.Activity
import com.blankj.utilcode.util.PermissionUtils

/** Asks the user for runtime permissions and tells the listener whether all were granted. */
class PermissionRequester private constructor(private val permissions: List<String>) {
    /**
     * Null until listener is called; without one the outcome is dropped.
     */
    private var listener: Listener? = null

    interface Listener {
        fun onGranted()
        fun onDenied()
    }

    /**
     * Returns this so calls chain: Builder.permissions(list).listener(l).request(activity).
     */
    fun listener(listener: Listener): PermissionRequester {
        this.listener = listener
        return this
    }

    fun request(activity: Activity) {
        PermissionUtils.permission(*permissions.toTypedArray())
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    listener?.onGranted()
                }

                override fun onDenied() {
                    listener?.onDenied()
                }
            })
            .request()
    }

    object Builder {
        fun permissions(permissions: List<String>) = PermissionRequester(permissions)
    }
}
