/*
 * Wraps a WebView that is configured once in init and driven by a lifecycle owner. Calls from the
 * page come in through JsBridge and go to the WebBusinessDelegate that the host sets. A call made
 * while no delegate is set is dropped.
 */
package com.daltatix.yhyyb.web

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.WebBusinessDelegate

/**
 * The holder of the app's H5 pages: a system WebView with JavaScript on. The page calls the host
 * through the [JS_BRIDGE_NAME] object; the host answers with [evaluateJavascript]. The web view
 * follows the lifecycle of the page given to [addLifecycleObserver].
 */
class WzWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), LifecycleEventObserver {

    companion object {
        const val JS_BRIDGE_NAME = "wzWebView"
    }

    val webView = WebView(context)
    private var businessDelegate: WebBusinessDelegate? = null

    init {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // With a WebViewClient set, links load inside this view instead of being handed to a
        // browser app.
        webView.webViewClient = WebViewClient()
        // The page can call only the JsBridge methods marked @JavascriptInterface.
        webView.addJavascriptInterface(JsBridge(), JS_BRIDGE_NAME)
        addView(webView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    fun loadUrl(url: String) = webView.loadUrl(url)

    fun evaluateJavascript(script: String) = webView.evaluateJavascript(script, null)

    /**
     * An observer added late is replayed the events up to the owner's current state, so adding it
     * while resumed calls webView.onResume at once.
     */
    fun addLifecycleObserver(owner: LifecycleOwner) = owner.lifecycle.addObserver(this)

    fun setBusinessDelegate(delegate: WebBusinessDelegate) {
        businessDelegate = delegate
    }

    /** Goes back in the page's history; false when it has none, so the host handles the key. */
    fun onBackPress(): Boolean {
        if (!webView.canGoBack()) return false
        webView.goBack()
        return true
    }

    fun transparentMode() {
        setBackgroundColor(Color.TRANSPARENT)
        webView.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> webView.onResume()
            Lifecycle.Event.ON_PAUSE -> webView.onPause()
            // Once destroyed, the WebView must not be loaded or evaluated through this view again.
            Lifecycle.Event.ON_DESTROY -> webView.destroy()
            else -> {}
        }
    }

    /** What the page calls. The web view calls it off the main thread, so each call is posted. */
    inner class JsBridge {
        @JavascriptInterface
        fun takeOverBackPressed(takeOver: Boolean) {
            // post moves the call onto this view's UI thread. The delegate is read only then, so a
            // null delegate makes the call a no-op.
            post { businessDelegate?.onTakeOverBackPressed(takeOver) }
        }

        @JavascriptInterface
        fun downloadApk(downloadArgJson: String) {
            post { businessDelegate?.onDownloadApk(downloadArgJson) }
        }

        @JavascriptInterface
        fun close() {
            post { businessDelegate?.onClose(false) }
        }

        @JavascriptInterface
        fun redPacketChanged(amount: Double) {
            post { businessDelegate?.onRedPacketChanged(amount) }
        }
    }
}
