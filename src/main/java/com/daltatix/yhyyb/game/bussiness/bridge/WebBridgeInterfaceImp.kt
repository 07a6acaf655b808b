/*
 * Exposes many @JavascriptInterface entry points that page script can call, and also implements
 * IBridgeInterface and CocosIBridgeInterface for Kotlin callers. Most calls log their JSONObject
 * and pass it unchanged to bridgeInterfaceProxy. Asynchronous calls come in pairs. The
 * script-facing overload wraps the dsbridgex5 CompletionHandler in a per-method callback object
 * and calls the JsCallback override, which forwards to the proxy; the proxy reports through that
 * callback later. Some methods are answered here instead, using the Activity from iBridgeCallback
 * or the context from GameBusinessSdk. These cover vibration, network and notification checks,
 * finishing the Activity, and request headers and signing. Deprecated aliases call their
 * replacements, so older scripts still reach the same code.
 */
package com.daltatix.yhyyb.game.bussiness.bridge

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Build
import android.os.RemoteException
import android.os.VibrationEffect
import android.os.Vibrator
import android.webkit.JavascriptInterface

import com.blankj.utilcode.util.ConvertUtils
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk

import kotlin.ReplaceWith

import org.json.JSONObject

import androidx.core.app.NotificationManagerCompat
import unnamed.PermissionUtils
import unnamed.AdHeadProvider
import unnamed.JsCallback
import unnamed.StringDecoder
import unnamed.AppConfig
import unnamed.UserTypeHelper
import unnamed.Logger2 as Logger3
import wendu.dsbridgex5.CompletionHandler

/**
 * Holds two collaborators for its whole life and keeps no other mutable state. iBridgeCallback is
 * asked for the current Activity or Context on each call that needs one. bridgeInterfaceProxy,
 * itself an IBridgeInterface, receives every call this class does not answer locally. The
 * JsCallback overrides are the common entry point for script and Kotlin callers alike; the
 * CompletionHandler overloads only adapt to them.
 */
class WebBridgeInterfaceImp(private val iBridgeCallback: IBridgeCallback, private val bridgeInterfaceProxy: IBridgeInterface) : IBridgeInterface, CocosIBridgeInterface {
    /**
     * Computed once per instance and passed as the first argument of every Logger3.log call below,
     * so all of this bridge's log lines share one tag.
     */
    private val TAG = StringDecoder.decode("")
    @JavascriptInterface
    override fun justActivityType(jsonObject: JSONObject?): Int {
        return -1
    }

    @JavascriptInterface
    fun updateUserProperties(jsonObject: JSONObject) {
    }

    @JavascriptInterface
    fun loadBidAd(jsonObject: JSONObject, handle: CompletionHandler<String>) {
    }
    override fun loadBidAd(jsonObject: JSONObject, handle: JsCallback) {
    }

    @JavascriptInterface
    fun enableUploadAdSdkStatistic(jsonObject: JSONObject) {
    }

    @JavascriptInterface
    fun setItem(jsonObject: JSONObject): Boolean {
        return false
    }

    @JavascriptInterface
    fun getItem(jsonObject: JSONObject): String {
        return ""
    }

    @JavascriptInterface
    fun getLaunchStatus(jsonObject: JSONObject, handle: CompletionHandler<String>) {
    }

    /**
     * Marked deprecated but still reachable from script. The request is logged, and then the user
     * type is worked out here rather than by the proxy.
     */
    @JavascriptInterface
    @Deprecated("this method is deprecated")
    fun getEightUserType(jsonObject: JSONObject): Int {
        Logger3.log(TAG, StringDecoder.decode("") + jsonObject)
        val context = iBridgeCallback.getContextInstance()
        // getContextInstance may yield null, and then the SDK-wide context from GameBusinessSdk is
        // used, so UserTypeHelper always receives a Context. The Int it returns is handed back to
        // script unchanged.
        val userType = UserTypeHelper.getUserType(context ?: GameBusinessSdk.getContext())
        return userType
    }

    @JavascriptInterface
    override fun requestCalendarPermission(jsonObject: JSONObject, cocosCompletionHandler: CompletionHandler<String>) {
    }

    /**
     * Script-facing variant that takes no completion handler. A fresh HandleEventCallback is
     * created for each call, so the proxy always receives a non-null JsCallback.
     */
    @JavascriptInterface
    fun handleEvent(jsonObject: JSONObject) {
        handleEvent(jsonObject, HandleEventCallback())
    }
    /**
     * Both the script path above and any Kotlin caller end here, and the event and callback reach
     * the proxy unchanged.
     */
    override fun handleEvent(jsonObject: JSONObject, jsCallback: JsCallback) {
        bridgeInterfaceProxy.handleEvent(jsonObject, jsCallback)
    }

    @JavascriptInterface
    override fun ReqUserInfo(jsonObject: JSONObject?, cocosCompletionHandler: CompletionHandler<String>) {
    }

    @JavascriptInterface
    override fun showPrivacyPolicy(params: JSONObject) {
    }

    @JavascriptInterface
    override fun showUserProtocol(params: JSONObject) {
    }

    @JavascriptInterface
    override fun notifyConfig(params: JSONObject) {
    }

    @JavascriptInterface
    override fun updateSignInStatus(params: JSONObject) {
    }

    @JavascriptInterface
    override fun setKeyIsEnergyFull(jsonObject: JSONObject) {
    }

