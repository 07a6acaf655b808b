package com.daltatix.yhyyb.home

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.daltatix.yhyyb.bean.LastGameDetail
import com.daltatix.yhyyb.utils.WanUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AccountManager
import unnamed.WelfareEnterPopData as AdPopData
import unnamed.AnalyticsManager
import unnamed.AppConfig
import unnamed.CplGuidePopData
import unnamed.EmbedWinningPopData
import unnamed.EventLogger
import unnamed.FlagChecker
import unnamed.GameApiClient
import unnamed.Logger2
import unnamed.ResponseCallback
import unnamed.SignUpPopData
import unnamed.SpeedPassPopData
import unnamed.StringDecoder
import unnamed.UserDataStore
import unnamed.WelfarePopData

/**
 * 首页弹窗策略管理器，
 * 集中管理冷启动、热启动、首页恢复三种场景的弹窗检查。
 */
class HomePopHelper {

    sealed class PopResult {
        data class ColdStartPop(val data: EmbedWinningPopData) : PopResult()

        data class LastGamePop(val data: LastGameDetail) : PopResult()

        // 游戏引导弹窗（有数据）
        data class GameGuidePop(val data: CplGuidePopData) : PopResult()

        // 游戏引导弹窗（无数据回退）
        object EmptyGuidePop : PopResult()

        // 签到
        data class BannerPop(val data: SignUpPopData) : PopResult()

        // 加速
        data class SpeedPassPop(val data: SpeedPassPopData) : PopResult()

        // 加速（当日已记录过）
        data class SpeedPassReadyPop(val data: SpeedPassPopData) : PopResult()

        object DailyGuidePop : PopResult()

        object StartupPop : PopResult()

        // 福利中心
        data class WelfareCenterPop(val data: WelfarePopData) : PopResult()

        data class ActivityPop(val data: AdPopData) : PopResult()
    }

    private val scope = CoroutineScope(Dispatchers.Main)
    private var lastUrl = ""

    // ========== 公开 API ==========

    /** 冷启动弹窗检查 */
    fun requestColdStartPop(homeInitSwitchTab: String, callback: ResponseCallback<PopResult>) {
        scope.launch {
            registerAdCallback(callback)
            if (homeInitSwitchTab == StringDecoder.decode("") || homeInitSwitchTab == StringDecoder.decode("") || homeInitSwitchTab == StringDecoder.decode(""))
                return@launch

            val embedResult = fetchEmbedWinning()
            if (embedResult != null) {
                val ids = embedResult.data.items.joinToString(StringDecoder.decode("")) { it.name }
                Logger2.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + ids
                )
                callback.onResult(true, embedResult, "", "")
                return@launch
            }

            val lastGameResult = fetchLastGame()
            if (lastGameResult is PopResult.LastGamePop) {
                Logger2.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + lastGameResult.data.productName
                )
                callback.onResult(true, lastGameResult, "", "")
                return@launch
            }

            val welfareResult = fetchWelfareCenter()
            if (welfareResult is PopResult.WelfareCenterPop) {
                Logger2.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                callback.onResult(true, welfareResult, "", "")
                return@launch
            }

            val fastResult = fastMakeBall()
            if (fastResult is PopResult.StartupPop) {
                Logger2.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                callback.onResult(true, fastResult, "", "")
                return@launch
            }

            val speedResult = fetchSpeedPass()
            if (speedResult is PopResult.SpeedPassPop) {
                Logger2.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                callback.onResult(true, speedResult, "", "")
                return@launch
            }
            if (speedResult is PopResult.SpeedPassReadyPop) {
                Logger2.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                callback.onResult(true, speedResult, "", "")
            }

            val banner = fetchSignInPop()
            if (banner != null) {
                Logger2.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                callback.onResult(true, banner, "", "")
                return@launch
            }


