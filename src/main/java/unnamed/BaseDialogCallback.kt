/*
 * Callback of a confirm dialog; only onCancel has an empty default, so implementers must supply
 * onConfirm and onDismiss.
 */
package unnamed

/** What a confirm dialog of the game container reports. */
interface BaseDialogCallback {
    fun onConfirm()
    fun onDismiss()
    fun onCancel() {}
}
