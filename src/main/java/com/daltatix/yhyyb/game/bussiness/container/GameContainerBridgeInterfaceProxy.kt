/*
 * Sits between a game page's JavaScript bridge and the host page. launchGame asks GameApi for the
 * game's room config and stores it on the entry. It then lets GameProxyController check and fetch
 * the offline package, reporting each step through IBridgeCallback until onLoadGame. The
 * IBridgeInterface methods answer the page either at once or through RequestNetData, the login
 * SDKs, downloads and ad helpers, replying on the JsCallback. The at-once answers cover screen,
 * device, clipboard and the game's own MMKV store. All calls share currentGame, the destroyed
 * flag, the lazy network client and the cached feed-ad helper, so launchGame should set the game
 * before calls that read its code.
 */
package com.daltatix.yhyyb.game.bussiness.container

import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.VibrateUtils
import com.daltatix.yhyyb.game.bussiness.ad.feed.FeedAdDisplaySupport
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.bridge.IBridgeCallback
import com.daltatix.yhyyb.game.bussiness.bridge.IBridgeInterface
import com.daltatix.yhyyb.game.bussiness.net.RequestNetData
import com.daltatix.yhyyb.utils.ApkDownloadManager
import com.daltatix.yhyyb.utils.ApkDownloadTask
import com.daltatix.yhyyb.web.OnceVideoAdSupport
import com.daltatix.yhyyb.web.WzWebViewActivity
import com.google.gson.Gson
import com.talratra.guang.base.beans.UserInfo
import com.talratra.guang.base.beans.ali.AliLoginResult
import com.talratra.guang.base.beans.wx.WxLoginResult
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mmkv.MMKV
import org.json.JSONArray
import org.json.JSONObject
import unnamed.ActivityConfig
import unnamed.AdData
import unnamed.AdErrorInfo
import unnamed.AdHeadProvider
import unnamed.AdInfo
import unnamed.AliLoginCallback
import unnamed.ApiUrls
import unnamed.AppConfig
import unnamed.AppDownloadManager
import unnamed.ChallengeEntry
import unnamed.DeviceIdManager
import unnamed.DownloadListener
import unnamed.DownloadTask
import unnamed.EventLogger
import unnamed.GameApi
import unnamed.GameWebRequestInterceptor
import unnamed.JsCallback
import unnamed.Logger2
import unnamed.MmkvProvider
import unnamed.PrivacyManager
import unnamed.ResponseCallback
import unnamed.StringDecoder
import unnamed.SyncTaskBeginInfo
import unnamed.SyncTaskEndInfo
import unnamed.UserDataStore
import unnamed.VideoAdRewardInfo
import unnamed.WxLoginCallback
import java.io.File
import java.io.IOException

/**
 * The game container's side of the game page: it requests the game from the server and walks the
 * page through its launch (request, loading, load), and answers the page's calls.
 */
class GameContainerBridgeInterfaceProxy(private val callback: IBridgeCallback) : IBridgeInterface {
    /**
     * Set by launchGame before its request. Storage, the network client, the ads and
     * gameDetailInfo read it, and they use empty strings while it is null.
     */
    private var currentGame: ChallengeEntry? = null
    /**
     * Only ever goes from false to true, in onDestroy. It is checked when the game request answers
     * and again when the package step finishes.
     */
    private var destroyed = false
    private val proxyController = GameProxyController()

    /**
     * Null until launchGame has run.
     */
    fun getCurrentGame(): ChallengeEntry? = currentGame

