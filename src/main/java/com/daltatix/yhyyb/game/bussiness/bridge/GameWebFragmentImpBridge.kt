/*
 * Implements IBridgeInterface with bodies that perform no work. Each method ignores its JSONObject
 * argument, and each method that receives a JsCallback returns without calling it. Each method
 * with a return type yields a fixed false, 0 or empty string. The class holds no fields, so
 * instances share no state and calls give identical results in any order. A caller waiting on a
 * callback, or expecting a returned value to reflect its request, gets neither from this class.
 */
package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.JsCallback

class GameWebFragmentImpBridge : IBridgeInterface {
    /**
     * Returns without invoking the callback, so completion logic attached to that JsCallback does
     * not run; every other callback-taking override below behaves the same way.
     */
    override fun loadAd(`object`: JSONObject, callback: JsCallback) {
    }

    /**
     * This single-argument preloadAd and the two-argument one further down are separate overloads,
     * and Kotlin picks between them by whether a JsCallback is passed.
     */
    override fun preloadAd(jsonObject: JSONObject) {
    }

    override fun showAd(jsonObject: JSONObject) {
    }

    override fun loadBidAd(`object`: JSONObject, callback: JsCallback) {
    }

    override fun preloadBidAd(jsonObject: JSONObject) {
    }

    /**
     * The callback overload of preloadAd drops both arguments, so choosing it over the
     * single-argument form changes nothing observable.
     */
    override fun preloadAd(`object`: JSONObject, callback: JsCallback) {
    }

    override fun loadAdView(`object`: JSONObject, callback: JsCallback) {
    }

    override fun showAdView(jsonObject: JSONObject) {
    }

    override fun canFreeVideoAd(`object`: JSONObject, callback: JsCallback) {
    }

    override fun displayVideoAd(`object`: JSONObject, callback: JsCallback) {
    }

    override fun canFreeInsertAd(`object`: JSONObject, callback: JsCallback) {
    }

    override fun canFreeBannerAd(`object`: JSONObject, callback: JsCallback) {
    }

    override fun hideAdView(jsonObject: JSONObject) {
    }

    /**
     * Yields an empty string whatever key or data jsonObject carries, so a stored value and an
     * absent one look the same to the caller.
     */
    override fun getSpData(jsonObject: JSONObject): String {
        return ""
    }

    override fun saveSpData(jsonObject: JSONObject) {
    }

    override fun setH5Version(jsonObject: JSONObject) {
    }

    override fun clearSpData(jsonObject: JSONObject) {
    }

    /**
     * Answers false for every input, so a caller branching on this result always lands in the
     * not-agreed case.
     */
    override fun isPrivacyAgree(jsonObject: JSONObject): Boolean {
        return false
    }

    /**
     * The empty string carries no network type, so it matches no named state a caller might
     * compare against.
     */
    override fun getNetworkState(jsonObject: JSONObject): String {
        return ""
    }

    override fun hideVideoView(jsonObject: JSONObject) {
    }

    override fun showVideoView(jsonObject: JSONObject) {
    }

    override fun playNextVideo(jsonObject: JSONObject) {
    }

    override fun playLastVideo(jsonObject: JSONObject) {
    }

    override fun pauseVideo(jsonObject: JSONObject) {
    }

    override fun resumeVideo(jsonObject: JSONObject) {
    }

    override fun launchSdkSettingPage(jsonObject: JSONObject) {
    }

    override fun launchPrivacyPolicy(jsonObject: JSONObject) {
    }

    override fun launchUserProtocol(jsonObject: JSONObject) {
    }

    override fun launchFeedbackPage(jsonObject: JSONObject) {
    }

    override fun openWanzhuanWithdraw(jsonObject: JSONObject) {
    }

    override fun launchH5Page(jsonObject: JSONObject) {
    }

    override fun exitPage(jsonObject: JSONObject) {
    }

    override fun reportAnswer(jsonObject: JSONObject) {
    }

    override fun speedPassRecordFinish(jsonObject: JSONObject) {
    }

    /**
     * Fixed at false for any input, so debug-only branches in callers never run through this
     * implementation.
     */
    override fun isDebug(jsonObject: JSONObject): Boolean {
        return false
    }

    override fun reload(jsonObject: JSONObject) {
    }

    override fun takeOverBackpressed(jsonObject: JSONObject) {
    }

    override fun getReward(`object`: JSONObject, callback: JsCallback) {
    }

    override fun vibrator(jsonObject: JSONObject) {
    }

    override fun showNoNetworkDialog(jsonObject: JSONObject) {
    }

    override fun uploadGameAction(jsonObject: JSONObject) {
    }

    /**
     * Returns an empty string, so anything a caller builds from this result gains nothing.
     */
    override fun getPheadString(jsonObject: JSONObject): String {
        return ""
    }

    override fun logcat(jsonObject: JSONObject) {}

    override fun getCpBallAction(`object`: JSONObject, callback: JsCallback) {
    }

    override fun setVideoQuestionListener(`object`: JSONObject, callback: JsCallback) {
    }

    override fun getCommonFilter(`object`: JSONObject, callback: JsCallback) {
    }

    override fun getSystemConfig(`object`: JSONObject, callback: JsCallback) {
    }

    /**
     * Returns 0 instead of converting, so 16 dp comes back as 0 px and any size computed from the
     * result is zero.
     */
    override fun dpToPx(jsonObject: JSONObject): Int {
        return 0
    }

    /**
     * Like dpToPx, every sp value maps to 0 px, so text metrics derived from it collapse to zero.
     */
    override fun spToPx(jsonObject: JSONObject): Int {
        return 0
    }

    override fun getLotteryWithdrawInfo(`object`: JSONObject, callback: JsCallback) {
    }

