package com.daltatix.yhyyb.game.bussiness.container.bridge

import android.app.Activity
import androidx.annotation.MainThread
import com.daltatix.yhyyb.game.bussiness.ad.OnceVideoAdSupport
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AdData
import unnamed.AdErrorInfo
import unnamed.AdInfo
import unnamed.AdManager
import unnamed.ChallengeEntry
import unnamed.JsCallback
import unnamed.Logger3
import unnamed.StringDecoder
import unnamed.ToastUtil

/**
 * 广告传参
 */
class OasasOutsideBridge(
    host: ChallengeEntry,
    gameId: String,
    listener: OutsideGameBridge.Callback
) : OutsideGameBridge(host, gameId, listener) {


    override fun isCloseEnabled(): Boolean {
        return false
    }


    override fun showRewardVideo(params: JSONObject, callback: JsCallback) {
        Logger3.instance.info(StringDecoder.decode("") + params)
    }

    override fun loadSplash(params: JSONObject, callback: JsCallback) {
        Logger3.instance.info(StringDecoder.decode("") + params)
    }

    override fun showSplash(params: JSONObject, callback: JsCallback) {
        Logger3.instance.info(StringDecoder.decode("") + params)
        callback.callback(JSONObject().apply {
            put(StringDecoder.decode(""), 1)
        })
        getLogger()?.log(StringDecoder.decode("") + params)
    }


    override fun isBannerEnabled(): Boolean {
        return false
    }

    override fun closeSplash(params: JSONObject, callback: JsCallback) {
        super.closeSplash(params, callback)
        g1(false, callback)
    }


    override fun showFullScreen(params: JSONObject, callback: JsCallback) {
    }

    @MainThread
    override fun closeRewardVideo(params: JSONObject, callback: JsCallback) {
        super.closeRewardVideo(params, callback)
        g1(false, callback)
    }

    @MainThread
    override fun closeFullScreen(params: JSONObject, callback: JsCallback) {
        super.closeFullScreen(params, callback)
        g1(false, callback)
    }

    override fun isFullScreenEnabled(): Boolean {
        return false
    }

    override fun onAdStateChanged(isShown: Boolean, adData: AdData) {
    }

    override fun doCreate() {
        super.doCreate()
    }


    override fun startGameActivity(activity: Activity, params: JSONObject) {
    }

    override fun handleActivityRequest(activity: Activity, params: JSONObject, callback: JsCallback) {
    }

    override fun displayVideoAd(activity: Activity, params: JSONObject, callback: JsCallback) {
        scope.launch {
            val adId = params.optString(StringDecoder.decode(""), "")
            val mappingKey = mapKey(adId)
            getLogger()?.log(StringDecoder.decode("") + adId)
            val json = JSONObject()
            json.put(StringDecoder.decode(""), adId)
            val closeEnabled = isCloseEnabled()
            object : OnceVideoAdSupport(
                showCloseDelayMills = 10000,
                showCloseBtn = closeEnabled
            ) {

                override fun onReward(type: String, amount: Int, value: Double) {
                    super.onReward(type, amount, value)
                    getLogger()?.log(
                        StringDecoder.decode("") + adId.toString() +
                            StringDecoder.decode("")
                    )
                    json.put(StringDecoder.decode(""), type)
                    json.put(StringDecoder.decode(""), amount)
                    json.put(StringDecoder.decode(""), value)
                    json.put(StringDecoder.decode(""), 1)
                    callback.callback(json)
                    showVideo(activity, adId)
                }

                override fun onError(message: String?) {
                    getLogger()?.log(
                        StringDecoder.decode("") + adId +
                            StringDecoder.decode("") + (message ?: "")
                    )
                    AdManager.instance.reset()
                    ToastUtil.show(activity, StringDecoder.decode(""))
                    json.put(StringDecoder.decode(""), message ?: "")
                    json.put(StringDecoder.decode(""), 2)
                    callback.callback(json)

                }

                override fun onComplete(info: AdInfo) {
                    Logger3.instance.error(
                        StringDecoder.decode("") + adId.toString() +
                            StringDecoder.decode("")
                    )
                    AdManager.instance.reset()
                    //是否成功播放
                    info.isCompleted()?.let {
                        json.put(StringDecoder.decode(""), it)
                    }
                    json.put(StringDecoder.decode(""), 4)
                    callback.callback(json)

                }

                override fun onAdClose(adData: AdData?, isComplete: Boolean) {
                    getLogger()?.log(
                        StringDecoder.decode("") +
                            (adData?.getTitle() ?: "") + StringDecoder.decode("") + adData
                    )
                    json.put(StringDecoder.decode(""), true)
                    json.put(StringDecoder.decode(""), 6)
                    callback.callback(json)

                }

                override fun onTimeout() {
                    super.onTimeout()
                    getLogger()?.log(
                        StringDecoder.decode("") + adId.toString() +
                            StringDecoder.decode("")
                    )
                    AdManager.instance.reset()
                    ToastUtil.show(activity, StringDecoder.decode(""))
                    json.put(StringDecoder.decode(""), 101)
                    callback.callback(json)
                }

                override fun onVideoStart() {
                }

                override fun isPreloadMode(): Boolean {
                    return false
                }

                override fun onLoadError(adInfo: AdInfo?, error: AdErrorInfo?) {
                    super.onLoadError(adInfo, error)
                    getLogger()?.log(
                        StringDecoder.decode("") + adId +
                            StringDecoder.decode("") + "${error?.code} ${error?.message}"
                    )

                    AdManager.instance.reset()
                    ToastUtil.show(activity, StringDecoder.decode(""))
                    json.put(StringDecoder.decode(""), error?.message ?: "")
                    json.put(StringDecoder.decode(""), 5)
                    callback.callback(json)

                }
            }.let {
                AdManager.instance.preload()
                it.show(activity, mappingKey, host.code, host.label)
            }
        }
    }


}
