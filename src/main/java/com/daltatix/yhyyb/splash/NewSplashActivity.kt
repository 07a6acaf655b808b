package com.daltatix.yhyyb.splash

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.biz.base.page.AbstractActivity
import com.daltatix.yhyyb.MainApplication
import com.daltatix.yhyyb.databinding.PageGameSplashBinding
import com.daltatix.yhyyb.home.HomeActivity
import com.daltatix.yhyyb.launch_dispatch.InnerLaunchDispatcher
import com.daltatix.yhyyb.oasas.OasasHomeActivity
import com.daltatix.yhyyb.utils.ResourcePreloadManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AccountManager
import unnamed.AppConfig
import unnamed.AnalyticsManager
import unnamed.ChannelUtils
import unnamed.DeviceInfo2
import unnamed.DeviceRecord
import unnamed.EmbedWinningPopData
import unnamed.EventLogger
import unnamed.FlagChecker
import unnamed.GameApiClient
import unnamed.GameRecommendPage
import unnamed.ResponseCallback
import unnamed.ShieldAdConfBean
import unnamed.StartupCallback
import unnamed.StringDecoder
import unnamed.UnusableAppListener
import unnamed.UserDataStore

/**
 * 新版闪屏页
 */
class NewSplashActivity : AbstractActivity<PageGameSplashBinding>() {

    /**
     * Handler消息代码
     */
    object MessageCodes {
        // 延迟初始化SDK相关操作
        const val MSG_INIT_SDK = 1
        // 设备激活
        const val MSG_DEVICE_ACTIVATE = 2
        // 找出流程
        const val MSG_FLOW_RESULT = 3
        // 执行流程
        const val MSG_EXECUTE_FLOW = 4
    }

    /**
     * 跳转处理
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MessageCodes.MSG_INIT_SDK -> initSceneSdkAndCheckAppUnusable()
                MessageCodes.MSG_DEVICE_ACTIVATE -> deviceActivate()
                MessageCodes.MSG_FLOW_RESULT -> determineUserFlow(msg.obj as? Int == 200)
                MessageCodes.MSG_EXECUTE_FLOW -> executeUserFlow()
            }
        }
    }

    /**
     * 初始化 SDK 并检查应用是否可用
     */
    private fun initSceneSdkAndCheckAppUnusable() {
        MainApplication.initSdk(this.application, this)
        AppConfig.checkAppUnusable(this, object : UnusableAppListener {
            override fun onAppUnusable() {
                handler.sendEmptyMessage(MessageCodes.MSG_DEVICE_ACTIVATE)
            }

            override fun onCheckResult(unusable: Boolean) {
                if (!unusable) {
                    handler.sendEmptyMessage(MessageCodes.MSG_DEVICE_ACTIVATE)
                }
            }
        })
    }