    /** Requests the game; on success the page shows the game's overlays, checks its offline package (loading) and then opens its address. */
    fun launchGame(runType: String, game: ChallengeEntry) {
        // Stored before the request answers, so page calls made during loading already see the
        // game's code.
        currentGame = game
        GameApi.requestGame(game.code, object : ResponseCallback<ChallengeEntry.RoomConfig?> {
            override fun onResponse(success: Boolean, data: ChallengeEntry.RoomConfig?, code: String, msg: String) {
                // Drops the answer if the page went away meanwhile, so no callback reaches a
                // finished activity.
                if (destroyed || !callback.isActivityRunning()) return
                // A success flag with no data counts as a failure, and the page gets the server's
                // code and message.
                if (!success || data == null) {
                    callback.onRequestGameFailed(code, msg)
                    return
                }
                // The config is written onto the same entry before onRequestGameSuccess, so the
                // page sees it there.
                game.config = data
                callback.onRequestGameSuccess(game)
                proxyController.requestGameSuccess(game, object : GameProxyController.DownloadListener {
                    // The cache check's answer goes straight to onLoadingBegin together with the
                    // game.
                    override fun onCacheChecked(isNeed: Boolean) = callback.onLoadingBegin(game, isNeed)

                    override fun onCreateWebRequestCall(webRequestInterceptor: GameWebRequestInterceptor?) =
                        callback.onCreateWebRequestCall(webRequestInterceptor)

                    override fun onDownloadOfflinePackageProgress(progress: Float) = callback.onDownloadOfflinePackageProgress(progress)

                    override fun onFinished() {
                        // Checked again because the package step can finish after onDestroy; in
                        // that case the game is not loaded.
                        if (!destroyed) callback.onLoadGame(game)
                    }
                })
            }
        })
    }

    /** The page reports that the game has launched. */
    override fun finishGameLaunch(event: JSONObject) {
        callback.finishGameLaunch()
    }

    fun onExitRequested() {
        callback.exitPage()
    }

    fun onLoaded() {
        Logger2.debug(TAG, "loaded " + currentGame?.code)
    }

    fun onPaused() {
        Logger2.debug(TAG, "paused " + currentGame?.code)
    }

    fun onRenderGone() {
        Logger2.debug(TAG, "render gone " + currentGame?.code)
    }

    /** The page is gone: a late answer to the game request is dropped. */
    fun onDestroy() {
        // Set first, so answers already in flight see it; then the package download is cancelled
        // and the feed ads are freed. feedAdSupport is non-null only if a feed-ad call built it.
        destroyed = true
        proxyController.cancelDownload()
        feedAdSupport?.destroy()
    }

    /** A page in the game process joined this container through the bridge service. */
    fun attach() {
        Logger2.debug(TAG, "attached " + currentGame?.code)
    }

    /** The page in the game process loaded. */
    fun detach() {
        callback.hideErrorViewFromGP()
    }

    /** The page in the game process failed to load. */
    fun release() {
        callback.showErrorViewFromGP()
    }

    // ---- The page's calls (IBridgeInterface): the game API through the game network client, the rest here or on the page's host. ----

    private val requestNetData: RequestNetData by lazy {
        // Built on first use with the current game's code. If that first use comes before
        // launchGame, the code stays empty for the rest of this proxy's life, because a lazy value
        // is never rebuilt.
        RequestNetData(StringDecoder.decode(""), ApiUrls.defaultDomain(), currentGame?.code.orEmpty(), StringDecoder.decode(""))
    }
    private var feedAdSupport: FeedAdDisplaySupport? = null

    /**
     * Prefers the host's context, and uses the app's context when the host has none.
     */
    private fun context(): Context = callback.getContextInstance() ?: GameBusinessSdk.getContext()

    /** The game's own key-value store. */
    private fun storage(): MMKV = MmkvProvider.getNamed(context(), currentGame?.code.orEmpty())

    /**
     * Wraps one value in a JSON object under a single fixed key. The ad steps, the download paths
     * and the ad-free answers all reply in this shape.
     */
    private fun answer(value: Any): JSONObject = JSONObject().put(StringDecoder.decode(""), value)

    /** The user's ads are off while a membership or free-ad time lasts. */
    private fun isAdFree(): Boolean = GameBusinessSdk.GameSdk.userInfo?.let { it.isVip || it.remainFreeAdTime > 0 } == true

