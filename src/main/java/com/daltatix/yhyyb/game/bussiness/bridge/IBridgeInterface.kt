/*
 * Declares the calls offered to H5 page code: device and screen queries, Sp data, video and page
 * control, ads, account binding, withdrawals, HTTP requests and task syncing. Each member receives
 * one JSONObject carrying its input. Those returning Int, String or Boolean answer synchronously,
 * while those taking a JsCallback return Unit and answer through it. @Throws adds a checked
 * RemoteException to the Java signatures of annotated members, so Java implementers and callers
 * must declare or catch it; the rest declare none. Several names repeat IBridgeCallback members
 * but take the raw event instead of typed arguments.
 */
package com.daltatix.yhyyb.game.bussiness.bridge

import android.os.RemoteException
import org.json.JSONObject
import unnamed.JsCallback

interface IBridgeInterface {
    //h5接口

    @Throws(RemoteException::class)
    fun getStatusBarHeight(event: JSONObject): Int
    /**
     * The four Sp members read everything they need from the event object. Only getSpData hands
     * data back, as a String, and none of the four declares RemoteException.
     */
    fun getSpData(event: JSONObject): String
    fun saveSpData(event: JSONObject)
    fun removeSpData(event: JSONObject)
    fun clearSpData(event: JSONObject)
    /**
     * Mirrors IBridgeCallback.reload, but receives the whole event object rather than no
     * arguments.
     */
    @Throws(RemoteException::class)
    fun reload(event: JSONObject)

    @Throws(RemoteException::class)
    fun uploadGameAction(event: JSONObject)

    @Throws(RemoteException::class)
    fun track(event: JSONObject)
    @Throws(RemoteException::class)
    fun showDaoliangPage(event: JSONObject)

    @Throws(RemoteException::class)
    fun hideAdView(event: JSONObject)
    @Throws(RemoteException::class)
    fun isAliPayInstall(event: JSONObject): Boolean
    @Throws(RemoteException::class)
    fun isWechatInstall(event: JSONObject): Boolean
    @Throws(RemoteException::class)
    fun getNetworkState(event: JSONObject): String
    @Throws(RemoteException::class)
    fun getPheadString(event: JSONObject): String
    @Throws(RemoteException::class)
    fun getScreenResolution(event: JSONObject): String
    @Throws(RemoteException::class)
    fun isPrivacyAgree(event: JSONObject): Boolean
    @Throws(RemoteException::class)
    fun getNotchHeight(event: JSONObject): Int
    @Throws(RemoteException::class)
    fun gameDetailInfo(event: JSONObject): String

    @Throws(RemoteException::class)
    fun getDeviceId(event: JSONObject): String
    /**
     * Shares its name with IBridgeCallback.reportAnswer, which takes an Int index. Here only the
     * event object is passed, so any index must be read from it.
     */
    @Throws(RemoteException::class)
    fun reportAnswer(event: JSONObject)
    @Throws(RemoteException::class)
    fun pauseVideo(event: JSONObject)
    @Throws(RemoteException::class)
    fun resumeVideo(event: JSONObject)
    @Throws(RemoteException::class)
    fun setUserAgeVideoType(event: JSONObject)
    @Throws(RemoteException::class)
    fun setUserGenderVideoType(event: JSONObject)
    fun logcat(event: JSONObject)
    @Throws(RemoteException::class)
    fun configPush(event: JSONObject)

    @Throws(RemoteException::class)
    fun showVideoView(event: JSONObject)
    @Throws(RemoteException::class)
    fun hideVideoView(event: JSONObject)
    /**
     * isWechatBind and isAliPayBind are callback-based, unlike the Boolean isWechatInstall and
     * isAliPayInstall above, so their answers arrive through the callback rather than as return
     * values.
     */
    fun isWechatBind(event: JSONObject, callback: JsCallback)
    fun bindWechat(event: JSONObject, callback: JsCallback)
    fun isAliPayBind(event: JSONObject, callback: JsCallback)
    fun bindAliPay(event: JSONObject, callback: JsCallback)
    fun checkAntiAddictionPage(event: JSONObject, callback: JsCallback)
    fun getIngotWithdrawHomeInfo(event: JSONObject, callback: JsCallback)
    fun ingotWithdraw(event: JSONObject, callback: JsCallback)
    fun getLotteryWithdrawInfo(event: JSONObject, callback: JsCallback)