    /**
     * JsCallback half of the asynchronous pattern used throughout this class. The proxy does the
     * work and reports through jsCallback whenever it completes, so nothing is returned here.
     */
    override fun getCourtyardBuildInfo(jsonObject: JSONObject, jsCallback: JsCallback) {
        bridgeInterfaceProxy.getCourtyardBuildInfo(jsonObject, jsCallback)
    }
    /**
     * Script half of the pair: it wraps the CompletionHandler in GetCourtyardBuildInfoCallback and
     * calls the overload above. Kotlin chooses the overload by the wrapper's type, which must
     * select the JsCallback override; if it selected this CompletionHandler overload, the method
     * would call itself without end. Every XxxCallback(handle) pair below depends on the same
     * rule.
     */
    @JavascriptInterface
    fun getCourtyardBuildInfo(jsonObject: JSONObject, handle: CompletionHandler<String>) {
        getCourtyardBuildInfo(jsonObject, GetCourtyardBuildInfoCallback(handle))
    }
    @JavascriptInterface
    override fun exitGameForOnlineOverHour(params: JSONObject) {
        // Ends the game screen by finishing the current Activity. When iBridgeCallback has no
        // Activity, the request is dropped without any error.
        var activity = getActivity()
        if(activity == null) return
        activity?.finish()
    }


    @JavascriptInterface
    override fun showSharePage(params: JSONObject) {
    }

    @JavascriptInterface
    override fun showWithdrawRule(params: JSONObject) {
    }

    @JavascriptInterface
    override fun toNewIdiomAnswer(params: JSONObject) {
    }

    @JavascriptInterface
    override fun retryToken(params: JSONObject) {
    }

    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun setUserGenderVideoType(params: JSONObject) {
        // The full params are logged before forwarding, so what the page sent is recorded even if
        // the proxy then throws.
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.setUserGenderVideoType(params)
    }

    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun setUserAgeVideoType(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.setUserAgeVideoType(params)
    }

    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun setH5Version(params: JSONObject) {
        // Unlike most of its neighbours, this call forwards without logging.
        bridgeInterfaceProxy.setH5Version(params)
    }

    /**
     * modifyUserCoin, getWithdrawHomeInfo and getWithdrawRecord have their JsCallback half here.
     * Their script-facing CompletionHandler overloads are in the async block near the end of the
     * class.
     */
    override fun modifyUserCoin(params: JSONObject, jsCallback: JsCallback) {
        bridgeInterfaceProxy.modifyUserCoin(params, jsCallback)
    }

    override fun getWithdrawHomeInfo(params: JSONObject, jsCallback: JsCallback) {
        bridgeInterfaceProxy.getWithdrawHomeInfo(params, jsCallback)
    }
    override fun getWithdrawRecord(params: JSONObject, jsCallback: JsCallback) {
        bridgeInterfaceProxy.getWithdrawRecord(params, jsCallback)
    }


    @JavascriptInterface
    override fun downloadNewVersionApk(params: JSONObject) {
    }

    @JavascriptInterface
    override fun startNotificationSetting(params: JSONObject) {
    }

    @JavascriptInterface
    override fun isStartClosed(params: JSONObject): Boolean {
        return false
    }


