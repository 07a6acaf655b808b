package com.daltatix.yhyyb.web

import android.app.Activity
import androidx.annotation.MainThread
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.widget.EcpmTipsView
import com.talratra.guang.adcore.global.AdSourceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AdContainerConfig
import unnamed.AdData
import unnamed.AdErrorInfo
import unnamed.AdInfo
import unnamed.AdPlacement
import unnamed.AdRewardInfo
import unnamed.AdTracker
import unnamed.FeedAd
import unnamed.FeedAdListener
import unnamed.Logger2 as Logger3
import unnamed.StringDecoder
import unnamed.ToastUtil

abstract class OnceVideoAdSupport(private val loadOverTime: Long = 0) {
    private var tipsView: EcpmTipsView? = null
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    private var adLoader: FeedAd? = null
    private var loadJob: Job? = null
    private var adReady = false

    fun loadAd(activity: Activity, placementId: String, gameAppId: String = "", gameAppName: String = "") {
        val config = AdContainerConfig().apply {
            setExtraParams(JSONObject().put(StringDecoder.decode(""), gameAppId).put(StringDecoder.decode(""), gameAppName))
        }
        val adLoader = FeedAd(activity, AdPlacement(placementId), config)
        adLoader.setAdListener(object : FeedAdListener() {
            private var adData: AdData? = null
            override fun onAdLoaded() {
                if (!adReady) {
                    loadJob?.cancel()
                    val price = adLoader.adInfo?.ecpm ?: 0.0
                    val name = adLoader.adInfo?.sourceName ?: StringDecoder.decode("")
                    onAdLoaded2(name, adLoader.adInfo?.sourceType?.type ?: -1, price)
                }
            }

            override fun onAdFailed(msg: String?) {
                if (!adReady) {
                    loadJob?.cancel()
                    onAdFailed2(msg)
                }
            }

            override fun onAdReady() {
                // 记录
                var sourceType = adLoader.adInfo?.sourceType
                if (sourceType == AdSourceType.REWARD_VIDEO) {
                    val adId = adLoader.adInfo?.adId ?: ""
                    AdTracker.onRewardVideo(adId = adId)
                }
                //准备完成，使用包装过的AdData回调
                val adInfo = adLoader.adInfo
                if (adInfo != null) {
                    val adData = AdData.create(
                        adInfo,
                        placementId,
                        placementId,
                        adLoader.adInfo?.sourceId ?: ""
                    )
                    this.adData = adData
                    if (adData != null) {
                        onAdWrapped(adData)
                    }
                }
                if (GameBusinessSdk.isDebugMode()) {
                    adLoader.adInfo?.let {
                        if (tipsView == null) {
                            tipsView = EcpmTipsView(activity)
                        }
                        val text =
                            StringDecoder.decode("") + it.ecpm
                        tipsView?.showText(text, it.sourceType)
                    }
                }
            }

            override fun onAdShowFailed(error: AdErrorInfo?) {
                super.onAdShowFailed(error)
                onAdShowError(adLoader.adInfo, error)
            }

            override fun onAdClicked() {
                onAdClicked2(adData)
            }

            override fun onAdClosed() {
                val rewarded = adLoader.adInfo?.isRewarded ?: false
                onAdClosed2(adData, rewarded)
                AdTracker.onClose()
                if (GameBusinessSdk.isDebugMode()) {
                    tipsView?.hide()
                    if (adLoader.adInfo?.sourceType == AdSourceType.REWARD_VIDEO) {
                        val text = StringDecoder.decode(
                            if (rewarded) "" else ""
                        )
                        ToastUtil.show(
                            activity,
                            StringDecoder.decode("") + text
                        )
                    }
                }
            }

            override fun onAdShowed() {
                adLoader.adInfo?.let { onAdShowed2(it) }
            }

            override fun onVideoFinished() {}

            override fun onRewardFinish(info: AdRewardInfo?) {
                if (shouldRequestReward()) onRewardVerify(adData, info?.isVerified ?: false)
            }

            override fun onAdExposed() {}

        })
        this.adLoader = adLoader
        //启动预加载超时
        if (loadOverTime > 0) {
            adReady = false
            loadJob?.cancel()
            Logger3.log(
                StringDecoder.decode("") + placementId + " " + loadOverTime
            )
            loadJob = scope.launch {
                delay(loadOverTime)
                adReady = true
                onLoadTimeout()
            }
        }
        adLoader.load()
        adLoader.prepare()
    }


    fun showAd(activity: Activity, placementId: String) {
        adLoader?.show(activity)
    }

    //<editor-fold desc="广告相关回调">
    @MainThread
    open
    fun onAdClicked2(adData: AdData?) {
    }

    @MainThread
    abstract fun onAdClosed2(adData: AdData?, rewarded: Boolean)
    @MainThread
    open fun onAdLoaded2(adId: String, sourceType: Int, price: Double) {

    }

    @MainThread
    abstract fun onAdFailed2(msg: String?)

    /**
     * 预加载超时，超过设置的时间后回调
     */
    @MainThread
    open fun onLoadTimeout() {}

    @MainThread
    open fun onAdWrapped(adData: AdData) {

    }

    @MainThread
    open fun onAdShowError(adInfo: AdInfo?, error: AdErrorInfo?) {

    }

    @MainThread
    open fun onAdShowed2(adInfo: AdInfo) {
    }

    /** Whether a granted reward video reward is to be claimed. */
    @MainThread
    open fun shouldRequestReward(): Boolean = true

    /** The reward video ended; verified tells whether the ad network granted its reward. */
    @MainThread
    open fun onRewardVerify(adData: AdData?, verified: Boolean) {
    }
    //</editor-fold>

}