    override fun getStatusBarHeight(event: JSONObject): Int = BarUtils.getStatusBarHeight()

    /**
     * Reads the key the event names from the game's store; a missing key gives an empty string.
     */
    override fun getSpData(event: JSONObject): String = storage().getString(event.optString(StringDecoder.decode("")), "")

    override fun saveSpData(event: JSONObject) {
        // Both the key and the value come from the event; optString turns a missing field into an
        // empty string.
        storage().putString(event.optString(StringDecoder.decode("")), event.optString(StringDecoder.decode("")))
    }

    override fun removeSpData(event: JSONObject) {
        storage().remove(event.optString(StringDecoder.decode("")))
    }

    override fun clearSpData(event: JSONObject) {
        // Wipes every key of this game's store only, since the store is named by the game's code.
        storage().clear()
    }

    override fun reload(event: JSONObject) = callback.reload()

    /**
     * A missing array sends an empty one rather than skipping the upload.
     */
    override fun uploadGameAction(event: JSONObject) =
        requestNetData.postUploadGameAction(event.optJSONArray(StringDecoder.decode("")) ?: JSONArray())

    /**
     * The event's name and properties come from the event; missing properties are sent as an empty
     * object.
     */
    override fun track(event: JSONObject) =
        EventLogger.track(event.optString(StringDecoder.decode("")), event.optJSONObject(StringDecoder.decode("")) ?: JSONObject())

    override fun showDaoliangPage(event: JSONObject) {
        Logger2.debug(TAG, "no app-download page in this app: $event")
    }

    override fun hideAdView(event: JSONObject) {
        // Does nothing when there is no host activity to hold the feed ad.
        feedAd()?.hideAd(event)
    }

    override fun isAliPayInstall(event: JSONObject): Boolean = AppUtils.isAppInstalled(ALIPAY_PACKAGE)

    override fun isWechatInstall(event: JSONObject): Boolean = AppUtils.isAppInstalled(WECHAT_PACKAGE)

    /**
     * The name of the network type enum constant, such as NETWORK_WIFI or NETWORK_NO.
     */
    override fun getNetworkState(event: JSONObject): String = NetworkUtils.getNetworkType().name

    /**
     * The ad request headers built for this context, in their string form.
     */
    override fun getPheadString(event: JSONObject): String = AdHeadProvider.buildHeaders(context()).toString()

    /**
     * Width, then height, in pixels, such as 1080x2400.
     */
    override fun getScreenResolution(event: JSONObject): String = "${ScreenUtils.getScreenWidth()}x${ScreenUtils.getScreenHeight()}"

    override fun isPrivacyAgree(event: JSONObject): Boolean = PrivacyManager.getInstance().isAgreed