            showGameGuide(callback)
        }
    }

    /** 热启动弹窗检查 */
    fun requestHotStartPop(currentSwitchTab: String, callback: ResponseCallback<PopResult>) {
        scope.launch {
            if (currentSwitchTab == StringDecoder.decode("") || currentSwitchTab == StringDecoder.decode("") || currentSwitchTab == StringDecoder.decode("")) return@launch
            val lastGameResult = fetchLastGame()
            if (lastGameResult is PopResult.LastGamePop) {
                Logger2.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + lastGameResult.data.productName
                )
                callback.onResult(true, lastGameResult, "", "")
                return@launch
            }
            // 签到
            val banner = fetchSignInPop()
            if (banner != null) {
                Logger2.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                callback.onResult(true, banner, "", "")
                return@launch
            }
            // 游戏引导
            showGameGuide(callback)
        }
    }

    /** 首页恢复时的弹窗检查 */
    fun requestResumePop(currentSwitchTab: String, callback: ResponseCallback<PopResult>) {
        scope.launch {
            registerAdCallback(callback)
            if (!AccountManager.getInstance().isSignUpPending()) return@launch
            AccountManager.getInstance().setSignUpPending(false)

            val welfareResult = fetchWelfareCenter()
            if (welfareResult is PopResult.WelfareCenterPop) {
                Logger2.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                callback.onResult(true, welfareResult, "", "")
                return@launch
            }

            val speedResult = fetchSpeedPass()
            if (speedResult is PopResult.SpeedPassPop) {
                Logger2.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                callback.onResult(true, speedResult, "", "")
                return@launch
            }
            if (speedResult is PopResult.SpeedPassReadyPop) {
                Logger2.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                callback.onResult(true, speedResult, "", "")
            }

            val banner = fetchSignInPop()
            if (banner != null) {
                Logger2.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                callback.onResult(true, banner, "", "")
            } else {
                showGameGuide(callback)
            }
        }
    }

    fun release() {
        scope.cancel()
    }

    // ========== 私有方法 — 业务弹窗 ==========

    private suspend fun fetchWelfareCenter(): PopResult? {
        if (!FlagChecker.isMatch(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        ) return null
        if (!UserDataStore.getInstance().isFlagWEnabled()) return null

        return suspendCoroutine { cont ->
            GameApiClient.fetchGameTags(WelfareCenterCallback(cont))
        }
    }

    private fun fastMakeBall(): PopResult? {
        return if (FlagChecker.isMatch(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            ) && UserDataStore.getInstance().isFlagV()
        ) PopResult.StartupPop else null
    }

    private suspend fun fetchDailyGuide(): PopResult.DailyGuidePop? {
        val today = TimeUtils.millis2String(System.currentTimeMillis(), StringDecoder.decode(""))
        if (today == UserDataStore.getInstance().getLastDateU()) return null

        return suspendCoroutine { cont ->
            GameApiClient.fetchMessageList(DailyGuideCallback(cont))
        }
    }

    private suspend fun fetchEmbedWinning(): PopResult.ColdStartPop? {
        if (UserDataStore.getInstance().isFlagJ()) return null

        val data =
            AnalyticsManager.getInstance().getEmbedWinningData()

        if (data == null || !data.isValid()) return null
        return PopResult.ColdStartPop(data)
    }


    private suspend fun fetchGameGuide(): PopResult? {
        val user = UserDataStore.getInstance()

        if (!user.isFlagK()) {
            val result = suspendCoroutine<PopResult.GameGuidePop?> { cont ->
                GameApiClient.fetchSubBanner(GameGuideCallback(cont))
            }
            if (result != null) return result
        }
        if (user.isFlagL()) return PopResult.EmptyGuidePop
        return null
    }


    private suspend fun fetchLastGame(): PopResult? {
        delay(20)
        try {
            val clipboardText = WanUtil.getClipboardText(
                AppConfig.getContext()
            )
            if (clipboardText.length > 0 && clipboardText.startsWith(StringDecoder.decode("")) && clipboardText != lastUrl) {
                Logger2.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + clipboardText
                )
                lastUrl = clipboardText
                val decryptStr = WanUtil.decrypt(
                    Regex(StringDecoder.decode("")).replaceFirst(clipboardText, ""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                val jsonObject = JSONObject(decryptStr!!)
                val optString = jsonObject.optString(StringDecoder.decode(""), "")
                if (optString == StringDecoder.decode("")) {
                    val optJSONObject = jsonObject.optJSONObject(StringDecoder.decode(""))
                    val eventBuilder = EventLogger.builder(StringDecoder.decode(""))
                    if (optJSONObject != null && optJSONObject.optString(StringDecoder.decode(""), "") == StringDecoder.decode("")) {
                        val string =
                            if (optJSONObject.isNull(StringDecoder.decode("")))
                                ""
                            else {
                                val optString2 =
                                    optJSONObject.optString(StringDecoder.decode(""), "")
                                eventBuilder.putString(StringDecoder.decode(""), optString2)
                                optString2
                            }
                        val optInt =
                            optJSONObject.optInt(StringDecoder.decode(""), -1)
                        val optString3 =
                            optJSONObject.optString(StringDecoder.decode(""), "")
                        eventBuilder.putInt(StringDecoder.decode(""), optInt)
                        eventBuilder.putString(StringDecoder.decode(""), optString3)
                        eventBuilder.send()
                        if (!StringUtils.isEmpty(string)) {
                            Logger2.log(
                                StringDecoder.decode(""),
                                StringDecoder.decode("") + string
                            )
                            return suspendCoroutine { cont ->
                                GameApiClient.fetchLastGameDetail(
                                    string, LastGameCallback(cont)
                                )
                            }
                        }

                    }
                } else if (optString == StringDecoder.decode("")) {
                    val optJSONObject = jsonObject.optJSONObject(StringDecoder.decode(""))
                    if (optJSONObject != null
                        && optJSONObject.optString(StringDecoder.decode(""), "") == StringDecoder.decode("")
                    ) {
                        val string = optJSONObject.optString(StringDecoder.decode(""), "")
                        if (!StringUtils.isEmpty(string)) {
                            Logger2.log(
                                StringDecoder.decode(""),
                                StringDecoder.decode("") + string
                            )
                            GameApiClient.reportPageView(string)
                        }
                    }

                }

            }
        } catch (_: Exception) {
        }
        return null
    }

    private suspend fun fetchSignInPop(): PopResult? {
        if (!UserDataStore.getInstance().isFlagQ()) return null

        return suspendCoroutine { cont ->
            GameApiClient.fetchNoticeList(BannerCallback(cont))
        }
    }

    private suspend fun fetchSpeedPass(): PopResult? {
        return suspendCoroutine { cont ->
            val user = UserDataStore.getInstance()
            val fromFlag = user.isFlagR()
            val storedDate = user.getLastDateS()
            val today = TimeUtils.millis2String(System.currentTimeMillis(), StringDecoder.decode(""))
            GameApiClient.postSwitchStatus(
                !fromFlag && today != storedDate,
                SpeedPassCallback(fromFlag, cont, today, storedDate)
            )
        }
    }

    private fun registerAdCallback(callback: ResponseCallback<PopResult>) {
        // 检查活动广告
        if (!FlagChecker.isMatch(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        ) return
        GameApiClient.fetchAdConfig { success, result, _, _ ->
            val data = result as AdPopData?
            if (success && data != null && data.isValid()) {
                Logger2.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                callback.onResult(
                    true,
                    PopResult.ActivityPop(data),
                    "",
                    ""
                )
            }
        }
    }


    private suspend fun showGameGuide(callback: ResponseCallback<PopResult>) {
        val lastResult = fetchDailyGuide()
        if (lastResult is PopResult.DailyGuidePop) {
            Logger2.log(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            callback.onResult(true, lastResult, "", "")
            return
        }

        val displayed = fetchGameGuide()
        if (displayed is PopResult.GameGuidePop) {
            Logger2.log(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        } else if (displayed is PopResult.EmptyGuidePop) {
            Logger2.log(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }
        callback.onResult(true, displayed, "", "")
    }


    // ========== Callback 内部类 ==========

    private class GameGuideCallback(private val cont: Continuation<PopResult.GameGuidePop?>) :
        ResponseCallback<CplGuidePopData> {
        fun handleResult(success: Boolean, data: CplGuidePopData?, info: String?, message: String?) {
            if (success && data != null) {
                if (data.items.isNotEmpty())
                    cont.resumeWith(Result.success(PopResult.GameGuidePop(data)))
                else
                    cont.resumeWith(Result.success(null))
            } else {
                EventLogger.track(
                    StringDecoder.decode("") + message
                )
                cont.resumeWith(Result.success(null))
            }
        }

        override fun onResponse(success: Boolean, result: CplGuidePopData?, info: String?, message: String?) {
            handleResult(success, result, info, message)
        }
    }

    private class DailyGuideCallback(private val cont: Continuation<PopResult.DailyGuidePop?>) :
        ResponseCallback<Boolean> {
        fun handleResult(success: Boolean, show: Boolean?, info: String?, message: String?) {
            if (success && show == true) {
                cont.resumeWith(Result.success(PopResult.DailyGuidePop))
            } else {
                cont.resumeWith(Result.success(null))
            }
        }

        override fun onResponse(success: Boolean, result: Boolean?, info: String?, message: String?) {
            handleResult(success, result, info, message)
        }
    }

    private class LastGameCallback(private val cont: Continuation<PopResult?>) :
        ResponseCallback<LastGameDetail> {
        fun handleResult(success: Boolean, detail: LastGameDetail?, info: String?, message: String?) {
            if (success && detail != null) {
                cont.resumeWith(Result.success(PopResult.LastGamePop(detail)))
            } else {
                Logger2.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + message
                )
                cont.resumeWith(Result.success(null))
            }
        }

        override fun onResponse(success: Boolean, result: LastGameDetail?, info: String?, message: String?) {
            handleResult(success, result, info, message)
        }
    }

    private class BannerCallback(private val cont: Continuation<PopResult?>) :
        ResponseCallback<SignUpPopData> {
        fun handleResult(success: Boolean, data: SignUpPopData?, info: String?, message: String?) {
            if (success && data != null && data.isValid()) {
                cont.resumeWith(Result.success(PopResult.BannerPop(data)))
            } else {
                cont.resumeWith(Result.success(null))
            }
        }

        override fun onResponse(success: Boolean, result: SignUpPopData?, info: String?, message: String?) {
            handleResult(success, result, info, message)
        }
    }

    private class SpeedPassCallback(
        private val fromFlag: Boolean,
        private val cont: Continuation<PopResult?>,
        private val today: String,
        private val stored: String
    ) :
        ResponseCallback<SpeedPassPopData> {
        fun handleResult(success: Boolean, data: SpeedPassPopData?, info: String?, message: String?) {
            if (success && data != null && data.isValid()) {
                if (fromFlag) {
                    cont.resumeWith(Result.success(PopResult.SpeedPassPop(data)))
                } else {
                    if (today != stored) {
                        cont.resumeWith(Result.success(PopResult.SpeedPassPop(data)))
                    } else {
                        cont.resumeWith(Result.success(PopResult.SpeedPassReadyPop(data)))
                    }
                }
            } else {
                cont.resumeWith(Result.success(null))
            }
        }

        override fun onResponse(success: Boolean, result: SpeedPassPopData?, info: String?, message: String?) {
            handleResult(success, result, info, message)
        }
    }

    private class WelfareCenterCallback(private val cont: Continuation<PopResult?>) :
        ResponseCallback<WelfarePopData> {
        fun handleResult(success: Boolean, data: WelfarePopData?, info: String?, message: String?) {
            if (success && data != null && data.isValid()) {
                cont.resumeWith(Result.success(PopResult.WelfareCenterPop(data)))
            } else {
                cont.resumeWith(Result.success(null))
            }
        }

        override fun onResponse(success: Boolean, result: WelfarePopData?, info: String?, message: String?) {
            handleResult(success, result, info, message)
        }
    }
}
