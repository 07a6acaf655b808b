package unnamed

/** What an H5 page in a WzWebView asks of the page that hosts it. */
abstract class WebBusinessDelegate {
    /** While [takeOver] is true the page handles the back key itself. */
    open fun onTakeOverBackPressed(takeOver: Boolean) {}

    /** The page asks for an app: a JSON of url, packageName, appName and downloadWay. */
    open fun onDownloadApk(downloadArgJson: String) {}

    /** The page asks to be closed; true when the host closed it. */
    open fun onClose(fromBack: Boolean): Boolean = false

    /** The page's red-packet amount changed. */
    open fun onRedPacketChanged(amount: Double) {}
}
