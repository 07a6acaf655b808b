/*
 * Implementers get onSuccess or onFailed, and neither says which permission was refused.
 */
package unnamed

/** The outcome of a runtime permission request made for a game page. */
interface PermissionCallback {
    fun onSuccess()
    fun onFailed()
}