    @JavascriptInterface
    override fun setVibrator(jsonObject: JSONObject) {
        // Vibrates once on the current Activity's Vibrator, for the number of milliseconds read
        // from jsonObject. Nothing happens when no Activity is available.
        var activity = getActivity()
        if(activity != null){
            val vibrator = activity.getSystemService(StringDecoder.decode("")) as Vibrator
            // optInt returns 0 for a missing or non-numeric value, so such requests, and any
            // duration at or below zero, stop here before the Vibrator is used. The same key is
            // read again below rather than kept in a local.
            if (jsonObject.optInt(StringDecoder.decode("")) <= 0) return
            // The test is strictly greater than O, so API 26 itself takes the legacy branch; both
            // branches describe the same vibration.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                // The waveform is [0, d]: no initial delay, then on for d ms, and repeat index -1
                // plays it only once. For a value of 300 the pattern is [0, 300], a single 300 ms
                // pulse.
                val vibrationEffect = VibrationEffect.createWaveform(longArrayOf(0, jsonObject.optInt(StringDecoder.decode("")).toLong()), -1)
                vibrator.vibrate(vibrationEffect)
            } else {
                // Pre-Oreo form that takes the same pattern and no-repeat index directly.
                vibrator.vibrate(longArrayOf(0, jsonObject.optInt(StringDecoder.decode("")).toLong()), -1)
            }
        }
    }

    @JavascriptInterface
    override fun vibrate(params: JSONObject) {
        // When the key is absent the pulse lasts 500 ms. The amplitude default of -1 equals
        // VibrationEffect.DEFAULT_AMPLITUDE, the device's standard strength.
        val duration = params.optLong(StringDecoder.decode(""), 500)
        val amplitude = params.optInt(StringDecoder.decode(""), -1)
        // Uses the SDK-wide context rather than the Activity, so unlike setVibrator this works
        // when iBridgeCallback has no Activity.
        val context = GameBusinessSdk.getContext()
        val vibrator = context.getSystemService(StringDecoder.decode("")) as Vibrator
        // Devices without vibration hardware return here without error.
        if (!vibrator.hasVibrator()) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // createOneShot throws IllegalArgumentException for a duration of zero or less, or for
            // an amplitude outside 1..255 other than -1. Such values from the page therefore
            // surface as an exception from this call.
            vibrator.vibrate(VibrationEffect.createOneShot(duration, amplitude))
        } else {
            // Before Oreo there is no amplitude control, so the amplitude read above has no effect
            // on this path.
            vibrator.vibrate(duration)
        }
    }

    @JavascriptInterface
    override fun vibrator(jsonObject: JSONObject) {
        // A third vibration entry point; unlike setVibrator and vibrate, it is handled entirely by
        // the proxy.
        bridgeInterfaceProxy.vibrator(jsonObject)
    }

    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun triggerBehavior(jsonObject: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.triggerBehavior(jsonObject)
    }

    /**
     * 获取系统的设备唯一id
     */
    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun getDeviceId(jsonObject: JSONObject): String {
        Logger3.log(TAG, StringDecoder.decode("") + jsonObject)
        // The identifier is whatever the proxy returns; this class only logs the request and adds
        // nothing to the value.
        val mPhoneId = bridgeInterfaceProxy.getDeviceId(jsonObject)
        return mPhoneId
    }

    override fun setVideoQuestionListener(jsonObject: JSONObject, jsCallback: JsCallback) {
        // The jsCallback is handed to the proxy, which decides when, and how often, it is invoked.
        Logger3.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.setVideoQuestionListener(jsonObject, jsCallback)
    }

    @JavascriptInterface
    fun setVideoQuestionListener(jsonObject: JSONObject, handle: CompletionHandler<String>){
        // Same wrapper pattern, with SetVideoQuestionListenerCallback carrying the page's handler
        // into the override above.
        setVideoQuestionListener(jsonObject, SetVideoQuestionListenerCallback(handle))
    }

    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun reportAnswer(jsonObject: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.reportAnswer(jsonObject)
    }

    /**
     * 获取 Host
     */
    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun getHost(jsonObject: JSONObject): String {
        Logger3.log(TAG, StringDecoder.decode("") + jsonObject)
        // The host string comes from the proxy, and no fallback is applied here if it is empty.
        val mHost = bridgeInterfaceProxy.getHost(jsonObject)
        return mHost
    }


    @JavascriptInterface
    override fun copyToClipboard(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        // copyToClipboard and getClipboardText both go through the proxy, and the text read back
        // is returned to script as is.
        bridgeInterfaceProxy.copyToClipboard(params)
    }

    @JavascriptInterface
    override fun getClipboardText(params: JSONObject): String {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        return bridgeInterfaceProxy.getClipboardText(params)
    }

    /**
     * 显示Toast
     */
    @JavascriptInterface
    override fun toast(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.toast(params)
    }

    /**
     * 跳转到意见反馈
     */
    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun launchFeedbackPage(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.launchFeedbackPage(params)
    }

    /**
     * 取消账号
     */
    @JavascriptInterface
    override fun cancelAccount(jsonObject: JSONObject) {
        var activity = getActivity()
        // Account cancellation needs an Activity; without one the request is dropped and AppConfig
        // is never called.
        if(activity == null) return
        AppConfig.cancelAccount(activity)
    }

    /**
     * 跳转到WebView
     */
    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun launchH5Page(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.launchH5Page(params)
    }

    /**
     * 保存到存储
     */
    @JavascriptInterface
    override fun saveSpData(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        // saveSpData, getSpData, removeSpData and clearSpData all pass their params to the proxy
        // untouched. The key and value layout of that JSON is therefore defined by the proxy, not
        // here.
        bridgeInterfaceProxy.saveSpData(params)
    }

    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun reload(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.reload(params)
    }

    /**
     * 埋点
     */
    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun track(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.track(params)
    }

    /**
     * 预加载广告
     */
    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun preloadAd(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.preloadAd(params)
    }

    /**
     * 显示广告
     */
    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun showAd(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.showAd(params)
    }

    /**
     * 隐藏广告控件
     */
    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun hideAdView(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.hideAdView(params)
    }

    /**
     * 显示广告控件
     */
    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun showAdView(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.showAdView(params)
    }

    /**
     * 获取广告头部string
     */
    @JavascriptInterface
    override fun getAdheadString(): String {
        // Rebuilt from the SDK context on every call, with no caching and no input from the page.
        // The page receives the toString() of whatever buildHeaders returns.
        return AdHeadProvider.buildHeaders(GameBusinessSdk.getContext()).toString()
    }

    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun getPheadString(params: JSONObject): String {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        return bridgeInterfaceProxy.getPheadString(params)
    }


    /**
     * 移除数据
     */
    @JavascriptInterface
    override fun removeSpData(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.removeSpData(params)
    }

    @JavascriptInterface
    override fun clearSpData(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.clearSpData(params)
    }

    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun configPush(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.configPush(params)
    }

    /**
     * 获取数据
     */
    @JavascriptInterface
    override fun getSpData(params: JSONObject): String {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        return bridgeInterfaceProxy.getSpData(params)
    }

    /**
     * 获取appName
     * @return string
     */
    @JavascriptInterface
    override fun getAppName(): String {
        // Answered locally from GameBusinessSdk, with no params and no logging.
        return GameBusinessSdk.getAppName()
    }

    /**
     * 检查广告屏蔽
     */
    @JavascriptInterface
    override fun isAdShield(params: JSONObject): Boolean {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        // Also backs the deprecated advertShield and the isCloseAd alias below, so a change here
        // changes all three answers.
        return bridgeInterfaceProxy.isAdShield(params)
    }

    /**
     * 是否调试模式
     */
    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun isDebug(params: JSONObject): Boolean {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        return bridgeInterfaceProxy.isDebug(params)
    }

    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun backupUserData(params: JSONObject) {
        bridgeInterfaceProxy.backupUserData(params)
    }

    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun getStatusBarHeight(params: JSONObject): Int {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        return bridgeInterfaceProxy.getStatusBarHeight(params)
    }

    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun getNotchHeight(params: JSONObject): Int {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        // getNotchHeight is also the source for notchHeight and getLiuHaiHeight, so this log line
        // appears for those calls too.
        return bridgeInterfaceProxy.getNotchHeight(params)
    }

    /**
     * 底部Banner高度，固定45dp
     */
    @JavascriptInterface
    override fun getBottomBannerHeight(params: JSONObject): Int {
        // params is ignored. ConvertUtils.dp2px scales by the display density, so on a screen with
        // density 3.0 the result is 135; the value is in pixels, not dp.
        return ConvertUtils.dp2px(45.0f)
    }

    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun showDaoliangPage(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        // Also reached through the deprecated showAppDownloadTask.
        bridgeInterfaceProxy.showDaoliangPage(params)
    }

    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun showNoNetworkDialog(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.showNoNetworkDialog(params)
    }

    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun exitPage(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        // Also reached through the deprecated close. Unlike exitGame, this leaves the closing to
        // the proxy.
        bridgeInterfaceProxy.exitPage(params)
    }

    @JavascriptInterface
    override fun dpToPx(params: JSONObject): Int {
        // Unit conversion for the page is left to the proxy, whereas getBottomBannerHeight
        // converts here with ConvertUtils.
        return bridgeInterfaceProxy.dpToPx(params)
    }

    @JavascriptInterface
    override fun spToPx(params: JSONObject): Int {
        return bridgeInterfaceProxy.spToPx(params)
    }

    /**
     * 是否已同意隐私协议
     */
    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun isPrivacyAgree(params: JSONObject): Boolean {
        // The privacy consent flag comes from the proxy, and the call is not logged.
        return bridgeInterfaceProxy.isPrivacyAgree(params)
    }

    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun getNetworkState(params: JSONObject): String {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        // The deprecated CompletionHandler overload near the end wraps this same string in a JSON
        // object.
        return bridgeInterfaceProxy.getNetworkState(params)
    }

    @JavascriptInterface
    override fun exitGame(jsonObject: JSONObject) {
        // Finishes the current Activity directly; the elvis return drops the request when there is
        // none.
        val activity = getActivity() ?: return
        activity.finish()
    }

    @JavascriptInterface
    override fun logcat(jsonObject: JSONObject) {
        bridgeInterfaceProxy.logcat(jsonObject)
    }

    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun getScreenResolution(jsonObject: JSONObject): String {
        return bridgeInterfaceProxy.getScreenResolution(jsonObject)
    }

    /**
     * Also the target of the deprecated bind, which arrives with a BindCallback instead of a
     * BindWechatCallback.
     */
    override fun bindWechat(params: JSONObject, jsCallback: JsCallback) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.bindWechat(params, jsCallback)
    }
    @JavascriptInterface
    fun bindWechat(params: JSONObject, handle: CompletionHandler<String>) {
        bindWechat(params, BindWechatCallback(handle))
    }
    @JavascriptInterface
    fun bindAliPay(params: JSONObject, handle: CompletionHandler<String>) {
        bindAliPay(params, BindAliPayCallback(handle))
    }
    override fun bindAliPay(params: JSONObject, jsCallback: JsCallback) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.bindAliPay(params, jsCallback)
    }


    override fun withdrawAll(params: JSONObject, jsCallback: JsCallback) {
        // Neither withdrawAll nor withdraw logs its params, unlike the bind calls around them.
        bridgeInterfaceProxy.withdrawAll(params, jsCallback)
    }
    @JavascriptInterface
    fun withdrawAll(params: JSONObject, handle: CompletionHandler<String>) {
        withdrawAll(params, WithdrawAllCallback(handle))
    }
    override fun withdraw(params: JSONObject, jsCallback: JsCallback) {
        bridgeInterfaceProxy.withdraw(params, jsCallback)
    }

    @JavascriptInterface
    fun withdraw(params: JSONObject, handle: CompletionHandler<String>) {
        withdraw(params, WithdrawCallback(handle))
    }
    override fun isAliPayBind(params: JSONObject, jsCallback: JsCallback) {
        // The binding checks report through jsCallback rather than a return value, so the page
        // learns the result only when the proxy completes the callback.
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.isAliPayBind(params, jsCallback)
    }
    @JavascriptInterface
    fun isAliPayBind(params: JSONObject, handle: CompletionHandler<String>) {
        isAliPayBind(params, IsAliPayBindCallback(handle))
    }

    override fun isWechatBind(params: JSONObject, jsCallback: JsCallback) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.isWechatBind(params, jsCallback)
    }
    @JavascriptInterface
    fun isWechatBind(params: JSONObject, handle: CompletionHandler<String>) {
        isWechatBind(params, IsWechatBindCallback(handle))
    }
    /**
     * 跳转到privacy
     */
    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun launchPrivacyPolicy(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        // launchPrivacyPolicy, launchUserProtocol and launchSdkSettingPage all navigate through
        // the proxy. launchSceneSdkPage below instead goes through AppConfig with the Activity.
        bridgeInterfaceProxy.launchPrivacyPolicy(params)
    }
    /**
     * 跳转到用户协议
     */
    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun launchUserProtocol(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.launchUserProtocol(params)
    }
    /**
     * 跳转到SDK设置页
     */
    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun launchSdkSettingPage(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.launchSdkSettingPage(params)
    }
    /**
     * 跳转到SDK
     */
    @JavascriptInterface
    override fun launchSceneSdkPage(params: JSONObject) {

        var activity = getActivity()
        if(activity != null){
            // The whole params object is passed on as its JSON text, so AppConfig receives every
            // field the page sent. With no Activity, nothing is launched.
            AppConfig.launchSceneSdkPage(activity, params.toString())
        }
    }
    @JavascriptInterface
    override fun createRequestHeaderStr(): String {
        // Builds the header text from the SDK context; the page supplies no arguments.
        return AppConfig.createRequestHeader(GameBusinessSdk.getContext())
    }
    @JavascriptInterface
    override fun signRequestBody(params: JSONObject): String {
        // optString returns an empty string rather than null when the key is missing, so
        // AppConfig.signRequestBody always receives a non-null String. Its output goes back to the
        // page unchanged.
        var body = params.optString(StringDecoder.decode(""))
        var str = AppConfig.signRequestBody(body)
        return str
    }

    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun finishGameLaunch(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        // Also reached through the deprecated finishCocosLaunch.
        bridgeInterfaceProxy.finishGameLaunch(params)
    }

    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun gameDetailInfo(params: JSONObject): String {
        // Returns the proxy's string directly, without logging.
        return  bridgeInterfaceProxy.gameDetailInfo(params)
    }


    /**
     * 登出
     */
    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun logout(jsonObject: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.logout(jsonObject)
    }


    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun onGameBegin(jsonObject: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + jsonObject)
        // Also reached through the deprecated gameBegin.
        bridgeInterfaceProxy.onGameBegin(jsonObject)
    }

    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun openWanzhuanWithdraw(jsonObject: JSONObject) {
        // Only the tag and a fixed message are logged here; jsonObject itself is not logged,
        // unlike in the neighbouring methods.
        Logger3.log(TAG, StringDecoder.decode(""))
        bridgeInterfaceProxy.openWanzhuanWithdraw(jsonObject)
    }

    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun registerPublicProperties(jsonObject: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.registerPublicProperties(jsonObject)
    }

    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun speedPassRecordFinish(jsonObject: JSONObject) {
        bridgeInterfaceProxy.speedPassRecordFinish(jsonObject)
    }

    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun takeOverBackpressed(jsonObject: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + jsonObject)
        // Also reached through the deprecated enableOnBackpressed override.
        bridgeInterfaceProxy.takeOverBackpressed(jsonObject)
    }

    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun uploadGameAction(jsonObject: JSONObject) {
        bridgeInterfaceProxy.uploadGameAction(jsonObject)
    }

    /**
     * 下载App
     */
    @JavascriptInterface
    fun downloadApp(params: JSONObject, handle: CompletionHandler<String>) {
        // DownloadAppCallback carries the page's handler into the JsCallback override below, as in
        // the other async pairs.
        downloadApp(params, DownloadAppCallback(handle))
    }
    override fun downloadApp(params: JSONObject, jsCallback: JsCallback) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.downloadApp(params, jsCallback)
    }


    @JavascriptInterface
    override fun executeDownloadTask(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
    }


    /**
     * 开始下载文件
     */
    @JavascriptInterface
    fun downloadFile(params: JSONObject, handle: CompletionHandler<String>){
        downloadFile(params, DownloadFileCallback(handle))
    }
    override fun downloadFile(params: JSONObject, jsCallback: JsCallback) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        // The file download is reported back only through jsCallback, once the proxy completes it.
        bridgeInterfaceProxy.downloadFile(params, jsCallback)
    }
    /**
     * 显示视频。
     */
    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun showVideoView(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        // The video controls from here on (show, hide, last, next, pause and resume) each log and
        // then forward. This class keeps no playback state, so any such state lives behind the
        // proxy.
        bridgeInterfaceProxy.showVideoView(params)
    }
    /**
     * 关闭视频。
     */
    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun hideVideoView(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.hideVideoView(params)
    }
    /**
     * 播放上一个视频。
     */
    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun playLastVideo(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.playLastVideo(params)
    }

    override fun updateHealthValue(jsonObject: JSONObject?) {
        // Not exposed to script, because it has no @JavascriptInterface annotation. It passes the
        // possibly null jsonObject to the inherited interface body unchanged.
        super.updateHealthValue(jsonObject)
    }

    /**
     * 播放下一个视频。
     */
    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun playNextVideo(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.playNextVideo(params)
    }
    /**
     * 暂停当前视频。
     */
    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun pauseVideo(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.pauseVideo(params)
    }
    /**
     * 播放当前视频
     */
    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun resumeVideo(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.resumeVideo(params)
    }

    @JavascriptInterface
    override fun isNetworkConnected(params: JSONObject): Boolean {
        // The connectivity service is looked up from the SDK context on each call.
        val connectivityManager = GameBusinessSdk.getContext()
            .getSystemService(StringDecoder.decode("")) as ConnectivityManager
        val info = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null when no network is active, which yields false. Otherwise the
        // answer is the network's isAvailable flag, which reports availability rather than
        // confirmed internet access.
        return info?.isAvailable ?: false
    }

    @JavascriptInterface
    override fun isNotificationEnabled(params: JSONObject): Boolean {
        val activity = getActivity()
        // Without an Activity the answer is false, whatever the real setting. With one,
        // NotificationManagerCompat checks using the application context.
        return if (activity != null) NotificationManagerCompat.from(activity.applicationContext).areNotificationsEnabled() else false
    }

    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun isWechatInstall(params: JSONObject): Boolean {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        // The WeChat and Alipay install checks go through the proxy, while isAppInstall below
        // checks a package name here.
        return bridgeInterfaceProxy.isWechatInstall(params)
    }
    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun isAliPayInstall(params: JSONObject): Boolean {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        return bridgeInterfaceProxy.isAliPayInstall(params)
    }
    @JavascriptInterface
    override fun isAppInstall(params: JSONObject?): Boolean {
        // A null params or a missing key gives an empty package name, and the check still runs
        // with it, using the SDK context.
        val packageName = params?.optString(StringDecoder.decode("")) ?: ""
        return PermissionUtils.isPackageInstalled(GameBusinessSdk.getContext(), packageName)
    }

    @JavascriptInterface
    override fun isAppDownloading(params: JSONObject?): Boolean {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        return false
    }

    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun isTest(params: JSONObject): Boolean {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        return bridgeInterfaceProxy.isTest(params)
    }
    @JavascriptInterface
    override fun isTestServer(params: JSONObject): Boolean {
        // params is ignored and the answer comes from AppConfig.isTestHost, whereas isTest and
        // isDebug ask the proxy.
        return AppConfig.isTestHost()
    }

    override fun getHttp(params: JSONObject, jsCallback: JsCallback) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        // HTTP requests from the page run behind the proxy, and the response reaches script only
        // through the JsCallback.
        bridgeInterfaceProxy.getHttp(params, jsCallback)
    }

    @JavascriptInterface
    fun getHttp(params: JSONObject, handle: CompletionHandler<String>){
        getHttp(params, GetHttpCallback(handle))
    }
    override fun postHttp(params: JSONObject, jsCallback: JsCallback) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.postHttp(params, jsCallback)
    }
    @JavascriptInterface
    fun postHttp(params: JSONObject, handle: CompletionHandler<String>) {
        postHttp(params, PostHttpCallback(handle))
    }
    override fun loadAd(params: JSONObject, jsCallback: JsCallback) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        // Also the target of the deprecated loadAdSdk, which wraps its handler in
        // LoadAdSdkCallback.
        bridgeInterfaceProxy.loadAd(params, jsCallback)
    }

    @JavascriptInterface
    fun loadAd(params: JSONObject, handle: CompletionHandler<String>) {
        loadAd(params, LoadAdCallback(handle))
    }

    override fun preloadAd(params: JSONObject, jsCallback: JsCallback) {
        // This two-argument preloadAd reports through jsCallback. The one-argument override above,
        // and the deprecated cacheAd, take the path with no callback.
        bridgeInterfaceProxy.preloadAd(params, jsCallback)
    }

    @JavascriptInterface
    fun preloadAd(params: JSONObject, handle: CompletionHandler<String>) {
        preloadAd(params, PreloadAdCallback(handle))
    }

    @JavascriptInterface
    fun showCoverPageLoading(params: JSONObject) {
        return
    }

    @JavascriptInterface
    fun hideCoverPageLoading(params: JSONObject) {
        return
    }

    @JavascriptInterface
    fun hideLoadingPage(params: JSONObject) {
        return
    }

    override fun loadAdView(params: JSONObject, jsCallback: JsCallback) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        // Logs, then lets the proxy load the ad view and report through jsCallback.
        bridgeInterfaceProxy.loadAdView(params, jsCallback)
    }

    @JavascriptInterface
    fun loadAdView(params: JSONObject, handle: CompletionHandler<String>) {
        loadAdView(params, LoadAdViewCallback(handle))
    }

    @JavascriptInterface
    fun loadAdView(params: JSONObject) {
    }

    @JavascriptInterface
    override fun loadBannerAd(params: JSONObject) {
    }

    @JavascriptInterface
    override fun loadBannerAdView(params: JSONObject) {
    }

    @JavascriptInterface
    override fun showBannerAdView(params: JSONObject) {
    }

    @JavascriptInterface
    override fun hideBannerAdView(params: JSONObject) {
    }

    @JavascriptInterface
    override fun preloadBidAd(params: JSONObject) {
    }

    @JavascriptInterface
    override fun addCalendarRemind(params: JSONObject) {
    }

    @JavascriptInterface
    override fun deleteCalendarRemind(params: JSONObject) {
    }

    @JavascriptInterface
    override fun isCalendarPermissionGranted(params: JSONObject): Boolean {
        return false
    }

    @JavascriptInterface
    override fun modifyDataFile(params: JSONObject) {
    }

    @JavascriptInterface
    override fun showCustomerService(params: JSONObject) {
    }

    @JavascriptInterface
    override fun recordLog(params: JSONObject) {
    }

    @Throws(RemoteException::class)
    @JavascriptInterface
    fun notchHeight(params: JSONObject): Double {
        // Widens the Int from getNotchHeight to a Double, so 80 becomes 80.0. The logging and the
        // proxy call both happen inside getNotchHeight.
        return getNotchHeight(params).toDouble()
    }
    @Throws(RemoteException::class)
    @JavascriptInterface
    override fun getLiuHaiHeight(params: JSONObject):Int {
        // Alias that returns the same Int as getNotchHeight.
        return getNotchHeight(params)
    }

    @JavascriptInterface
    fun syncStageEnter(params: JSONObject, handle: CompletionHandler<String>) {
        syncStageEnter(params, SyncStageEnterCallback(handle))
    }
    override fun syncStageEnter(params: JSONObject, handle: JsCallback) {
        // syncStageEnter, syncStageLeave, syncTaskBegin and syncTask all log their params before
        // forwarding. The getUserCoin to getCpBallIndex group below forwards without logging.
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.syncStageEnter(params, handle)
    }
    @JavascriptInterface
    fun syncStageLeave(params: JSONObject, handle: CompletionHandler<String>) {
        syncStageLeave(params, SyncStageLeaveCallback(handle))
    }
    override fun syncStageLeave(params: JSONObject, handle: JsCallback) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.syncStageLeave(params, handle)
    }
    @JavascriptInterface
    fun syncTaskBegin(params: JSONObject, handle: CompletionHandler<String>) {
        syncTaskBegin(params, SyncTaskBeginCallback(handle))
    }
    override fun syncTaskBegin(params: JSONObject, handle: JsCallback) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.syncTaskBegin(params, handle)
    }
    @JavascriptInterface
    fun syncTask(params: JSONObject, handle: CompletionHandler<String>) {
        syncTask(params, SyncTaskCallback(handle))
    }

    override fun syncTask(params: JSONObject, handle: JsCallback) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.syncTask(params, handle)
    }
    @JavascriptInterface
    fun getUserCoin(params: JSONObject, handle: CompletionHandler<String>) {
        getUserCoin(params, GetUserCoinCallback(handle))
    }
    override fun getUserCoin(params: JSONObject, handle: JsCallback) {
        bridgeInterfaceProxy.getUserCoin(params, handle)
    }
    @JavascriptInterface
    fun getUserInfo(params: JSONObject, handle: CompletionHandler<String>) {
        getUserInfo(params, GetUserInfoCallback(handle))
    }
    override fun getUserInfo(params: JSONObject, handle: JsCallback) {
        bridgeInterfaceProxy.getUserInfo(params, handle)
    }
    @JavascriptInterface
    fun getDailyTask(params: JSONObject, handle: CompletionHandler<String>) {
        getDailyTask(params, GetDailyTaskCallback(handle))
    }
    override fun getDailyTask(params: JSONObject, handle: JsCallback) {
        bridgeInterfaceProxy.getDailyTask(params, handle)
    }
    @JavascriptInterface
    fun getAchievementTask(params: JSONObject, handle: CompletionHandler<String>) {
        getAchievementTask(params, GetAchievementTaskCallback(handle))
    }
    override fun getAchievementTask(params: JSONObject, handle: JsCallback) {
        bridgeInterfaceProxy.getAchievementTask(params, handle)
    }
    @JavascriptInterface
    fun getCpBallAction(params: JSONObject, handle: CompletionHandler<String>) {
        getCpBallAction(params, GetCpBallActionCallback(handle))
    }
    override fun getCpBallAction(params: JSONObject, handle: JsCallback) {
        bridgeInterfaceProxy.getCpBallAction(params, handle)
    }
    @JavascriptInterface
    fun getCpBallIndex(params: JSONObject, handle: CompletionHandler<String>) {
        getCpBallIndex(params, GetCpBallIndexCallback(handle))
    }
    override fun getCpBallIndex(params: JSONObject, handle: JsCallback) {
        bridgeInterfaceProxy.getCpBallIndex(params, handle)
    }

    @JavascriptInterface
    @Deprecated("this method is deprecated", ReplaceWith("finishGameLaunch(jsonObject)"))
    @Throws(RemoteException::class)
    fun finishCocosLaunch(params: JSONObject) {
        // Goes through finishGameLaunch, so its logging and proxy call apply.
        finishGameLaunch(params)
    }

    @Deprecated("this method is deprecated", ReplaceWith("isAdShield(jsonObject)"))
    @JavascriptInterface
    fun advertShield(jsonObject: JSONObject): Boolean {
        return isAdShield(jsonObject)
    }

    @Deprecated("this method is deprecated", ReplaceWith("bindWechat(jsonObject,handler)"))
    @JavascriptInterface
    fun bind(jsonObject: JSONObject, handler: CompletionHandler<String>) {
        // Reaches the JsCallback bindWechat, so that method's logging applies; the reply travels
        // through BindCallback rather than BindWechatCallback.
        this.bindWechat(jsonObject, BindCallback(handler))
    }

    @JavascriptInterface
    fun isCloseAd(jsonObject: JSONObject): Boolean {
        // Not marked deprecated, but answers exactly as isAdShield and advertShield do.
        return isAdShield(jsonObject)
    }

    @Deprecated("this method is deprecated", ReplaceWith("exitPage(jsonObject)"))
    @JavascriptInterface
    @Throws(RemoteException::class)
    fun close(jsonObject: JSONObject) {
        exitPage(jsonObject)
    }

    @Deprecated("this method is deprecated", ReplaceWith("getDeviceId(jsonObject)"))
    @JavascriptInterface
    @Throws(RemoteException::class)
    fun getPhoneId(jsonObject: JSONObject): String {
        return getDeviceId(jsonObject)
    }

    @Deprecated("this method is deprecated", ReplaceWith("preloadAd(jsonObject)"))
    @JavascriptInterface
    @Throws(RemoteException::class)
    fun cacheAd(jsonObject: JSONObject) {
        // Resolves to the one-argument preloadAd, so no completion is reported back to the page.
        preloadAd(jsonObject)
    }
    @Deprecated("this method is deprecated", ReplaceWith("onGameBegin(jsonObject)"))
    @JavascriptInterface
    @Throws(RemoteException::class)
    fun gameBegin(jsonObject: JSONObject) {
        onGameBegin(jsonObject)
    }
    @Deprecated("this method is deprecated", ReplaceWith("showDaoliangPage(jsonObject)"))
    @JavascriptInterface
    @Throws(RemoteException::class)
    fun showAppDownloadTask(jsonObject: JSONObject) {
        showDaoliangPage(jsonObject)
    }

    @Deprecated("this method is deprecated", ReplaceWith("loadAd(jsonObject,handler)"))
    @JavascriptInterface
    fun loadAdSdk(jsonObject: JSONObject, handler: CompletionHandler<String>) {
        // Goes through the JsCallback loadAd, with LoadAdSdkCallback in place of LoadAdCallback.
        loadAd(jsonObject, LoadAdSdkCallback(handler))
    }
    @Deprecated("this method is deprecated", ReplaceWith("takeOverBackpressed(jsonObject)"))
    @JavascriptInterface
    @Throws(RemoteException::class)
    override fun enableOnBackpressed(jsonObject: JSONObject) {
        // Deprecated override that calls takeOverBackpressed, so both names produce the same log
        // line and proxy call.
        takeOverBackpressed(jsonObject)
    }

    @JavascriptInterface
    @Deprecated("this method is deprecated")
    @Throws(RemoteException::class)
    fun getNetworkState(jsonObject: JSONObject, handle: CompletionHandler<String>) {
        var params = JSONObject()
        // The inner call resolves to the String-returning override, not to this method. Its result
        // is stored as the single field of a new JSON object.
        params.put(StringDecoder.decode(""), getNetworkState(jsonObject))
        // The handler is completed once, synchronously, before this method returns.
        handle.complete(params.toString())
    }
    @Deprecated("this method is deprecated")
    @JavascriptInterface
    fun enableOnResumeOnPause(params: JSONObject) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
    }


    @JavascriptInterface
    fun getActivity(): Activity? {
        // Read fresh on every call and never cached, so Activity-based methods see null whenever
        // iBridgeCallback currently has no Activity.
        return iBridgeCallback.getActivityInstance()
    }



    /*-------------------------------------------- async callback start -------------------------------------------*/
    @JavascriptInterface
    fun getCommonFilter(jsonObject: JSONObject, handle: CompletionHandler<String>) {
        // The async block follows the same pattern: the script overload wraps the handler, and the
        // JsCallback override forwards, logging only in some pairs.
        getCommonFilter(jsonObject, GetCommonFilterCallback(handle))
    }
    override fun getCommonFilter(jsonObject: JSONObject, jsCallback: JsCallback) {
        Logger3.log(TAG, StringDecoder.decode("") + jsonObject)
        bridgeInterfaceProxy.getCommonFilter(jsonObject, jsCallback)
    }

    @JavascriptInterface
    fun canFreeBannerAd(params: JSONObject, handle: CompletionHandler<String>) {
        // canFreeBannerAd, canFreeInsertAd and canFreeVideoAd each log and then ask the proxy.
        // They answer through the callback rather than a return value.
        canFreeBannerAd(params, CanFreeBannerAdCallback(handle))
    }
    override fun canFreeBannerAd(params: JSONObject, jsCallback: JsCallback) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.canFreeBannerAd(params, jsCallback)
    }

    @JavascriptInterface
    fun canFreeInsertAd(params: JSONObject, handle: CompletionHandler<String>) {
        canFreeInsertAd(params, CanFreeInsertAdCallback(handle))
    }
    override fun canFreeInsertAd(params: JSONObject, jsCallback: JsCallback){
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.canFreeInsertAd(params, jsCallback)
    }

    @JavascriptInterface
    fun canFreeVideoAd(params: JSONObject, handle: CompletionHandler<String>) {
        canFreeVideoAd(params, CanFreeVideoAdCallback(handle))
    }

    override fun canFreeVideoAd(params: JSONObject, jsCallback: JsCallback){
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.canFreeVideoAd(params, jsCallback)
    }

    @JavascriptInterface
    fun displayVideoAd(params: JSONObject, handle: CompletionHandler<String>) {
        // DisplayVideoAdCallback carries the handler, so the page hears the outcome only when the
        // proxy completes it.
        displayVideoAd(params, DisplayVideoAdCallback(handle))
    }
    override fun displayVideoAd(params: JSONObject, jsCallback: JsCallback) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.displayVideoAd(params, jsCallback)
    }

    @JavascriptInterface
    fun modifyUserCoin(params: JSONObject, handle: CompletionHandler<String>) {
        // Script half of the modifyUserCoin pair, whose JsCallback override appears earlier.
        // getWithdrawRecord and getWithdrawHomeInfo below are split the same way.
        modifyUserCoin(params, ModifyUserCoinCallback(handle))
    }
    @JavascriptInterface
    fun getWithdrawRecord(params: JSONObject, handle: CompletionHandler<String>){
        getWithdrawRecord(params, GetWithdrawRecordCallback(handle))
    }

    @JavascriptInterface
    fun getWithdrawHomeInfo(params: JSONObject, handle: CompletionHandler<String>){
        getWithdrawHomeInfo(params, GetWithdrawHomeInfoCallback(handle))
    }

    @JavascriptInterface
    fun checkAntiAddictionPage(params: JSONObject, handle: CompletionHandler<String>){
        checkAntiAddictionPage(params, CheckAntiAddictionPageCallback(handle))
    }

    override fun checkAntiAddictionPage(params: JSONObject, handle: JsCallback) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        // The anti-addiction check and getSystemConfig log their params; the pairs after them do
        // not.
        bridgeInterfaceProxy.checkAntiAddictionPage(params, handle)
    }

    @JavascriptInterface
    fun getSystemConfig(params: JSONObject, handle: CompletionHandler<String>){
        getSystemConfig(params, GetSystemConfigCallback(handle))
    }

    override fun getSystemConfig(params: JSONObject, handle: JsCallback) {
        Logger3.log(TAG, StringDecoder.decode("") + params)
        bridgeInterfaceProxy.getSystemConfig(params, handle)
    }

    @JavascriptInterface
    fun getLotteryWithdrawInfo(params: JSONObject, handle: CompletionHandler<String>){
        getLotteryWithdrawInfo(params, GetLotteryWithdrawInfoCallback(handle))
    }

    override fun getLotteryWithdrawInfo(params: JSONObject, handle: JsCallback) {
        // From here to the end, each JsCallback override forwards to the proxy without logging.
        bridgeInterfaceProxy.getLotteryWithdrawInfo(params, handle)
    }

    @JavascriptInterface
    fun getIngotWithdrawHomeInfo(params: JSONObject, handle: CompletionHandler<String>){
        getIngotWithdrawHomeInfo(params, GetIngotWithdrawHomeInfoCallback(handle))
    }

    override fun getIngotWithdrawHomeInfo(params: JSONObject, handle: JsCallback) {
        bridgeInterfaceProxy.getIngotWithdrawHomeInfo(params, handle)
    }
    @JavascriptInterface
    fun ingotWithdraw(params: JSONObject, handle: CompletionHandler<String>) {
        ingotWithdraw(params, IngotWithdrawCallback(handle))
    }

    override fun ingotWithdraw(params: JSONObject, handle: JsCallback) {
        // The ingot withdrawal result reaches the page only through IngotWithdrawCallback, once
        // the proxy calls it.
        bridgeInterfaceProxy.ingotWithdraw(params, handle)
    }

    @JavascriptInterface
    fun getProductConfig(params: JSONObject, handle: CompletionHandler<String>){
        getProductConfig(params, GetProductConfigCallback(handle))
    }

    override fun getProductConfig(params: JSONObject, handle: JsCallback) {
        bridgeInterfaceProxy.getProductConfig(params, handle)
    }
    @JavascriptInterface
    fun getGameHomeInfo(params: JSONObject, handle: CompletionHandler<String>){
        getGameHomeInfo(params, GetGameHomeInfoCallback(handle))
    }
    override fun getGameHomeInfo(params: JSONObject, handle: JsCallback) {
        bridgeInterfaceProxy.getGameHomeInfo(params, handle)
    }
    @JavascriptInterface
    fun queryBackupData(params: JSONObject, handle: CompletionHandler<String>){
        queryBackupData(params, QueryBackupDataCallback(handle))
    }

    override fun queryBackupData(params: JSONObject, handle: JsCallback) {
        bridgeInterfaceProxy.queryBackupData(params, handle)
    }

    @JavascriptInterface
    fun getReward(params: JSONObject, handle: CompletionHandler<String>){
        getReward(params, GetRewardCallback(handle))
    }

    override fun getReward(params: JSONObject, handle: JsCallback) {
        // The last async pair; the reward result reaches the page through GetRewardCallback.
        bridgeInterfaceProxy.getReward(params, handle)
    }

    /*-------------------------------------------- async callback end -------------------------------------------*/
}
