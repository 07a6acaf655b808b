package com.daltatix.yhyyb.game.bussiness.bridge

import android.webkit.JavascriptInterface
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.CoroutineScopeFactory
import unnamed.DispatcherProvider
import unnamed.Logger2 as LaunchStore
import unnamed.StringDecoder

class WebJavaScripCrashInterface {
    private val TAG = StringDecoder.decode("")
    private val appScope = CoroutineScopeFactory.create(DispatcherProvider.get())
    @JavascriptInterface
    fun printLog(message: String?) {
        LaunchStore.log(TAG,message.toString())
    }
    @JavascriptInterface
    fun reportJSException(exceptionJson: String?) {
        exceptionJson?.let {
            appScope.launch {
                try {
                    val json = JSONObject(exceptionJson)
                    json.optString(StringDecoder.decode(""), "")
                    json.optString(StringDecoder.decode(""), "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
