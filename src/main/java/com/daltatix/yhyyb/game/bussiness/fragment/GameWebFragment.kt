package com.daltatix.yhyyb.game.bussiness.fragment

import android.graphics.Bitmap
import android.os.Bundle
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
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.bridge.WebJavaScripCrashInterface

import unnamed.Logger2 as Logger3
import unnamed.StringDecoder

import wendu.dsbridgex5.DWebView

abstract class GameWebFragment : GameBaseFragment() {

    var mWebView: DWebView? = null
    private var mUrl: String? = null
    private var bError = false

    fun getWebView(): DWebView? {
        return mWebView
    }

    private fun initWebSetting() {
        Logger3.log(StringDecoder.decode(""), StringDecoder.decode("") + QbSdk.getTbsVersion(getContext()))
        Logger3.log(
            StringDecoder.decode(""),
            if (mWebView?.x5WebViewExtension != null) StringDecoder.decode("") else StringDecoder.decode(
                ""
            )
        )
        mWebView?.settings?.apply {
            allowFileAccess = true
            allowContentAccess = true
            setAllowFileAccessFromFileURLs(false)
            setAllowUniversalAccessFromFileURLs(false)
            mediaPlaybackRequiresUserGesture = false
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
        }
        mWebView?.setJavascriptInterface(bridgeInterface)

        WebView.setWebContentsDebuggingEnabled(GameBusinessSdk.isDebugMode())

        mWebView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(p0: WebView?, p1: String?) {
                super.onPageFinished(p0, p1)

                if (bError) {
                    showErrorView()
                } else {
                    hideErrorView()
                }

                sensorNeedTimeCy(StringDecoder.decode(""))
                if (shouldMonitorGame()) {
                    val jsCode = StringDecoder.decode("")
                    mWebView?.u(jsCode)
                }
            }

            override fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?) {
                super.onPageStarted(p0, p1, p2)
                bError = false
            }

            override fun onReceivedError(p0: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(p0, request, error)
                if (request?.isForMainFrame == true) {
                    Logger3.logError(
                        StringDecoder.decode("") + request.url + StringDecoder.decode("") + error?.errorCode + StringDecoder.decode("") + error?.description)
                    bError = true
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?,
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onRenderProcessGone(
                view: WebView?,
                detail: WebViewClient.RenderProcessGoneDetail?,
            ): Boolean {
                return this@GameWebFragment.onRenderProcessGone(view, detail)
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?,
            ): WebResourceResponse? {
                return this@GameWebFragment.shouldInterceptRequest(view, request)
                    ?: super.shouldInterceptRequest(view, request)
            }
        }

        mWebView?.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(p0: WebView?, p1: String?, p2: String?, p3: JsResult?): Boolean {
                return if (GameBusinessSdk.isDebugMode()) super.onJsAlert(
                    p0,
                    p1,
                    p2,
                    p3
                ) else {
                    p3?.confirm()
                    true
                }
            }

            override fun onProgressChanged(p0: WebView?, p1: Int) {
                registerJsMonitor()
                super.onProgressChanged(p0, p1)
            }

            override fun onReceivedTitle(p0: WebView?, p1: String?) {
                super.onReceivedTitle(p0, p1)
            }
        }
    }

    private fun initWebView() {
        mWebView = DWebView(getContextInstance())
        getWebViewContainer()?.addView(mWebView, -1, -1)
        initWebSetting()
    }

    private fun loadPageIfNeed() {
        if (!mUrl.isNullOrBlank()) {
            loadUrl(mUrl)
        }
    }

    private var bHasRegisterJsMonitor: Boolean = false

    // Registers the crash monitor interface only once per view lifecycle
    private fun registerJsMonitor() {
        if (!bHasRegisterJsMonitor) {
            bHasRegisterJsMonitor = true
            mWebView?.addJavascriptInterface(
                WebJavaScripCrashInterface(),
                StringDecoder.decode("")
            )
        }
    }

    override fun evaluateJavascript(evaluateValue: String) {
        mWebView?.u(evaluateValue)
    }

    override fun handleBackPressed() {
        evaluateJavascript(StringDecoder.decode(""))
    }

    override fun initView() {
        initWebView()
    }

    open fun loadUrl(url: String?) {
        if (url.isNullOrBlank()) {
            return
        }
        mUrl = url
        if (isAdded) {
            if (mWebView != null) {
                JSHookAop.loadUrl(mWebView, mUrl)
                mWebView?.loadUrl(mUrl)
            }

            sensorNeedTimeCy(StringDecoder.decode(""))

        }
    }

    open fun shouldMonitorGame(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bHasRegisterJsMonitor = false
        mWebView?.apply {
            stopLoading()
            webViewClient = null
            webChromeClient = null
            destroy()
            this.parent.let { parent ->
                if (parent is ViewGroup) {
                    parent.removeView(this)
                }
            }
        }
        mWebView = null
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mWebView?.resumeTimers()
    }

    fun pauseGameMusic() {
        mWebView?.u(StringDecoder.decode(""))
    }

    override fun reload() {
        if (!mUrl.isNullOrBlank()) {
            mWebView?.reload()
        }
    }

    fun replayGameMusic() {
        mWebView?.u(StringDecoder.decode(""))
    }

    abstract fun getWebViewContainer(): ViewGroup?
    abstract fun showErrorView()
    abstract fun hideErrorView()

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mWebView?.u(if (isVisibleToUser) StringDecoder.decode(
            ""
        ) else StringDecoder.decode(""))
    }

    open fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?,
    ): WebResourceResponse? {
        return null
    }

    open fun onRenderProcessGone(
        view: WebView?,
        detail: WebViewClient.RenderProcessGoneDetail?,
    ): Boolean {
        return false
    }
}
