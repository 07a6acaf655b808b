package com.daltatix.yhyyb.game.bussiness.ad.feed

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.annotation.MainThread
import com.blankj.utilcode.util.ScreenUtils
import com.daltatix.yhyyb.game.bussiness.R
import com.talratra.guang.adcore.global.AdSourceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import unnamed.AdContainerConfig
import unnamed.AdData
import unnamed.AdErrorInfo
import unnamed.AdInfo
import unnamed.AdPlacement
import unnamed.FeedAd
import unnamed.FeedAdListener
import unnamed.JsCallback
import unnamed.Logger2 as Logger
import unnamed.StringDecoder

/**
 * Banner 广告展示支撑
 * 负责管理 多个 FeedAd 的加载、展示和隐藏
 */
abstract class BannerAdDisplaySupport(
    private val activity: Activity?,
    private val adsContainer: ViewGroup?
) {

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    private val adViews: MutableMap<String, FeedAd> = mutableMapOf()
    private val loadedStates = mutableMapOf<String, Boolean>()
    private var destroyed = false

    @MainThread
    abstract fun resolveAdKey(adInfo: AdInfo): String

    @MainThread
    open fun onAdClick(adData: AdData?) {}

    @MainThread
    abstract fun onAdDismissed()

    @MainThread
    abstract fun onAdShown(adInfo: AdInfo)

    @MainThread
    open fun onAdPrepared(adData: AdData) {}

    /**
     * Removes all ad views and cancels pending work.
     */
    fun destroy() {
        destroyed = true
        adsContainer?.removeAllViews()
        adViews.values.forEach { it.destroy() }
        adViews.clear()
        scope.cancel()
    }


    private fun removeAd(adKey: String) {
        val ad = adViews[adKey] ?: return
        ad.getContainerConfig().getContainer()?.apply {
            removeAllViews()
            adsContainer?.removeView(this)
        }
        ad.destroy()
        adViews.remove(adKey)
    }


    /**
     * 隐藏某个广告
     *
     * @param jsonObject 请求参数
     */
    fun hideAd(jsonObject: JSONObject) {
        scope.launch { hideAdByJson(jsonObject) }
    }

    private fun hideAdByJson(jsonObject: JSONObject) {
        if (destroyed) return
        val adKey = jsonObject.optString(StringDecoder.decode(""))
        Logger.log(StringDecoder.decode("") + adKey)
        removeAd(adKey)
    }

    /**
     * 隐藏全部广告
     */
    fun hideAllAds() {
        scope.launch { hideAllAdsByKeys() }
    }

    private fun hideAllAdsByKeys() {
        if (destroyed) return
        // 先复制 key，因为移除广告会修改 adViews
        for (key in adViews.keys.toList()) {
            val obj = JSONObject()
            obj.put(StringDecoder.decode(""), key)
            hideAdByJson(obj)
        }
    }

    /**
     * 加载广告
     *
     * @param jsonObject 请求参数
     * @param gameAppId 应用 appId
     * @param gameAppName 应用名称
     * @param handler 加载结果回调
     */
    fun loadAd(jsonObject: JSONObject, gameAppId: String, gameAppName: String, handler: JsCallback) {
        scope.launch {
            loadAdInternal(jsonObject, gameAppId, gameAppName, handler)
        }
    }

    private fun loadAdInternal(jsonObject: JSONObject, gameAppId: String, gameAppName: String, handler: JsCallback) {
        val currentActivity = activity ?: return
        val container = adsContainer ?: return
        val adKey = jsonObject.optString(StringDecoder.decode(""))
        val adId = jsonObject.optString(StringDecoder.decode(""), "")
        val type = jsonObject.optInt(StringDecoder.decode(""), 0)
        val screenWidth = ScreenUtils.getScreenWidth()
        val adHeight = when (type) {
            1 -> currentActivity.resources.getDimensionPixelSize(R.dimen.wan_dp_75)
            2 -> currentActivity.resources.getDimensionPixelSize(R.dimen.wan_dp_130)
            else -> currentActivity.resources.getDimensionPixelSize(R.dimen.wan_dp_50)
        }

        val resultData = JSONObject()
        resultData.put(StringDecoder.decode(""), adId)
        Logger.log(StringDecoder.decode("") + adKey)
        var adController = adViews[adKey]
        loadedStates[adKey] = false
        if (adController == null) {
            val adView = FrameLayout(currentActivity).apply {
                visibility = View.INVISIBLE
            }
            container.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, adHeight)

            val config = AdContainerConfig().apply {
                setContainer(adView)
                val adPensonConfig = JSONObject().apply {
                    put(StringDecoder.decode(""), gameAppId)
                    put(StringDecoder.decode(""), gameAppName)
                }
                setExtraParams(adPensonConfig)
                setEnabled(true)
            }

            adController = FeedAd(currentActivity, AdPlacement(adKey), config)
            adViews[adKey] = adController
        }

        var adData: AdData? = null
        adController!!.setAdListener(object : FeedAdListener() {
            override fun onAdShowed() {
                try {
                    resultData.put(StringDecoder.decode(""), 4)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                handler.callback(resultData)

                adController.getAdInfo()?.let {
                    adData = AdData.create(
                        it,
                        adKey,
                        adId,
                        it.getSourceId()
                    )
                    onAdShown(it)
                    adData?.let { data ->
                        onAdPrepared(data)
                    }
                }

                Logger.log(StringDecoder.decode("") + adKey + StringDecoder.decode(""))
            }

            override fun onAdClicked() {
                Logger.log(StringDecoder.decode("") + adKey + StringDecoder.decode(""))
                onAdClick(adData)
            }

            override fun onAdClosed() {
                removeAd(adKey)
                onAdDismissed()
                Logger.log(StringDecoder.decode("") + adKey + StringDecoder.decode(""))
            }

            override fun onAdFailed(msg: String?) {
                if (destroyed) return
                try {
                    resultData.put(StringDecoder.decode(""), 2)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                handler.callback(resultData)

                adController.destroy()
                adViews.remove(adKey)
                Logger.log(StringDecoder.decode("") + adKey + StringDecoder.decode("") + msg)
            }

            override fun onAdLoaded() {
                if (destroyed) return
                Logger.log(StringDecoder.decode("") + adKey + StringDecoder.decode(""))
                val controller = adViews[adKey]
                if (loadedStates[adKey] == true) return
                loadedStates[adKey] = true
                try {
                    resultData.put(StringDecoder.decode(""), 1)
                    controller?.getAdInfo()?.let {
                        resultData.put(StringDecoder.decode(""), it.getSourceName())
                    }
                } catch (e: JSONException) {
                }

                handler.callback(resultData)
                val adView = controller?.getContainerConfig()?.getContainer()
                if (controller == null || adView == null) return
                controller.show(currentActivity)

                adView.post {
                    waitForLayout(resultData, screenWidth, adView, adKey, handler)
                }
            }
        })

        adController.load()
    }

    private fun waitForLayout(
        resultData: JSONObject,
        screenWidth: Int,
        adView: ViewGroup,
        adKey: String,
        handler: JsCallback
    ) {
        try {
            resultData.put(StringDecoder.decode(""), 9)
            resultData.put(StringDecoder.decode(""), screenWidth)
            var viewHeight = adView.height
            var viewWidth = adView.width

            if (viewHeight <= 0) {
                Logger.log(StringDecoder.decode(""))
                val listener = ViewTreeObserver.OnGlobalLayoutListener {
                    onLayoutReady(adView, resultData, adKey, handler)
                }

                val oldListener = adView.tag as? ViewTreeObserver.OnGlobalLayoutListener
                if (oldListener != null) {
                    adView.viewTreeObserver.removeOnGlobalLayoutListener(oldListener)
                }

                adView.tag = listener
                adView.viewTreeObserver.addOnGlobalLayoutListener(listener)
                return
            }

            resultData.put(StringDecoder.decode(""), viewWidth)
            resultData.put(StringDecoder.decode(""), viewHeight)
            Logger.log(
                StringDecoder.decode("") + adKey +
                    StringDecoder.decode("") + viewWidth +
                    StringDecoder.decode("") + viewHeight
            )
            handler.callback(resultData)
        } catch (e: JSONException) {
        }
    }

    private fun onLayoutReady(
        adsView: ViewGroup,
        resultData: JSONObject,
        adKey: String,
        handler: JsCallback
    ) {

        var viewWidth = adsView.width
        var viewHeight = adsView.height
        if (viewHeight > 10) {
            try {
                resultData.put(StringDecoder.decode(""), viewWidth)
                resultData.put(StringDecoder.decode(""), viewHeight)
                Logger.log(
                    StringDecoder.decode("") + adKey +
                        StringDecoder.decode("") + viewWidth +
                        StringDecoder.decode("") + viewHeight
                )
                handler.callback(resultData)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // 移除监听器
            val listener = adsView.tag as? ViewTreeObserver.OnGlobalLayoutListener
            if (listener != null) {
                adsView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                adsView.tag = null
            }
        }
    }

    /**
     * 展示广告
     *
     * @param jsonObject 请求参数
     */
    fun showAd(jsonObject: JSONObject) {
        scope.launch { showAdInternal(jsonObject) }
    }

    private fun showAdInternal(jsonObject: JSONObject) {
        val adKey = jsonObject.optString(StringDecoder.decode(""))
        Logger.log(StringDecoder.decode("") + adKey)
        val adController = adViews[adKey]
        if (adController == null || !loadedStates[adKey]!!) {
            return
        }

        if (destroyed) return
        val adView = adController.getContainerConfig()?.getContainer() ?: return

        val nativeData = adController.getAdInfo()
        if (nativeData?.getSourceType() == AdSourceType.BANNER) {
            adView.setBackgroundColor(Color.WHITE)
        }
        val adHeight = adView.height
        val adWidth = adView.width
        val alignBottom = jsonObject.optBoolean(StringDecoder.decode(""))
        val y = adsContainer?.let {
            if (alignBottom) {
                it.height - adHeight - (activity?.resources?.getDimensionPixelSize(R.dimen.wan_dp_2) ?: 0)
            } else {
                0
            }
        } ?: 0

        adView.run {
            animate().setDuration(0L).x(0f).y(y.toFloat()).start()
            visibility = View.VISIBLE
        }
    }
}
