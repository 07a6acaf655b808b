package com.daltatix.yhyyb.game.bussiness.ad.feed

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.FrameLayout
import androidx.annotation.MainThread
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.widget.EcpmTipsView
import com.talratra.guang.adcore.global.AdSourceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import unnamed.AdContainerConfig
import unnamed.AdData
import unnamed.AdInfo
import unnamed.AdPlacement
import unnamed.JsCallback as Callback
import unnamed.FeedAd
import unnamed.FeedAdListener
import unnamed.Logger2 as Logger
import unnamed.StringDecoder

abstract class FeedAdDisplaySupport(private val activity:Activity?, private val adsContainer: ViewGroup?) {
    private var destroyed = false
    private val scope = CoroutineScope(Dispatchers.Main)
    /** 广告对象 */
    private val adMap = mutableMapOf<String, FeedAd>()
    private val loadedMap = mutableMapOf<String, Boolean>()
    private var ecpmTipsView: EcpmTipsView? = null

    fun destroy() {
        destroyed = true
        adsContainer?.removeAllViews()
        adMap.values.forEach { it.destroy() }
        adMap.clear()
        scope.cancel()
    }
    /*
    * 广告曝光
    * */
    fun showAd(adData: JSONObject) {
        scope.launch {
            showAdInternal(adData)
        }
    }
    /*
    * 隐藏广告
    * */
    fun hideAd(adData: JSONObject) {
        scope.launch {
            hideAdInternal(adData)
        }

    }
    /*
    * 加载广告
    * */
    fun loadAd(adData: JSONObject, gameAppId: String, gameAppName: String, handler: Callback) {
        scope.launch {
            loadAdInternal(adData, gameAppId, gameAppName, handler)
        }
    }


    @MainThread
    open fun onAdClickedInternal(adData: AdData?) {

    }

    @MainThread
    abstract fun onAdExposure(adInfo: AdInfo)

    @MainThread
    abstract fun onFeedAdClosed()

    @MainThread
    open fun onAdDataReady(adData: AdData) {

    }