    override fun ingotWithdraw(`object`: JSONObject, callback: JsCallback) {
    }

    override fun syncStageEnter(`object`: JSONObject, callback: JsCallback) {
    }

    override fun finishGameLaunch(jsonObject: JSONObject) {
    }

    override fun syncStageLeave(`object`: JSONObject, callback: JsCallback) {
    }

    override fun getGameHomeInfo(`object`: JSONObject, callback: JsCallback) {
    }

    override fun getCourtyardBuildInfo(`object`: JSONObject, callback: JsCallback) {
    }

    override fun getProductConfig(`object`: JSONObject, callback: JsCallback) {
    }

    override fun getCpBallIndex(`object`: JSONObject, callback: JsCallback) {
    }

    override fun getIngotWithdrawHomeInfo(`object`: JSONObject, callback: JsCallback) {
    }

    /**
     * With an empty host, a URL built as getHost result plus "/path" is just "/path", with no
     * scheme or domain.
     */
    override fun getHost(jsonObject: JSONObject): String {
        return ""
    }

    override fun gameDetailInfo(jsonObject: JSONObject): String {
        return ""
    }

    override fun track(jsonObject: JSONObject) {
    }
    override fun modifyUserCoin(`object`: JSONObject, callback: JsCallback) {
    }

    override fun onGameBegin(jsonObject: JSONObject) {
    }

    override fun showDaoliangPage(jsonObject: JSONObject) {
    }

    override fun registerPublicProperties(jsonObject: JSONObject) {
    }

    override fun copyToClipboard(jsonObject: JSONObject) {
    }

    /**
     * Reports an empty clipboard even after copyToClipboard is called, because neither method
     * touches any shared state.
     */
    override fun getClipboardText(jsonObject: JSONObject): String {
        return ""
    }

    override fun getScreenResolution(jsonObject: JSONObject): String {
        return ""
    }

    /**
     * Every instance reports the same empty identifier, so it cannot tell devices apart.
     */
    override fun getDeviceId(jsonObject: JSONObject): String {
        return ""
    }

    override fun toast(jsonObject: JSONObject) {
    }

    /**
     * A notch height of 0 means any top offset a caller adds from it leaves layout unchanged.
     */
    override fun getNotchHeight(jsonObject: JSONObject): Int {
        return 0
    }

    /**
     * Always false, so a caller using this result to decide whether ads are blocked sees them as
     * not blocked.
     */
    override fun isAdShield(jsonObject: JSONObject): Boolean {
        return false
    }

    override fun getHttp(`object`: JSONObject, callback: JsCallback) {
    }

    override fun postHttp(`object`: JSONObject, callback: JsCallback) {
    }

    override fun queryBackupData(`object`: JSONObject, callback: JsCallback) {
    }

    override fun backupUserData(jsonObject: JSONObject) {
    }

    /**
     * Returns the same false as isDebug for any input, so test-only paths are never selected
     * through this class.
     */
    override fun isTest(jsonObject: JSONObject): Boolean {
        return false
    }

    override fun isAliPayBind(`object`: JSONObject, callback: JsCallback) {
    }

    override fun bindAliPay(`object`: JSONObject, callback: JsCallback) {
    }

    /**
     * Reports the payment app as absent for every input, independently of the bind calls nearby,
     * which also do nothing.
     */
    override fun isAliPayInstall(jsonObject: JSONObject): Boolean {
        return false
    }

    override fun isWechatBind(`object`: JSONObject, callback: JsCallback) {
    }

    override fun bindWechat(`object`: JSONObject, callback: JsCallback) {
    }

    /**
     * Always false, mirroring isAliPayInstall, so both install checks give the same answer.
     */
    override fun isWechatInstall(jsonObject: JSONObject): Boolean {
        return false
    }

    override fun withdraw(`object`: JSONObject, callback: JsCallback) {
    }

    override fun getWithdrawRecord(`object`: JSONObject, callback: JsCallback) {
    }

    override fun withdrawAll(`object`: JSONObject, callback: JsCallback) {
    }

    override fun getWithdrawHomeInfo(`object`: JSONObject, callback: JsCallback) {
    }

    override fun configPush(jsonObject: JSONObject) {
    }

    override fun logout(jsonObject: JSONObject) {
    }

    override fun checkAntiAddictionPage(`object`: JSONObject, callback: JsCallback) {
    }

    override fun syncTaskBegin(`object`: JSONObject, callback: JsCallback) {
    }

    override fun syncTask(`object`: JSONObject, callback: JsCallback) {
    }

    override fun downloadApp(`object`: JSONObject, callback: JsCallback) {
    }

    override fun getAchievementTask(`object`: JSONObject, callback: JsCallback) {
    }

    override fun getUserInfo(`object`: JSONObject, callback: JsCallback) {
    }

    override fun getDailyTask(`object`: JSONObject, callback: JsCallback) {
    }

    override fun getUserCoin(`object`: JSONObject, callback: JsCallback) {
    }

    override fun downloadFile(`object`: JSONObject, callback: JsCallback) {
    }

    override fun triggerBehavior(jsonObject: JSONObject) {
    }

    override fun setUserGenderVideoType(jsonObject: JSONObject) {
    }

    override fun setUserAgeVideoType(jsonObject: JSONObject) {
    }

    override fun removeSpData(jsonObject: JSONObject) {
    }

    /**
     * Like getNotchHeight, a height of 0 adds no top padding to anything sized from it.
     */
    override fun getStatusBarHeight(jsonObject: JSONObject): Int {
        return 0
    }

    /**
     * Like the other callback-taking overrides, this returns with the callback untouched, whatever
     * event jsonObject describes.
     */
    override fun handleEvent(`object`: JSONObject, callback: JsCallback) {
    }
}
