/*
 * Hosts a game page in a DWebView that initView creates, attaches to the container a subclass
 * supplies and configures with the bridge interface, a page client and a chrome client. Main-frame
 * load errors set bError, onPageStarted clears it and onPageFinished reads it to show or hide the
 * error view, so that view always reflects the latest load. Subclasses hook render-process loss,
 * request interception and game monitoring through open methods. loadUrl loads nothing until
 * initView has created the view, and onDestroyView tears the view down and nulls it.
 */
package com.daltatix.yhyyb.game.bussiness.dualprocess.game

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessGameProcessSdk
import com.daltatix.yhyyb.game.bussiness.fragment.GameBaseFragment
import unnamed.Logger2 as AppLogger
import unnamed.JsCallback
import unnamed.Logger2 as Logger3
import unnamed.StringDecoder
import wendu.dsbridgex5.DWebView

abstract class GameProcessWebFragment : GameBaseFragment() {

    /**
     * Null before initView and after onDestroyView; every use goes through a safe call, so calls
     * outside that window are skipped without error.
     */
    var mWebView: DWebView? = null
    /**
     * Holds the last non-blank URL given to loadUrl, even when the fragment was not added and
     * nothing was loaded.
     */
    private var mUrl: String? = null
    /**
     * Set only by a main-frame load error, cleared at every page start and read when the page
     * finishes.
     */
    private var bError = false

    /**
     * When a subclass returns true, onPageFinished makes one extra call on the web view after
     * every finished page.
     */
    open fun shouldMonitorGame(): Boolean {
        return false
    }

    private fun initWebSetting() {
        Logger3.logWithTag(StringDecoder.decode(""), StringDecoder.decode("") + QbSdk.getTbsVersion(context))
        Logger3.logWithTag(StringDecoder.decode(""), StringDecoder.decode(if (mWebView?.x5WebViewExtension != null) "" else ""))
        // File and content URLs may be opened, but scripts in file pages cannot read other files
        // or other origins; media may autoplay without a tap and DOM storage is on.
        mWebView?.settings?.apply {
            allowFileAccess = true
            allowContentAccess = true
            setAllowFileAccessFromFileURLs(false)
            setAllowUniversalAccessFromFileURLs(false)
            mediaPlaybackRequiresUserGesture = false
            domStorageEnabled = true

            cacheMode = WebSettings.LOAD_DEFAULT
        }


        // Registered before any page loads, so scripts can reach the bridge from the very first
        // page.
        mWebView?.setJavascriptInterface(bridgeInterface)
        WebView.setWebContentsDebuggingEnabled(GameBusinessGameProcessSdk.isDebug())

        mWebView?.webViewClient = object : WebViewClient() {

            // Returns whatever the subclass hook returns, which is false unless it is overridden.
            override fun onRenderProcessGone(view: WebView?, detail: WebViewClient.RenderProcessGoneDetail?): Boolean {
                return this@GameProcessWebFragment.onRenderProcessGone(view, detail)
            }

            override fun onReceivedHttpError(view: WebView?,     // 接收到 HTTP 错误时触发
                                             request: WebResourceRequest?,
                                             errorResponse: WebResourceResponse?    //接收到的 HTTP 响应
            ) {

                super.onReceivedHttpError(view, request, errorResponse)
            }


            override fun onPageFinished(p0: WebView?, p1: String?) {
                super.onPageFinished(p0, p1)
                // bError can only have been set by onReceivedError between this page's start and
                // finish, so a failed load shows the error view and a later successful load hides
                // it again.
                if (bError) {
                    showErrorViewFromGP()
                } else {
                    hideErrorViewFromGP()
                }
                sensorNeedTimeCy(StringDecoder.decode(""))

                if(shouldMonitorGame()){
                    mWebView?.u(StringDecoder.decode(""))
                }

            }

            override fun onPageStarted(
                webView: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(webView, url, favicon)
                // Reset here so that an earlier failure does not keep the error view up after a
                // new load.
                bError = false
            }

            override fun onReceivedError(
                webView: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(webView, request, error)
                // Only main-frame failures count: a failing image or script leaves the page
                // treated as loaded.
                if (request?.isForMainFrame == true) {
                    AppLogger.log(StringDecoder.decode("") + request?.url
                            + StringDecoder.decode("") + error?.errorCode
                            + StringDecoder.decode("") + error?.description)
                    bError = true
                }
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // A non-null response from the subclass is served as is; null falls back to normal
                // network loading.
                this@GameProcessWebFragment.shouldInterceptRequest(view, request)?.let {
                    return it
                }
                return super.shouldInterceptRequest(view, request)
            }

        }
        mWebView?.webChromeClient = ChromeClient()
    }

