package unnamed

import android.graphics.Bitmap

abstract class WebViewClientAdapter {

    open fun onAbort(
        view: AppWebView, handler: AppSslErrorHandler,
        error: AppSslError
    ) {
        handler.cancel()
    }

    open fun onPageStarted(view: AppWebView, url: String?) {}

    open fun onPageIcon(view: AppWebView, url: String?, favicon: Bitmap?) {}

    open fun onReceivedError(
        view: AppWebView,
        isForMainFrame: Boolean,
        code: Int,
        description: String?,
        url: String?
    ) {
    }

    open fun shouldOverrideUrl(view: AppWebView, url: String): Boolean {
        return false
    }
}