    @MainThread
    abstract fun getEcpmTipsText(adInfo: AdInfo):String
    /*
    * 内部广告隐藏 方法
    * */
    private fun hideAdInternal(adData: JSONObject) {
        if (destroyed)return
        val localId = adData.optString(StringDecoder.decode(""))
        Logger.log(StringDecoder.decode("") + localId)
        val adResp = adMap[localId]
        if (adResp != null) {
            if (GameBusinessSdk.isDebugMode()) {
                ecpmTipsView?.hide()
            }
            adResp.getContainerConfig().getContainer()?.let {
                val containerView = it
                containerView.removeAllViews()
                adsContainer?.removeView(containerView)
            }
            adResp.destroy()
            adMap.remove(localId)
        }
    }
    /*
    * 内部广告加载
    * */
    private fun loadAdInternal(obj:JSONObject, gameAppId:String, gameAppName:String, handler: Callback) {
        if (activity == null) return
        if (adsContainer == null) return
        val localId = obj.optString(StringDecoder.decode(""))
        val adId = obj.optString(StringDecoder.decode(""), "")
        val position = obj.optInt(StringDecoder.decode(""))
        val jsonObject = JSONObject()
        jsonObject.put(StringDecoder.decode(""), adId)
        Logger.log(StringDecoder.decode("") + localId)
        var adResp = adMap[localId]
        loadedMap[localId] = false
        if (adResp == null) {
            val adContainer = FrameLayout(activity)
            adContainer.visibility = View.INVISIBLE
            // width from the request, wrap_content height
            adsContainer.addView(adContainer, position, -2)
            val container = AdContainerConfig().apply {
                setContainer(adContainer)
                val jsonObject = JSONObject().apply {
                    put(StringDecoder.decode(""), gameAppId)
                    put(StringDecoder.decode(""), gameAppName)
                }
                setExtraParams(jsonObject)
                setEnabled(true)
            }
            adResp = FeedAd(activity,AdPlacement(localId), container)
            adMap[localId] = adResp
        }

        adResp.setAdListener(object:FeedAdListener(){
            private var adData: AdData? = null

            // Reports the container size once the layout has given it a usable height
            private fun reportSizeLater(container: ViewGroup, jsonObject: JSONObject, localId: String, handler: Callback) {
                val width = container.width
                val height = container.height
                if (height > 10) {
                    try {
                        jsonObject.put(StringDecoder.decode(""), width)
                        jsonObject.put(StringDecoder.decode(""), height)
                        Logger.log(StringDecoder.decode("") + localId + StringDecoder.decode("") + width + StringDecoder.decode("") + height)
                        handler.callback(jsonObject)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    val tag = container.tag
                    if (tag is OnGlobalLayoutListener) {
                        container.viewTreeObserver.removeOnGlobalLayoutListener(tag)
                        container.tag = null
                    }
                }
            }

            override fun onAdClicked() {
                Logger.log(StringDecoder.decode("") + localId + StringDecoder.decode(""))
                this@FeedAdDisplaySupport.onAdClickedInternal(adData)
            }

            /*广告加载完毕*/
            override fun onAdLoaded() {
                if (destroyed)return
                Logger.log(StringDecoder.decode("")+ localId +StringDecoder.decode(""))
                val adResp = adMap[localId]
                if (loadedMap.contains(localId) && loadedMap[localId] == true) {
                    return
                }
                loadedMap[localId] = true
                try{
                    jsonObject.put(StringDecoder.decode(""),1)
                    if (adResp != null && adResp.getAdInfo() != null) {
                        jsonObject.put(StringDecoder.decode(""),adResp.getAdInfo().getEcpm())
                    }
                }catch (e:JSONException) {

                }
                handler.callback(jsonObject)
                if (adResp == null) return
                val xStartConfig = adResp.getContainerConfig()
                if (xStartConfig == null) return
                val container = xStartConfig.getContainer()
                if (container == null) return
                adResp.show(activity)
                container.post {
                    try{
                        jsonObject.put(StringDecoder.decode(""),9)
                        jsonObject.put(StringDecoder.decode(""),position)
                        val height = container.height
                        val width = container.width
                        if (height <= 0) {
                            Logger.log(StringDecoder.decode(""))
                            val listener = OnGlobalLayoutListener{
                                this.reportSizeLater(container, jsonObject, localId, handler)
                            }
                            val tag = container.tag
                            if (tag is OnGlobalLayoutListener)
                                container.viewTreeObserver.removeOnGlobalLayoutListener(tag)
                            container.tag = listener
                            container.viewTreeObserver.addOnGlobalLayoutListener(listener)
                        } else {
                            jsonObject.put(StringDecoder.decode(""),width)
                            jsonObject.put(StringDecoder.decode(""), height)
                            Logger.log(StringDecoder.decode("") + localId +StringDecoder.decode("")+ width +StringDecoder.decode("")+ height)
                            handler.callback(jsonObject)
                        }
                    }catch (e:JSONException) {

                    }
                }
            }
            /*广告加载完失败*/
            override fun onAdFailed(msg: String?) {
                if (destroyed) return
                try {
                    jsonObject.put(StringDecoder.decode(""), 2)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                handler?.callback(jsonObject)
                if (adResp != null) {
                    //destroy
                    adResp.destroy()
                }
                adMap.remove(localId)
                Logger.log(StringDecoder.decode("")+ localId +StringDecoder.decode("")+ msg)
            }

            /*广告已经曝光*/
            override fun onAdExposed() {
                try{
                    jsonObject.put(StringDecoder.decode(""),4)
                }catch (e:JSONException) {
                    e.printStackTrace()
                }
                handler?.callback(jsonObject)
                adResp.getAdInfo()?.let {
                    adData = AdData.create(it, localId, adId, it.getSourceId())
                    onAdExposure(it)
                    adData?.let {
                        onAdDataReady(it)
                    }
                }
                if (GameBusinessSdk.isDebugMode()) {
                    adResp.getAdInfo()?.let {
                        if (ecpmTipsView == null) ecpmTipsView = EcpmTipsView(activity)
                        val showEcpmTxt = getEcpmTipsText(it)
                        ecpmTipsView?.showText(showEcpmTxt)
                    }
                }
                Logger.log(StringDecoder.decode("")+ localId + StringDecoder.decode(""))
            }

            override fun onAdClosed() {
                if(GameBusinessSdk.isDebugMode()) {
                    ecpmTipsView?.hide()
                }
                adResp?.destroy()
                adMap.remove(localId)
                onFeedAdClosed()
                Logger.log(StringDecoder.decode("")+ localId +StringDecoder.decode(""))
            }

        })
        adResp.load()
    }

    private fun showAdInternal(obj:JSONObject) {
        val localId = obj.optString(StringDecoder.decode(""))
        Logger.log(StringDecoder.decode("") + localId)
        val adResp = adMap[localId]
        if (adResp != null) {
            if (loadedMap[localId]!!) {
                if (destroyed) return
                val xStartConfig = adResp.getContainerConfig() ?: return
                val container = xStartConfig.getContainer() ?: return
                val adInfo = adResp.getAdInfo()
                val sourceType = adInfo?.getSourceType()
                if (sourceType == AdSourceType.BANNER) {
                    container.setBackgroundColor(Color.WHITE)
                }
                val targetHeight = obj.optInt(StringDecoder.decode(""))
                val height = container.height
                val width = container.width
                var x = obj.optInt(StringDecoder.decode(""))
                var y = obj.optInt(StringDecoder.decode(""))
                val isStartByBottom = obj.optBoolean(StringDecoder.decode(""))
                val coincideCenter = obj.optBoolean(StringDecoder.decode(""))
                adsContainer?.let {
                    if (coincideCenter) {
                        x = (it.width - width) / 2
                    }
                    if (isStartByBottom) {
                        y = it.height - height
                    }
                }
                // Scale down to the requested height; scaling pivots on the centre, so y is shifted to compensate
                if (targetHeight in 1..<height) {
                    val scale = (1f * targetHeight / height)
                    container.scaleX = scale
                    container.scaleY = scale
                    if (isStartByBottom) {
                        y += (height - targetHeight) / 2
                    } else {
                        y -= (height - targetHeight) / 2
                    }
                }
                container.animate().setDuration(0).x(x.toFloat()).y(y.toFloat()).start()
                container.visibility = View.VISIBLE
            }
        }
    }
}