    /**
     * Outside debug builds, alerts are answered without any dialog appearing; debug builds keep
     * the default alert handling.
     */
    class ChromeClient : WebChromeClient() {
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            // Confirming and returning true consumes the alert, so no dialog is shown and the
            // page's script continues at once.
            if (!GameBusinessGameProcessSdk.isDebug()) {
                result?.confirm()
                return true
            }
            return  super.onJsAlert(view, url, message, result)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }

    /**
     * If this returns null, the web view is still created and configured but is attached to no
     * layout.
     */
    abstract fun getWebViewContainer(): ViewGroup?

    private fun initWebView() {
        // A new view on every initView call, built from getContextInstance rather than the
        // fragment's own context.
        mWebView = DWebView(getContextInstance())

        getWebViewContainer()?.addView(mWebView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        // Settings and clients are applied after the view is attached and before any URL is
        // loaded.
        initWebSetting()
    }

    open fun onRenderProcessGone(view: WebView?, detail: WebViewClient.RenderProcessGoneDetail?): Boolean {
        return false
    }

    open fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        return null
    }

    override fun initView() {
        initWebView()
    }

    /**
     * 进行页面自定义js函数的调用
     */
    override fun evaluateJavascript(evaluateValue: String) {
        mWebView?.u(evaluateValue)
    }

    override fun showVideoView() {

    }

    override fun hideVideoView() {

    }

    override fun reportAnswer(index: Int) {

    }

    override fun showNoNetworkDialog() {

    }

    override fun handleBackPressed() {
    }

    override fun getFeedAdContainer(): ViewGroup? {
        return null
    }

    override fun getRootView(): View? {
        return null
    }

    override fun pauseVideo() {
    }

    override fun reload() {

    }

    override fun resumeVideo() {
    }

    override fun setUserAgeVideoType(userAge: String) {
    }

    override fun setUserGenderVideoType(userGender: String) {
    }

    override fun playNextVideo() {
    }

    override fun playLastVideo() {
    }

    override fun setVideoQuestionListener(jsCallback: JsCallback) {

    }

    open fun loadUrl(url: String?) {
        // Null or blank URLs are ignored and the stored mUrl stays unchanged.
        if (url.isNullOrBlank()) {
            return
        }
        mUrl = url
        // When the fragment is not added, the URL is only stored: nothing is loaded and no timing
        // event is sent.
        if (isAdded) {
            mWebView?.let {
                JSHookAop.loadUrl(it, mUrl);
                it.loadUrl(mUrl)
            }
            sensorNeedTimeCy(StringDecoder.decode(""))
        }
    }

    fun notifyOnPause() {
        mWebView?.u(StringDecoder.decode(""))

    }

    fun notifyOnResume() {
        // resumeTimers restarts the WebView's JavaScript timers before the page is told the game
        // has resumed.
        mWebView?.resumeTimers()
        mWebView?.u(StringDecoder.decode(""))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops loading and detaches both clients before destroy, so no page callback reaches this
        // fragment while the view is torn down; the view is then removed from its parent.
        mWebView?.apply {
            stopLoading()
            webViewClient = null
            webChromeClient = null
            destroy()
            (parent as? ViewGroup)?.removeView(this)
        }
        // Nulled so later safe calls such as loadUrl or notifyOnResume skip the destroyed view.
        mWebView = null
    }
}