    @Throws(RemoteException::class)
    fun isTest(event: JSONObject): Boolean
    @Throws(RemoteException::class)
    fun isDebug(event: JSONObject): Boolean
    @Throws(RemoteException::class)
    fun onGameBegin(event: JSONObject)
    @Throws(RemoteException::class)
    fun getHost(event: JSONObject): String
    fun getUserInfo(event: JSONObject, callback: JsCallback)
    fun downloadApp(event: JSONObject, callback: JsCallback)
    @Throws(RemoteException::class)
    fun showAd(event: JSONObject)
    @Throws(RemoteException::class)
    fun showAdView(event: JSONObject)
    fun displayVideoAd(event: JSONObject, callback: JsCallback)
    fun withdraw(event: JSONObject, callback: JsCallback)
    fun getWithdrawRecord(event: JSONObject, callback: JsCallback)
    fun withdrawAll(event: JSONObject, callback: JsCallback)
    fun getWithdrawHomeInfo(event: JSONObject, callback: JsCallback)
    @Throws(RemoteException::class)
    fun openWanzhuanWithdraw(event: JSONObject)
    /**
     * Both HTTP calls are described entirely by the event object, with no separate URL or body
     * parameters.
     */
    fun getHttp(event: JSONObject, callback: JsCallback)
    fun postHttp(event: JSONObject, callback: JsCallback)
    fun loadAdView(event: JSONObject, callback: JsCallback)
    @Throws(RemoteException::class)
    fun logout(event: JSONObject)
    fun toast(event: JSONObject)
    fun downloadFile(event: JSONObject, callback: JsCallback)
    @Throws(RemoteException::class)
    fun launchPrivacyPolicy(event: JSONObject)
    @Throws(RemoteException::class)
    fun launchUserProtocol(event: JSONObject)
    @Throws(RemoteException::class)
    fun launchSdkSettingPage(event: JSONObject)
    fun modifyUserCoin(event: JSONObject, callback: JsCallback)
    fun getUserCoin(event: JSONObject, callback: JsCallback)
    fun getReward(event: JSONObject, callback: JsCallback)
    /**
     * copyToClipboard returns nothing, while getClipboardText returns the text directly as a
     * String; neither declares RemoteException.
     */
    fun copyToClipboard(event: JSONObject)
    fun getClipboardText(event: JSONObject): String
    @Throws(RemoteException::class)
    fun triggerBehavior(event: JSONObject)
    fun vibrator(event: JSONObject)
    @Throws(RemoteException::class)
    fun exitPage(event: JSONObject)
    fun syncStageEnter(event: JSONObject, callback: JsCallback)
    fun syncStageLeave(event: JSONObject, callback: JsCallback)
    fun syncTask(event: JSONObject, callback: JsCallback)
    fun syncTaskBegin(event: JSONObject, callback: JsCallback)
    @Throws(RemoteException::class)
    fun takeOverBackpressed(event: JSONObject)
    fun getSystemConfig(event: JSONObject, callback: JsCallback)
    fun getDailyTask(event: JSONObject, callback: JsCallback)
    fun getAchievementTask(event: JSONObject, callback: JsCallback)
    fun getGameHomeInfo(event: JSONObject, callback: JsCallback)
    @Throws(RemoteException::class)
    fun finishGameLaunch(event: JSONObject)
    @Throws(RemoteException::class)
    fun showNoNetworkDialog(event: JSONObject)
    /**
     * Answers synchronously with a Boolean and, unlike the other Boolean queries above, declares
     * no RemoteException.
     */
    fun isAdShield(event: JSONObject): Boolean
    fun getProductConfig(event: JSONObject, callback: JsCallback)
    fun setVideoQuestionListener(event: JSONObject, callback: JsCallback)
    fun loadAd(event: JSONObject, callback: JsCallback)
    @Throws(RemoteException::class)
    fun launchH5Page(event: JSONObject)
    /**
     * Same signature as IBridgeCallback.handleEvent, whose default body echoes the event back
     * through the callback.
     */
    fun handleEvent(event: JSONObject, callback: JsCallback)
    @Throws(RemoteException::class)
    fun registerPublicProperties(event: JSONObject)
    @Throws(RemoteException::class)
    fun launchFeedbackPage(jsonObject: JSONObject)
    fun queryBackupData(jsonObject: JSONObject,callback: JsCallback)

    @Throws(RemoteException::class)
    fun backupUserData( jsonObject: JSONObject)

    @Throws(RemoteException::class)
    fun setH5Version(event: JSONObject)

    @Throws(RemoteException::class)
    fun speedPassRecordFinish(jsonObject: JSONObject)
    @Throws(RemoteException::class)
    fun playLastVideo(jsonObject: JSONObject)
    @Throws(RemoteException::class)
    fun playNextVideo(jsonObject: JSONObject)
    /**
     * Both conversions return an Int synchronously, so the value to convert travels inside the
     * JSON object.
     */
    fun dpToPx(jsonObject: JSONObject):Int
    fun spToPx(jsonObject: JSONObject):Int
    fun canFreeInsertAd(jsonObject: JSONObject,callback: JsCallback)
    fun canFreeVideoAd(jsonObject: JSONObject,callback: JsCallback)
    fun canFreeBannerAd(jsonObject: JSONObject,callback: JsCallback)
    fun getCourtyardBuildInfo(jsonObject: JSONObject,callback: JsCallback)
    fun getCommonFilter(jsonObject: JSONObject,callback: JsCallback)
    fun getCpBallIndex(jsonObject: JSONObject,callback: JsCallback)
    fun getCpBallAction(jsonObject: JSONObject,callback: JsCallback)
    /**
     * loadBidAd reports through the callback, while preloadBidAd on the next line takes none and
     * returns Unit, so its outcome never reaches the caller.
     */
    fun loadBidAd(jsonObject: JSONObject,callback: JsCallback)
    fun preloadBidAd(jsonObject: JSONObject)
    /**
     * preloadAd is overloaded. This one-argument form declares RemoteException and gives no
     * result, while the next form adds a JsCallback and declares nothing.
     */
    @Throws(RemoteException::class)
    fun preloadAd(jsonObject: JSONObject)
    fun preloadAd(jsonObject: JSONObject,callback: JsCallback)
}
