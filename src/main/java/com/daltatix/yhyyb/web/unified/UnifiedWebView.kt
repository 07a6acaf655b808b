/*
 * Holds one web engine, either X5 or the system WebView, inside a FrameLayout and forwards the
 * WebViewApi calls to it. getView is the exception and returns this container. Before
 * switchWebView runs and after destroy, the forwarded calls do nothing, and canGoBack and
 * getSettings return false and null. Switching destroys the previous engine, logs which engine was
 * chosen and adds the new engine's view at full size.
 */
package com.daltatix.yhyyb.web.unified

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.ValueCallback
import android.widget.FrameLayout
import unnamed.EventLogger
import unnamed.StringDecoder
import unnamed.SystemWebViewImpl
import unnamed.WebChromeClientApi
import unnamed.WebSettingsApi
import unnamed.WebViewApi
import unnamed.WebViewClientApi
import unnamed.X5WebViewImpl

/**
 * 统一包装的 WebView
 */
class UnifiedWebView : FrameLayout, WebViewApi {

    // 未指定时 defStyleAttr 默认为 -1
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Null until switchWebView runs and again after destroy. Only those two methods assign it.
     */
    var webView: WebViewApi? = null
        private set

    fun switchWebView(useX5Webview: Boolean) {
        // The old engine is destroyed and all children are removed first, so the container holds
        // only the new engine's view.
        webView?.destroy()
        this.removeAllViews()

        // 创建实例
        val newWebView: WebViewApi = if (useX5Webview) {
            X5WebViewImpl(context)
        } else {
            SystemWebViewImpl(context)
        }
        //记录当前使用的内核类型
        newWebView.let { webView ->
            EventLogger
                .builder(StringDecoder.decode("WlRVQVFWT2tfXERFXlZU"))
                .dispatch(
                    StringDecoder.decode("XkZoQF1RTl1TRXJFTkdd"),
                    if (webView is X5WebViewImpl) StringDecoder.decode("VQQ=") else StringDecoder.decode("XkhEQ11e")
                )
                .send()

            val view = webView.getView()
            // FrameLayout 中直接加入 View
            view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            this.addView(view)
        }
        // Assigned after the new view is attached. The logging and layout above work on the local
        // newWebView.
        webView = newWebView
    }

    override fun canGoBack() = webView?.canGoBack() ?: false

    override fun destroy() {
        // Clearing the reference makes later forwarded calls no-ops instead of reaching the
        // destroyed engine.
        webView?.destroy()
        webView = null
    }

    override fun evaluateJavascript(script: String, callBack: ValueCallback<String>?) {
        webView?.evaluateJavascript(script, callBack)
    }

    override fun getSettings(): WebSettingsApi? {
        return webView?.getSettings()
    }

    override fun release() {
        // Unlike destroy, this keeps the engine reference, so later calls are still forwarded to
        // it.
        webView?.release()
    }

    /**
     * Returns the wrapper itself, so callers place this container in their layout rather than the
     * inner engine view.
     */
    override fun getView(): View = this

    override fun goBack() {
        webView?.goBack()
    }

    override fun loadUrl(url: String) {
        webView?.loadUrl(url)
    }

    override fun setWebChromeClient(webChromeClient: WebChromeClientApi) {
        webView?.setWebChromeClient(webChromeClient)
    }

    override fun setWebContentsDebuggingEnabled(debug: Boolean) {
        webView?.setWebContentsDebuggingEnabled(debug)
    }

    override fun setWebViewClient(webViewClient: WebViewClientApi) {
        webView?.setWebViewClient(webViewClient)
    }

    override fun addJavascriptInterface(any: Any, name: String) {
        webView?.addJavascriptInterface(any, name)
    }
}