    /** The height of the screen's cutout at the top (none before Android P). */
    override fun getNotchHeight(event: JSONObject): Int = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) 0
        else callback.getActivityInstance()?.window?.decorView?.rootWindowInsets?.displayCutout?.safeInsetTop ?: 0

    /**
     * Gson writes the whole entry, including the room config once launchGame has stored it. Before
     * any game is set it writes the JSON null.
     */
    override fun gameDetailInfo(event: JSONObject): String = Gson().toJson(currentGame)

    override fun getDeviceId(event: JSONObject): String = DeviceIdManager.getOrCreateDeviceId()

    /**
     * optInt gives 0 when the field is missing.
     */
    override fun reportAnswer(event: JSONObject) = callback.reportAnswer(event.optInt(StringDecoder.decode("")))

    override fun pauseVideo(event: JSONObject) = callback.pauseVideo()

    override fun resumeVideo(event: JSONObject) = callback.resumeVideo()

    override fun setUserAgeVideoType(event: JSONObject) = callback.setUserAgeVideoType(event.optString(StringDecoder.decode("")))

    override fun setUserGenderVideoType(event: JSONObject) = callback.setUserGenderVideoType(event.optString(StringDecoder.decode("")))

    override fun logcat(event: JSONObject) = Logger2.debug(TAG, event.optString(StringDecoder.decode("")))

    override fun configPush(event: JSONObject) {
        Logger2.debug(TAG, "no push service in this app: $event")
    }

    override fun showVideoView(event: JSONObject) = callback.showVideoView()

    override fun hideVideoView(event: JSONObject) = callback.hideVideoView()

    /**
     * The bind state is fetched from the server, which answers the page directly.
     */
    override fun isWechatBind(event: JSONObject, jsCallback: JsCallback) = requestNetData.postCheckWechatBindState(jsCallback)

    /** Signs in with WeChat; once signed in, the page gets the bind state the server now holds. */
    override fun bindWechat(event: JSONObject, jsCallback: JsCallback) {
        AppConfig.wxLogin(context(), object : WxLoginCallback {
            override fun onUserInfo(userInfo: UserInfo?) {}

            override fun onWxResult(wxLoginResult: WxLoginResult?) {
                // A null result counts as a failed sign-in and is answered with an empty object.
                // Otherwise the server is asked again, so the page gets the new bind state.
                if (wxLoginResult == null) jsCallback.callback(JSONObject()) else requestNetData.postCheckWechatBindState(jsCallback)
            }

            override fun onResp(baseResp: BaseResp?) {}
        })
    }

    /**
     * Only the JSON half of the two-part answer goes to the page.
     */
    override fun isAliPayBind(event: JSONObject, jsCallback: JsCallback) =
        requestNetData.postCheckAlipayBindState { _, json -> jsCallback.callback(json) }

    /** Signs in with Alipay; once signed in, the page gets the bind state the server now holds. */
    override fun bindAliPay(event: JSONObject, jsCallback: JsCallback) {
        // Alipay sign-in needs an activity; without one, the page gets an empty object at once.
        val activity = callback.getActivityInstance() ?: return jsCallback.callback(JSONObject())
        AppConfig.aliLogin(activity, object : AliLoginCallback {
            override fun onFailure(error: String?) = jsCallback.callback(JSONObject())

            // After sign-in, reuses isAliPayBind, so the answer has the same shape as a plain bind
            // check.
            override fun onSuccess(loginResult: AliLoginResult?) = isAliPayBind(event, jsCallback)
        })
    }

    override fun checkAntiAddictionPage(event: JSONObject, jsCallback: JsCallback) = requestNetData.postCheckAntiAddiction(event, jsCallback)

    override fun getIngotWithdrawHomeInfo(event: JSONObject, jsCallback: JsCallback) = requestNetData.postGetIngotWithdrawHomeInfo(jsCallback)

    override fun ingotWithdraw(event: JSONObject, jsCallback: JsCallback) =
        requestNetData.postWithdrawIngo(event.optInt(StringDecoder.decode("")), jsCallback)

    override fun getLotteryWithdrawInfo(event: JSONObject, jsCallback: JsCallback) = requestNetData.getLotteryWithdrawInfo(jsCallback)

    override fun isTest(event: JSONObject): Boolean = AppConfig.isTestHost()

    override fun isDebug(event: JSONObject): Boolean = GameBusinessSdk.isDebugMode()

    override fun onGameBegin(event: JSONObject) = callback.gameBegin()

    override fun getHost(event: JSONObject): String = ApiUrls.defaultDomain()

    override fun getUserInfo(event: JSONObject, jsCallback: JsCallback) = requestNetData.getUserInfo(jsCallback)

    /** Downloads an app the page names, then installs it. */
    override fun downloadApp(event: JSONObject, jsCallback: JsCallback) {
        // The three fields come from the event. A failure of the download call itself also reaches
        // the page, as an empty object.
        AppDownloadManager.download(event.optString(StringDecoder.decode("")), event.optString(StringDecoder.decode("")),
            event.optString(StringDecoder.decode("")), object : DownloadListener {
                override fun onRetry(task: DownloadTask?, retryCount: Int, maxRetries: Int) {}

                override fun onProgressUpdate(task: DownloadTask?, currentProgress: Int, currentContentLength: Int) {}

                override fun onFail(task: DownloadTask?, exception: Throwable?) = jsCallback.callback(JSONObject())

                override fun onDownloading(task: DownloadTask?, currentLength: Int, contentLength: Int) {}

                override fun onComplete(task: DownloadTask?) {
                    // Installs only when the task has a path. The page is told that path, or an
                    // empty string when there is none.
                    task?.path?.let { AppDownloadManager.installApk(it) }
                    jsCallback.callback(answer(task?.path.orEmpty()))
                }

                override fun onCancelled(task: DownloadTask?) = jsCallback.callback(JSONObject())
            }).onFailure { jsCallback.callback(JSONObject()) }
    }

    override fun showAd(event: JSONObject) {
        // showAd and showAdView both show the feed ad with the event as given.
        feedAd()?.showAd(event)
    }

    override fun showAdView(event: JSONObject) {
        feedAd()?.showAd(event)
    }

    /**
     * Reward video, shown as soon as it has loaded.
     */
    override fun displayVideoAd(event: JSONObject, jsCallback: JsCallback) = loadVideoAd(event, jsCallback, true)

    override fun withdraw(event: JSONObject, jsCallback: JsCallback) =
        requestNetData.postGetWithdraw(event.optInt(StringDecoder.decode("")), jsCallback)

    override fun getWithdrawRecord(event: JSONObject, jsCallback: JsCallback) = requestNetData.postGetWithdrawRecord(jsCallback)

    override fun withdrawAll(event: JSONObject, jsCallback: JsCallback) = requestNetData.postWithdrawAll(event, jsCallback)

    override fun getWithdrawHomeInfo(event: JSONObject, jsCallback: JsCallback) = requestNetData.postGetWithdrawHomeInfo(jsCallback)

    override fun openWanzhuanWithdraw(event: JSONObject) {
        Logger2.debug(TAG, "no withdraw page in this app: $event")
    }

    override fun getHttp(event: JSONObject, jsCallback: JsCallback) = requestNetData.postRequest(event, jsCallback)

    override fun postHttp(event: JSONObject, jsCallback: JsCallback) = requestNetData.postRequest(event, jsCallback)

    override fun loadAdView(event: JSONObject, jsCallback: JsCallback) {
        // Without a host activity, the page gets error step code 2 at once.
        val feedAd = feedAd() ?: return jsCallback.callback(answer(AD_ERROR))
        feedAd.loadAd(event, currentGame?.code.orEmpty(), currentGame?.label.orEmpty(), jsCallback)
    }

    override fun logout(event: JSONObject) {
        // Clears both stored sign-ins; nothing is sent to the server here.
        UserDataStore.getInstance().clearWxLogin()
        UserDataStore.getInstance().clearAliLogin()
    }

    override fun toast(event: JSONObject) {
        val text = event.optString(StringDecoder.decode(""))
        // An empty or missing text shows no toast.
        if (text.isNotEmpty()) ToastUtils.showShort(text)
    }

    /** Downloads a file the page names into the app's cache; the page gets its path. */
    override fun downloadFile(event: JSONObject, jsCallback: JsCallback) {
        val url = event.optString(StringDecoder.decode(""))
        // The file name is the part of the URL after its last slash. For example, a URL ending in
        // /a/b.zip is saved as b.zip in the cache directory.
        val path = File(context().cacheDir, url.substringAfterLast('/')).path
        // Success answers with the file's path; an error or a cancel answers with an empty object.
        ApkDownloadManager.instance.download(url, path, object : ApkDownloadTask.Callback {
            override fun onProgress(task: ApkDownloadTask.ProgressInfo) {}

            override fun onError(e: IOException) = jsCallback.callback(JSONObject())

            override fun onCancel() = jsCallback.callback(JSONObject())

            override fun onSuccess(file: File) = jsCallback.callback(answer(file.path))
        })
    }

    override fun launchPrivacyPolicy(event: JSONObject) {
        Logger2.debug(TAG, "the privacy policy's address is hidden: $event")
    }

    override fun launchUserProtocol(event: JSONObject) {
        Logger2.debug(TAG, "the user protocol's address is hidden: $event")
    }

    override fun launchSdkSettingPage(event: JSONObject) {
        // Needs the host activity; without one, nothing opens.
        callback.getActivityInstance()?.let { AppConfig.handleSettingEntry(it) }
    }

    /**
     * Two ints from the event, each 0 when missing.
     */
    override fun modifyUserCoin(event: JSONObject, jsCallback: JsCallback) =
        requestNetData.postModifyCoin(event.optInt(StringDecoder.decode("")), event.optInt(StringDecoder.decode("")), jsCallback)

    override fun getUserCoin(event: JSONObject, jsCallback: JsCallback) = requestNetData.postGetCoinInfo(jsCallback)

    override fun getReward(event: JSONObject, jsCallback: JsCallback) = requestNetData.getReward(event, jsCallback)

    override fun copyToClipboard(event: JSONObject) = ClipboardUtils.copyText(event.optString(StringDecoder.decode("")))

    override fun getClipboardText(event: JSONObject): String = ClipboardUtils.getText().toString()

    /**
     * Tracks the whole event, as its text, as one event.
     */
    override fun triggerBehavior(event: JSONObject) = EventLogger.track(event.toString())

    /**
     * Vibrates for the event's length in milliseconds, or 100 ms when the field is missing.
     */
    override fun vibrator(event: JSONObject) = VibrateUtils.vibrate(event.optLong(StringDecoder.decode(""), VIBRATE_MILLIS))

    override fun exitPage(event: JSONObject) = callback.exitPage()

    /**
     * Both stage calls echo the event back unchanged.
     */
    override fun syncStageEnter(event: JSONObject, jsCallback: JsCallback) = jsCallback.callback(event)

    override fun syncStageLeave(event: JSONObject, jsCallback: JsCallback) = jsCallback.callback(event)

    /** A task of the page ended: the server counts it, and the host shows the progress the server answers. */
    override fun syncTask(event: JSONObject, jsCallback: JsCallback) {
        // The host hears that the task ended before the server answers. The page's callback then
        // gets the server's answer whatever it holds. onSyncTaskSuccess runs only when
        // ActivityConfig.parse builds a config from that answer.
        callback.onSyncTaskEnd(SyncTaskEndInfo())
        requestNetData.postSubmitCoinTask(event.optInt(StringDecoder.decode("")), object : JsCallback {
            override fun callback(json: JSONObject) {
                ActivityConfig.parse(json)?.let { callback.onSyncTaskSuccess(it) }
                jsCallback.callback(json)
            }
        })
    }

    override fun syncTaskBegin(event: JSONObject, jsCallback: JsCallback) {
        // Tells the host first, then echoes the event.
        callback.onSyncTaskBegin(SyncTaskBeginInfo())
        jsCallback.callback(event)
    }

    /**
     * True hands the back key to the page; a missing field gives false.
     */
    override fun takeOverBackpressed(event: JSONObject) = callback.takeOverBackPressed(event.optBoolean(StringDecoder.decode("")))

    /**
     * Only the JSON half of the ad-config answer goes to the page.
     */
    override fun getSystemConfig(event: JSONObject, jsCallback: JsCallback) = requestNetData.postAdConfig { _, json -> jsCallback.callback(json) }

    override fun getDailyTask(event: JSONObject, jsCallback: JsCallback) = requestNetData.postGetDailyTask(jsCallback)

    override fun getAchievementTask(event: JSONObject, jsCallback: JsCallback) = requestNetData.postGetAchievementTask(jsCallback)

    override fun getGameHomeInfo(event: JSONObject, jsCallback: JsCallback) = requestNetData.getGameHomeInfo(jsCallback)

    override fun showNoNetworkDialog(event: JSONObject) = callback.showNoNetworkDialog()

    /**
     * The same ad-free rule as the three canFree calls.
     */
    override fun isAdShield(event: JSONObject): Boolean = isAdFree()

    override fun getProductConfig(event: JSONObject, jsCallback: JsCallback) =
        requestNetData.getProductConfig(event.optString(StringDecoder.decode("")), jsCallback)

    override fun setVideoQuestionListener(event: JSONObject, jsCallback: JsCallback) = callback.setVideoQuestionListener(jsCallback)

    /**
     * loadAd also shows the video once loaded, like displayVideoAd.
     */
    override fun loadAd(event: JSONObject, jsCallback: JsCallback) = loadVideoAd(event, jsCallback, true)

    /** A page this host does not open itself opens in the app's web page. */
    override fun launchH5Page(event: JSONObject) {
        // The host gets the first try. The app's web page opens with the event's address only when
        // the host returns false.
        if (!callback.launchH5Page(event)) WzWebViewActivity.start(context(), event.optString(StringDecoder.decode("")))
    }

    override fun handleEvent(event: JSONObject, jsCallback: JsCallback) = callback.handleEvent(event, jsCallback)

    override fun registerPublicProperties(event: JSONObject) {
        Logger2.debug(TAG, "public properties: $event")
    }

    override fun launchFeedbackPage(jsonObject: JSONObject) {
        Logger2.debug(TAG, "the feedback page's address is hidden: $jsonObject")
    }

    /**
     * Looks the data up on the server by the key the event names.
     */
    override fun queryBackupData(jsonObject: JSONObject, jsCallback: JsCallback) =
        requestNetData.queryBackupData(jsonObject.optString(StringDecoder.decode("")), jsCallback)

    /** Keeps the page's data on the server under the page's key. */
    override fun backupUserData(jsonObject: JSONObject) =
        requestNetData.postSetUserPair(jsonObject.optString(StringDecoder.decode("")), jsonObject.toString())

    override fun setH5Version(event: JSONObject) {
        Logger2.debug(TAG, "page version: $event")
    }

    override fun speedPassRecordFinish(jsonObject: JSONObject) = callback.onSpeedPassRecordFinish()

    override fun playLastVideo(jsonObject: JSONObject) = callback.playLastVideo()

    override fun playNextVideo(jsonObject: JSONObject) = callback.playNextVideo()

    /**
     * optDouble defaults to 0.0, so a missing value gives 0 px. The result follows the screen
     * density: 10 dp at density 3 gives 30 px.
     */
    override fun dpToPx(jsonObject: JSONObject): Int = ConvertUtils.dp2px(jsonObject.optDouble(StringDecoder.decode(""), 0.0).toFloat())

    override fun spToPx(jsonObject: JSONObject): Int = ConvertUtils.sp2px(jsonObject.optDouble(StringDecoder.decode(""), 0.0).toFloat())

    /**
     * All three ad kinds answer with the same ad-free state, in the single-key shape.
     */
    override fun canFreeInsertAd(jsonObject: JSONObject, jsCallback: JsCallback) = jsCallback.callback(answer(isAdFree()))

    override fun canFreeVideoAd(jsonObject: JSONObject, jsCallback: JsCallback) = jsCallback.callback(answer(isAdFree()))

    override fun canFreeBannerAd(jsonObject: JSONObject, jsCallback: JsCallback) = jsCallback.callback(answer(isAdFree()))

    override fun getCourtyardBuildInfo(jsonObject: JSONObject, jsCallback: JsCallback) = requestNetData.postCourtyardBuild(jsCallback)

    override fun getCommonFilter(jsonObject: JSONObject, jsCallback: JsCallback) = requestNetData.postRequest(jsonObject, jsCallback)

    override fun getCpBallIndex(jsonObject: JSONObject, jsCallback: JsCallback) = requestNetData.getCpBallIndex(jsCallback)

    override fun getCpBallAction(jsonObject: JSONObject, jsCallback: JsCallback) = requestNetData.getCpBallAction(jsonObject, jsCallback)

    override fun loadBidAd(jsonObject: JSONObject, jsCallback: JsCallback) {}

    override fun preloadBidAd(jsonObject: JSONObject) {}

    /**
     * The one-argument form discards the result through an empty callback.
     */
    override fun preloadAd(jsonObject: JSONObject) = preloadAd(jsonObject, object : JsCallback {
        override fun callback(json: JSONObject) {}
    })

    /**
     * Loads without showing; the page hears step 3 once the ad is ready.
     */
    override fun preloadAd(jsonObject: JSONObject, jsCallback: JsCallback) = loadVideoAd(jsonObject, jsCallback, false)

    /** Loads the page's reward video (and shows it once loaded when [show]); the page hears of each step. */
    private fun loadVideoAd(event: JSONObject, jsCallback: JsCallback, show: Boolean) {
        // No host activity means no ad, so the page gets code 2.
        val activity = callback.getActivityInstance() ?: return jsCallback.callback(answer(AD_ERROR))
        val placementId = event.optString(StringDecoder.decode(""))
        // Each call builds a new helper, so two loads at the same time run apart and each answers
        // its own callback.
        object : OnceVideoAdSupport() {
            override fun onAdLoaded2(adId: String, sourceType: Int, price: Double) {
                // With show true, the loaded step is not reported; the page next hears of a
                // reward, a show error or the close.
                if (show) showAd(activity, placementId) else jsCallback.callback(answer(AD_LOADED))
            }

            override fun onAdFailed2(msg: String?) = jsCallback.callback(answer(AD_LOAD_ERROR))

            override fun onAdShowError(adInfo: AdInfo?, error: AdErrorInfo?) = jsCallback.callback(answer(AD_ERROR))

            override fun onRewardVerify(adData: AdData?, verified: Boolean) {
                // An unverified reward is ignored, and the close still reports step 6.
                if (!verified) return
                callback.onVideoAdGetReward(VideoAdRewardInfo())
                jsCallback.callback(answer(AD_REWARDED))
            }

            // Reported whether or not a reward came: a verified watch sends 1, then 6.
            override fun onAdClosed2(adData: AdData?, rewarded: Boolean) = jsCallback.callback(answer(AD_CLOSED))
        }.loadAd(activity, placementId, currentGame?.code.orEmpty(), currentGame?.label.orEmpty())
    }

    /** The feed ads of the page, laid in the host's ad container. */
    private fun feedAd(): FeedAdDisplaySupport? {
        // Built once, on the first feed-ad call that finds an activity, and then reused. While
        // there is no activity, each call tries again.
        if (feedAdSupport == null) {
            val activity = callback.getActivityInstance() ?: return null
            feedAdSupport = object : FeedAdDisplaySupport(activity, callback.getFeedAdContainer()) {
                override fun onAdExposure(adInfo: AdInfo) {}

                override fun onFeedAdClosed() {}

                // The tip shows the ad's eCPM as plain text.
                override fun getEcpmTipsText(adInfo: AdInfo): String = adInfo.ecpm.toString()
            }
        }
        return feedAdSupport
    }

    private companion object {
        const val TAG = "GameContainerProxy"
        const val ALIPAY_PACKAGE = "com.eg.android.AlipayGphone"
        const val WECHAT_PACKAGE = "com.tencent.mm"
        /**
         * The vibration length used when the event gives none.
         */
        const val VIBRATE_MILLIS = 100L

        // The steps of a page's ad the page hears of (the codes of the outside games' ad bridge; loaded is ours).
        const val AD_REWARDED = 1
        const val AD_ERROR = 2
        const val AD_LOADED = 3
        const val AD_LOAD_ERROR = 5
        const val AD_CLOSED = 6
    }
}