    override fun initView() {
    }


    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        removeX5InitialCallback()
    }

    private fun removeX5InitialCallback() {
    }

    override fun initData() {
        AppConfig.startup(this, object : StartupCallback {
            override fun onStartup() {
                AnalyticsManager.getInstance().resumeReport()
                AnalyticsManager.getInstance().pauseReport()
                handler.sendEmptyMessageDelayed(MessageCodes.MSG_INIT_SDK, 1000)
            }
            override fun onStartupFailed(i: Int) {}
        })
    }

    override fun finish() {
        // 取消和底部 Activity 的转场动画
        overridePendingTransition(0, 0)
        AnalyticsManager.getInstance().pauseReport()
        super.finish()
    }

    /**
     * 设备激活
     */
    private fun deviceActivate() {
        val that = this
        AppConfig.activateDevice(0) { deviceInfo ->
            if (deviceInfo.code == 200) {
                AccountManager.getInstance().saveLoginInfo(deviceInfo.token, deviceInfo.hasAuth())
            }
            val add = String.format(
                StringDecoder.decode(""),
                deviceInfo.code,
                deviceInfo.token ?: "",
                deviceInfo.extra ?: "",
                deviceInfo.hasAuth()
            )
            EventLogger.track(add)

            that.lifecycleScope.launch {
                // 先获取用户信息，再并行执行四个请求
                val userInfoSuccess = getUserInfo(deviceInfo)

                val userSceneDeferred = async { getUserScene() }
                val shieldAdHotKeyListDeferred = async { shieldAdHotKeyList() }
                val winningIdeaPopGameDeferred = async { winningIdeaPopGame() }
                val recommendGameDeferred = async { recommendGame() }

                // 等待四个请求都完成
                userSceneDeferred.await()
                shieldAdHotKeyListDeferred.await()
                winningIdeaPopGameDeferred.await()
                recommendGameDeferred.await()


                if (FlagChecker.isMatch(StringDecoder.decode(""), StringDecoder.decode(""))) {
                    AccountManager.getInstance().applyFlag()
                }

                // 延迟 1000ms 把结果发送给 Handler
                val message = Message().apply {
                    what = MessageCodes.MSG_FLOW_RESULT
                    obj = if (userInfoSuccess) 200 else 500 // 封装结果
                }
                handler.sendMessageDelayed(message, 1000)
            }
        }
    }

    suspend fun getUserInfo(deviceInfo: DeviceInfo2): Boolean {
        return suspendCoroutine { cont ->
            GameApiClient.updateUserProfile(
                deviceInfo.hasAuth(),
                deviceInfo.extra,
                object : ResponseCallback<DeviceRecord> {
                    override fun onResponse(success: Boolean, data: DeviceRecord?, code: String?, msg: String?) {
                        AnalyticsManager.getInstance().setDeviceRecord(data)
                        if (!success) {
                            EventLogger.track(StringDecoder.decode("") + code + "，" + msg)
                        }
                        // 恢复协程，返回成功/失败
                        cont.resume(success)
                    }
                }
            )
        }
    }

    suspend fun getUserScene(): Boolean {
        return suspendCoroutine { cont ->
            GameApiClient.fetchRawConfig(object : ResponseCallback<JSONObject> {
                override fun onResponse(success: Boolean, data: JSONObject?, code: String?, msg: String?) {
                    if (success && data != null) {
                        UserDataStore.getInstance().setConfigJson(data)
                    } else {
                        EventLogger.track(StringDecoder.decode("") + code + " " + msg)
                    }
                    cont.resume(true)
                }
            })
        }
    }

    private var shouldGo2GameId = ""
    private var shouldGo2GameName = ""
    private var mSplashType = TYPE_SPLASH_NORMAL
    private fun determineUserFlow(getUserInfoResult: Boolean) {
        val launchTarget: InnerLaunchDispatcher.LaunchTarget = intent?.let { intent ->
            InnerLaunchDispatcher.getInstance().resolveTarget(intent)
        } ?: InnerLaunchDispatcher.LaunchTarget.None
        // 已订阅或获取用户信息失败时进入 OASAS 页
        if (UserDataStore.getInstance().isSubscribed() || !getUserInfoResult) {
            EventLogger.track(StringDecoder.decode(""))
            mSplashType = TYPE_SPLASH_OASAS
        } else {
            //如果外部直接跳转
            if (launchTarget is InnerLaunchDispatcher.LaunchTarget.Direct) {
                EventLogger.track(StringDecoder.decode(""))
                mSplashType = TYPE_SPLASH_NORMAL
            } else if (launchTarget is InnerLaunchDispatcher.LaunchTarget.Game) {
                EventLogger.track(StringDecoder.decode(""))
                //游戏正常跳转
                mSplashType = TYPE_SPLASH_GAME
                shouldGo2GameId = launchTarget.gameId
                shouldGo2GameName = launchTarget.gameName
            } else {
                EventLogger.track(StringDecoder.decode(""))
                ResourcePreloadManager.preloadPoster4RecommendGame()
                //走首页
                mSplashType = TYPE_SPLASH_NORMAL
            }
        }
        handler.sendEmptyMessageDelayed(MessageCodes.MSG_EXECUTE_FLOW, 1000)
    }

    private fun executeUserFlow() {
        when (mSplashType) {
            TYPE_SPLASH_NORMAL -> {
                ChannelUtils.markEnterHome()
                justGotoMainActivity()
            }

            TYPE_SPLASH_GAME -> {
                if (shouldGo2GameId.isEmpty() || shouldGo2GameName.isEmpty()) {
                    return
                }
                waitX5OnRunGameStyle(shouldGo2GameId, shouldGo2GameName)
            }

            TYPE_SPLASH_OASAS -> {
                OasasHomeActivity.start(this)
            }
        }
    }

    /**
     * 直接跳转到首页
     */
    private fun justGotoMainActivity() {
        Log.i(StringDecoder.decode(""), StringDecoder.decode(""))
        HomeActivity.launch(this)
        finish()
    }
    suspend fun shieldAdHotKeyList(): Boolean {
        return suspendCoroutine { cont ->
            GameApiClient.fetchInstalledGames(object : ResponseCallback<ShieldAdConfBean> {
                override fun onResponse(
                    success: Boolean,
                    data: ShieldAdConfBean?,
                    code: String?,
                    msg: String?
                ) {
                    if (success && data != null) {
                        val keys = data.hotKeys
                        AppConfig.getInstance().setShieldKeys(keys)
                        UserDataStore.getInstance().saveStringArray(keys)
                        UserDataStore.getInstance().saveStringList(data.keyList)
                    }
                    // 恢复协程，返回成功/失败
                    cont.resume(true)
                }
            })
        }
    }

    suspend fun winningIdeaPopGame(): Boolean {
        return suspendCoroutine { cont ->
            if (!UserDataStore.getInstance().isFlagJ()) {
                GameApiClient.fetchUpdateInfo(object : ResponseCallback<EmbedWinningPopData> {
                    override fun onResponse(
                        success: Boolean,
                        data: EmbedWinningPopData?,
                        code: String?,
                        msg: String?
                    ) {
                        if (success && data != null) {
                            AnalyticsManager.getInstance().setWinningPop(data)
                        } else {
                            EventLogger.track(StringDecoder.decode("") + msg)
                        }
                        // 恢复协程，返回成功/失败
                        cont.resume(true)
                    }
                })
            } else {
                cont.resume(true)
            }
        }
    }

    // 推荐游戏：海报预加载读取
    suspend fun recommendGame(): Boolean {
        return suspendCoroutine { cont ->
            GameApiClient.fetchGameRecommendPage(object : ResponseCallback<GameRecommendPage> {
                override fun onResponse(success: Boolean, data: GameRecommendPage?, code: String?, msg: String?) {
                    if (success && data != null) {
                        AnalyticsManager.getInstance().setRecommendConfig(data)
                    }
                    cont.resume(true)
                }
            })
        }
    }

    /**
     * 进入指定游戏
     */
    private fun waitX5OnRunGameStyle(gameId: String, gameName: String) {
        AccountManager.getInstance().launchGame(gameId, gameName);
    }


    /**
     * 显示普通加载布局
     */
    private fun goHomeStyle() {
        binding.flPreLoad.visibility = View.GONE
        binding.flGameContainer.visibility = View.GONE
        binding.flNormal.visibility = View.VISIBLE
        binding.splashNormalLoading.showAndLoading()
    }

    companion object {
        const val TYPE_SPLASH_NORMAL = 0
        const val TYPE_SPLASH_GAME = 1
        const val TYPE_SPLASH_OASAS = 2
        fun launch(context: Context, intent: Intent? = null) {
            (intent?.setClass(context, NewSplashActivity::class.java)
                ?: Intent(context, NewSplashActivity::class.java))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .also { context.startActivity(it) }
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PageGameSplashBinding {
        return PageGameSplashBinding.inflate(inflater, container, false)
    }
}
