package com.daltatix.yhyyb.game.bussiness.container.bridge

import com.google.gson.Gson
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import org.json.JSONException
import org.json.JSONObject
import unnamed.AdData
import unnamed.AdSdkBridge
import unnamed.Analytics
import unnamed.ChallengeEntry
import unnamed.CommonParams
import unnamed.EventTracker
import unnamed.ExchangeListener
import unnamed.ExchangeResult
import unnamed.GameStorage
import unnamed.JsCallback
import unnamed.Logger3
import unnamed.StringDecoder
import unnamed.UserTypeHelper

class LuWanInsideGameBridge constructor(
    gameRequest: ChallengeEntry,
    gameId: String,
    listener: AdSdkBridge.Listener
) : AdSdkBridge(gameRequest, gameId, listener) {

    private val requestData: LuWanRequestNetData

    init {
        requestData = LuWanRequestNetData(gameRequest.code, gameRequest.config?.subtitle ?: "")
    }

    // Common fields merged into every tracked event.
    private val trackPublicProperties by lazy {
        JSONObject().apply {
            try {
                put(StringDecoder.decode(""), gameRequest.code)
                put(StringDecoder.decode(""), GameBusinessSdk.getAppVersion())
                put(StringDecoder.decode(""), GameBusinessSdk.getChannel())
                put(StringDecoder.decode(""), UserTypeHelper.getUserType(GameBusinessSdk.getContext(), GameBusinessSdk.getUserId()))
                put(StringDecoder.decode(""), GameBusinessSdk.getContext().packageName)
                put(StringDecoder.decode(""), 30943)
                put(StringDecoder.decode(""), StringDecoder.decode(""))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun initSdk(params: JSONObject) {
    }

    override fun updateConfig(params: JSONObject, jsCallback: JsCallback) {
    }

    override fun getStorageInfo(params: JSONObject, jsCallback: JsCallback) {
    }

    override fun getDeviceStatus(params: JSONObject): String {
        return if (GameBusinessSdk.isDebug()) StringDecoder.decode("")
        else StringDecoder.decode("")
    }

    override fun callNative(methodName: String, params: JSONObject): String {
        return if (params.optString(StringDecoder.decode("")) == StringDecoder.decode("")) {
            val gson = Gson()
            val bean = CommonParams.withSubtitle(host.code, host.config?.subtitle ?: "")
            gson.toJson(bean)
        } else {
            val gson = Gson()
            val bean = CommonParams.forGame(host.code)
            gson.toJson(bean)
        }
    }

    override fun isRewardEnabled(): Boolean {
        return false
    }

    override fun loadRewardVideo(params: JSONObject, jsCallback: JsCallback) {
        requestData.loadRewardVideo(params, jsCallback)
    }

    override fun playRewardAd(params: JSONObject, jsCallback: JsCallback) {
    }

    override fun loadFullScreen(params: JSONObject, jsCallback: JsCallback) {
    }

    override fun onEarnedAmount(amount: Int) {
    }

    override fun loadBanner(params: JSONObject, jsCallback: JsCallback) {

    }

    override fun showBanner(params: JSONObject, jsCallback: JsCallback) {
    }

    override fun hideBanner(params: JSONObject) {
    }

    override fun loadInterstitial(params: JSONObject, jsCallback: JsCallback) {
    }

    override fun showInterstitial(params: JSONObject, jsCallback: JsCallback) {
    }

    override fun preloadAd(params: JSONObject, jsCallback: JsCallback) {
    }

    override fun loadNative(params: JSONObject, jsCallback: JsCallback) {
    }

    override fun showNative(params: JSONObject, jsCallback: JsCallback) {
    }

    override fun hideNative(params: JSONObject) {
        val unitId = params.optString(StringDecoder.decode(""))
        val options = params.optJSONObject(StringDecoder.decode(""))
        if (unitId.isNotBlank() && options != null) {
            val iterator = trackPublicProperties.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                options.put(key, trackPublicProperties[key])
            }
            val stringBuilder = JSONObject(options.toString())
            requestData.uploadEvent(unitId, options)
            EventTracker.track(unitId, stringBuilder, host.code, host.label)
        }
    }

    override fun showSplash(params: JSONObject, jsCallback: JsCallback) {
        val result = JSONObject()
        result.put(StringDecoder.decode(""), 0)
        jsCallback.callback(result)
    }

    override fun loadFeedAd(params: JSONObject, jsCallback: JsCallback) {
    }

    override fun showFeedAd(params: JSONObject, jsCallback: JsCallback) {
    }

    override fun requestLogin(params: JSONObject, jsCallback: JsCallback) {
    }

    override fun requestPay(params: JSONObject, jsCallback: JsCallback) {
    }

    override fun getUserInfo(params: JSONObject, jsCallback: JsCallback) {
        val result = JSONObject()
        if (!hasPermission()) {
            result.put(StringDecoder.decode(""), 0)
            jsCallback.callback(result)
            reportResult(false, StringDecoder.decode(""))
            return
        }

        GameBusinessSdk.getGameSdk()?.requestExchange(object : ExchangeListener {
            override fun onSuccess(data: ExchangeResult) {
                requestData.verifyExchange(data.orderId, data.transactionId, data.amount, data.currency,
                    object : JsCallback {
                        override fun callback(jsonObject: JSONObject) {
                            val status = jsonObject.optInt(StringDecoder.decode(""), 0)
                            result.put(StringDecoder.decode(""), status)
                            result.put(StringDecoder.decode(""), data.transactionId)
                            result.put(StringDecoder.decode(""), data.currency)
                            result.put(StringDecoder.decode(""), data.amount)
                            jsCallback.callback(result)
                            if (status == 1){
                                reportResult(true)
                            } else {
                                reportResult(false, StringDecoder.decode(""))
                            }
                        }
                    })
            }

            override fun onFailed(message: String) {
                result.put(StringDecoder.decode(""), 0)
                jsCallback.callback(result)
                reportResult(false, message)
            }
        })
    }

    override fun saveProgress(params: JSONObject, jsCallback: JsCallback) {
    }

    override fun shareGame(params: JSONObject, jsCallback: JsCallback) {
    }

    override fun exitGame(params: JSONObject, jsCallback: JsCallback) {

    }

    override fun openLeaderboard(params: JSONObject, jsCallback: JsCallback) {
    }

    override fun getAchievements(params: JSONObject, jsCallback: JsCallback) {
    }

    override fun setOrientation(params: JSONObject, jsCallback: JsCallback) {
    }

    override fun setKeepScreenOn(params: JSONObject) {
    }

    override fun queryAdStatus(params: JSONObject, jsCallback: JsCallback) {
    }

    override fun pauseMusic(params: JSONObject, jsCallback: JsCallback) {
        if (params.optString(StringDecoder.decode("")) == StringDecoder.decode("")) {
            requestData.pauseAllMusic(params, jsCallback)
        } else {
            requestData.pauseMusic(params, jsCallback)
        }
    }

    // ---------------- 生命周期 ----------------
    override fun doCreate() {
        super.doCreate()

        requestData.setPublicProperties(trackPublicProperties)

        if (GameStorage.isStoredValueStale(host.code)) {
            Logger3.e(StringDecoder.decode("") + host.code)

            requestData.reportDailyLaunch(object : JsCallback {
                override fun callback(jsonObject: JSONObject) {
                    try {
                        val code = jsonObject.optInt(StringDecoder.decode(""))
                        val dataStr = jsonObject.optString(StringDecoder.decode(""))

                        if (code in 200..299 && dataStr.isNotBlank()) {
                            val json = JSONObject(dataStr)
                            val data = json.optJSONObject(StringDecoder.decode(""))
                            val apiCode = data?.optInt(StringDecoder.decode(""), 0) ?: 0

                            if (apiCode == 1) {
                                GameStorage.storeDateFor(host.code)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }

        Logger3.e(StringDecoder.decode("") + host.code)
        requestData.fetchConfig()
    }

    override fun doResume() {
        super.doResume()
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun doDestroy() {
        GameBusinessSdk.getGameSdk()?.onGameDestroyed(host.code, host.label)
    }

    private fun reportResult(isSuccess: Boolean, message: String = "") {
        val result2 = JSONObject()
        result2
            .put(StringDecoder.decode(""), StringDecoder.decode(if (isSuccess) "" else ""))
        if (!isSuccess){
            result2.put(StringDecoder.decode(""), message)
        }
        Analytics.track(StringDecoder.decode(""), result2)
    }

    private fun uploadEvent(eventName: String, ad: AdData) {
        val data = JSONObject()
        data.put(StringDecoder.decode(""), ad.adType.toInt())
        data.put(StringDecoder.decode(""), ad.positionId)
        data.put(StringDecoder.decode(""), ad.ecpm.toIntOrNull() ?: 0)
        data.put(StringDecoder.decode(""), ad.requestId)
        data.put(StringDecoder.decode(""), ad.cacheState)
        data.put(StringDecoder.decode(""), ad.adId)
        requestData.uploadAdEvent(eventName, data)
    }

    override fun onFeedAdLoaded(ad: AdData?) {
        super.onFeedAdLoaded(ad)
        ad?: return
        uploadEvent(StringDecoder.decode(""), ad)
    }

    override fun onFeedAdShown(ad: AdData) {
        super.onFeedAdShown(ad)
        uploadEvent(StringDecoder.decode(""), ad)
    }

    override fun onVideoAdLoaded(ad: AdData?) {
        super.onVideoAdLoaded(ad)
        ad ?: return
        uploadEvent(StringDecoder.decode(""), ad)
    }

    override fun onVideoAdShown(ad: AdData) {
        super.onVideoAdShown(ad)
        uploadEvent(StringDecoder.decode(""), ad)
    }
}
