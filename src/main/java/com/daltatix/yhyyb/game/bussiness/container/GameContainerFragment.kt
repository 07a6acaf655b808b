package com.daltatix.yhyyb.game.bussiness.container

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.os.Bundle
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.daltatix.yhyyb.game.bussiness.GameContainerController
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.bridge.WebBridgeInterfaceImp
import com.daltatix.yhyyb.game.bussiness.container.builder.EnhancedRedPacketOutsideGameUIBuilder
import com.daltatix.yhyyb.game.bussiness.container.builder.RedPacketOutsideGameUIBuilder
import com.daltatix.yhyyb.game.bussiness.container.builder.SpeedPassOutsideGameUIBuilder
import com.daltatix.yhyyb.game.bussiness.container.event.getGameEventQueue
import com.daltatix.yhyyb.game.bussiness.container.props.getPropsSceneManager
import com.daltatix.yhyyb.game.bussiness.container.speed.pass.GameSpeedPassExitMoreDialog
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessFragmentGameContainerBinding
import com.daltatix.yhyyb.game.bussiness.fragment.GameWebFragment
import com.daltatix.yhyyb.game.bussiness.widget.GameBusinessSplashAdLoadingView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.AppBackEvent
import unnamed.AppFrontEvent
import unnamed.AppStoreAuditView
import unnamed.BaseAdView
import unnamed.BaseDialogCallback
import unnamed.ChallengeEntry
import unnamed.CountdownRegistry
import unnamed.DialogUIBuilder
import unnamed.GameApi
import unnamed.GameEventCallback
import unnamed.GameLifecycleEvent
import unnamed.GameLogger
import unnamed.GameStorage
import unnamed.GameSwitchInfo
import unnamed.GameWebRequestInterceptor
import unnamed.JsCallback
import unnamed.Logger2 as Logger3
import org.greenrobot.eventbus.EventBus
import unnamed.OutsideAlertView
import unnamed.SimpleExitUIBuilder
import unnamed.StatisticianHolder
import unnamed.StringDecoder
import unnamed.findGameComponent
import unnamed.SwitchGameEvent
import unnamed.SyncTaskBeginInfo
import unnamed.SyncTaskEndInfo
import unnamed.ActivityConfig
import unnamed.VideoAdRewardInfo
import unnamed.AdPlatform
import unnamed.ToastUtil
import unnamed.EventLogger as Analytics

abstract class GameContainerFragment : GameWebFragment() {

    val bridgeInterfaceProxy: GameContainerBridgeInterfaceProxy =
        GameContainerBridgeInterfaceProxy(this)

    private var realEmbeddedGameUrl = ""
    var isFirstLoadGame = true
    private var firstLoadGameStartTime: Long = 0L
    private var firstLoadGameStartTime4User: Long = 0L
    private var binding: WanGameBusinessFragmentGameContainerBinding? = null
    private var errorView: View? = null
    private var isRenderProcessGoneHandled = false
    internal var isFinishSplashAd = false
    internal var isFinishGameLaunch = false
    internal var uiBuilder: BaseAdView? = null
    private var gameWebRequestCall: GameWebRequestInterceptor? = null

    private fun createUIBuilder(game: ChallengeEntry) {
        val context = requireContext()
        val tag = context.toString()
        val config = game.config
        val builder: BaseAdView
        if (config != null && config.pinned) {
            builder = SimpleExitUIBuilder(context, tag, object : SimpleExitUIBuilder.Callback {
                override fun onMore() {
                    showMoreDialog()
                    val param1 = JSONObject()
                    param1.put(StringDecoder.decode(""), StringDecoder.decode(""))
                    param1.put(StringDecoder.decode(""), StringDecoder.decode(""))
                    param1.put(StringDecoder.decode(""), game.code)
                    param1.put(StringDecoder.decode(""), game.label)
                    Analytics.track(
                        StringDecoder.decode(""),
                        param1
                    )
                }
            })
        } else {
            val delegate = GameBusinessSdk.getDelegate()
            val isEnhanced = delegate != null && delegate.isEnhancedRedPacketEnabled()
            val delegate2 = GameBusinessSdk.getDelegate()
            if (delegate2 != null && delegate2.isAppStoreAuditEnabled()) {
                builder = AppStoreAuditView(context, tag, object : AppStoreAuditView.Listener {
                    override fun onAction(index: Int) {
                        exitPage()
                    }
                })
            } else if (isEnhanced) {
                builder = DialogUIBuilder(context, tag, object : DialogUIBuilder.Callback {
                    override fun onMore(index: Int) {
                        showMoreDialog()
                    }
                })
            } else {
                val config2 = game.config
                if (config2 != null && config2.isRanked()) {
                    builder = SpeedPassOutsideGameUIBuilder(
                        context,
                        tag,
                        object : SpeedPassOutsideGameUIBuilder.Callback {
                            override fun onResult(isFinished: Boolean) {
                                if (isFinished) {
                                    this@GameContainerFragment.exitPage()
                                } else {
                                    this@GameContainerFragment.showExitGameDialogOnSpeedPass()
                                }
                            }
                        }
                    )
                } else {
                    val config3 = game.config
                    if (config3 != null && config3.auto) {
                        val enhancedUIBuilder = EnhancedRedPacketOutsideGameUIBuilder(
                            context,
                            tag,
                            object : EnhancedRedPacketOutsideGameUIBuilder.Callback {
                                override fun onMoreClick(count: Int) {
                                    showMoreDialog()
                                }

                                override fun onClose() {
                                    exitPage()
                                }

                                override fun onAwardShow() {
                                    this@GameContainerFragment.context?.let {
                                        GameBusinessSdk.getDelegate()
                                            ?.onRedPacketAwardShow(it, StringDecoder.decode(""))
                                    }
                                }

                                override fun onAwardClose() {
                                    this@GameContainerFragment.context?.let {
                                        GameBusinessSdk.getDelegate()
                                            ?.onRedPacketAwardClose(it, StringDecoder.decode(""))
                                    }
                                }

                                override fun onAwardClick() {
                                    this@GameContainerFragment.context?.let {
                                        GameBusinessSdk.getDelegate()
                                            ?.onRedPacketAwardClick(it, StringDecoder.decode(""))
                                    }
                                }

                                override fun onSwitchGame(item: GameSwitchInfo) {
                                    val parentActivity = activity
                                    if (parentActivity != null) {
                                        GameContainerViewModel.getInstance(parentActivity)
                                            .notifyOpenOtherGame(game, item.prdId, item.productName)
                                    }
                                }
                            })
                        builder = enhancedUIBuilder
                        enhancedUIBuilder.getShowEvent().observe(this) { info ->
                            val currentContext = this@GameContainerFragment.context ?: return@observe
                            val currentGame = bridgeInterfaceProxy.getCurrentGame() ?: return@observe
                            GameBusinessSdk.getDelegate()?.reportEnhancedRedPacketShow(
                                currentContext,
                                currentGame.code,
                                currentGame.label,
                                info.amount,
                                info.source,
                                tag
                            )
                        }
                        enhancedUIBuilder.getClickEvent().observe(this) { info ->
                            val currentContext = this@GameContainerFragment.context ?: return@observe
                            val currentGame = bridgeInterfaceProxy.getCurrentGame() ?: return@observe
                            GameBusinessSdk.getDelegate()?.reportEnhancedRedPacketClick(
                                currentContext,
                                currentGame.code,
                                currentGame.label,
                                info.amount,
                                info.source,
                                tag
                            )
                        }
                    } else {
                        val config4 = game.config
                        if (config4 != null && config4.highlighted && config4.isPrivate) {
                            val redPacketUIBuilder = RedPacketOutsideGameUIBuilder(
                                context,
                                tag,
                                object : RedPacketOutsideGameUIBuilder.Callback {
                                    override fun onExit() {
                                        bridgeInterfaceProxy.onExitRequested()
                                    }

                                    override fun onMoreClick(
                                        nextTaskReward: String,
                                        count: Int
                                    ) {
                                        showMoreDialog(nextTaskReward, count)
                                    }
                                })
                            builder = redPacketUIBuilder
                            redPacketUIBuilder.getShowEvent().observe(this) { info ->
                                val currentContext = this@GameContainerFragment.context ?: return@observe
                                val currentGame =
                                    bridgeInterfaceProxy.getCurrentGame() ?: return@observe
                                GameBusinessSdk.getDelegate()?.reportRedPacketShow(
                                    currentContext,
                                    currentGame.code,
                                    currentGame.label,
                                    info.amount,
                                    info.type,
                                    info.source,
                                    tag
                                )
                                val param1 = JSONObject()
                                param1.put(StringDecoder.decode(""), StringDecoder.decode(""))
                                param1.put(StringDecoder.decode(""), StringDecoder.decode(""))
                                param1.put(StringDecoder.decode(""), game.code)
                                param1.put(
                                    StringDecoder.decode(""),
                                    game.label
                                )
                                Analytics.track(
                                    StringDecoder.decode(""),
                                    param1
                                )
                            }
                            redPacketUIBuilder.getResultEvent().observe(this) { info ->
                                val currentContext = this@GameContainerFragment.context ?: return@observe
                                val currentGame =
                                    bridgeInterfaceProxy.getCurrentGame() ?: return@observe
                                val gameConfig = currentGame.config
                                GameBusinessSdk.getDelegate()?.reportRedPacketResult(
                                    currentContext,
                                    gameConfig?.mode ?: -1,
                                    currentGame.code,
                                    currentGame.label,
                                    info.taskId,
                                    info.taskType,
                                    info.rewardAmount,
                                    info.rewardType,
                                    info.isDoubleReward,
                                    info.extraId,
                                    info.extraName,
                                    tag
                                )
                                val param1 = JSONObject()
                                param1.put(StringDecoder.decode(""), StringDecoder.decode(""))
                                param1.put(StringDecoder.decode(""), StringDecoder.decode(""))
                                param1.put(StringDecoder.decode(""), game.code)
                                param1.put(
                                    StringDecoder.decode(""),
                                    game.label
                                )
                                Analytics.track(
                                    StringDecoder.decode(""),
                                    param1
                                )
                            }
                        } else {
                            val outsideAlertView = OutsideAlertView(context, tag, object : OutsideAlertView.OutsideAlertListener {
                                override fun onClick() {
                                    showMoreDialog()
                                    val param1 = JSONObject()
                                    param1.put(StringDecoder.decode(""), StringDecoder.decode(""))
                                    param1.put(StringDecoder.decode(""), StringDecoder.decode(""))
                                    param1.put(StringDecoder.decode(""), game.code)
                                    param1.put(
                                        StringDecoder.decode(""),
                                        game.label
                                    )
                                    Analytics.track(
                                        StringDecoder.decode(""),
                                        param1
                                    )
                                }
                            })
                            builder = outsideAlertView
                            outsideAlertView.getStateLiveData().observe(this) { info ->
                                val currentContext = this@GameContainerFragment.context ?: return@observe
                                val currentGame =
                                    bridgeInterfaceProxy.getCurrentGame() ?: return@observe
                                val gameConfig = currentGame.config
                                GameBusinessSdk.getDelegate()?.reportRedPacketResult(
                                    currentContext,
                                    gameConfig?.mode ?: -1,
                                    currentGame.code,
                                    currentGame.label,
                                    info.taskId,
                                    info.taskType,
                                    info.rewardAmount,
                                    info.rewardType,
                                    false,
                                    "",
                                    "",
                                    tag
                                )
                                val param1 = JSONObject()
                                param1.put(StringDecoder.decode(""), StringDecoder.decode(""))
                                param1.put(StringDecoder.decode(""), StringDecoder.decode(""))
                                param1.put(StringDecoder.decode(""), game.code)
                                param1.put(
                                    StringDecoder.decode(""),
                                    game.label
                                )
                                Analytics.track(
                                    StringDecoder.decode(""),
                                    param1
                                )
                            }
                        }
                    }
                }
            }
        }
        uiBuilder = builder
    }

    internal fun callUIBuilderFinishGameLaunch() {
        binding?.splashAdLoadingView?.hide()
        bridgeInterfaceProxy.getCurrentGame()?.let {
            uiBuilder?.onGameLoaded(it)
            context?.let { iter ->
                StatisticianHolder.getStatistician(iter.toString())?.start2(iter)
            }
        }
    }

    private fun needSplashAdWrapper(): Boolean {
        return needSplashAd() && uiBuilder?.isSplashRequired() == true
    }

    internal fun getGameRunningController(): GameLogger? {
        return findGameComponent(context.toString())
    }

    private fun onRenderProcessGoneDialog() {
        AlertDialog.Builder(requireContext()).setTitle(StringDecoder.decode(""))
            .setMessage(
                StringDecoder.decode("")
            )
            .setPositiveButton(
                StringDecoder.decode(""),
                DialogInterface.OnClickListener { dialog, which ->
                    requireActivity().finish()
                })
            .show()
    }

    private val onSplashAdLoadingCallback: GameBusinessSplashAdLoadingView.SplashAdCallback by lazy {
        SplashAdLoadingListener(this)
    }

    class SplashAdLoadingListener(fragment: GameContainerFragment) : GameBusinessSplashAdLoadingView.SplashAdCallback {

        private val fragment: GameContainerFragment = fragment

        override fun onSplashAdClosed() {
            if (fragment.isFinishSplashAd) {
                return
            }
            fragment.isFinishSplashAd = true
            if (fragment.isFinishGameLaunch) {
                fragment.getGameRunningController()?.log(
                    StringDecoder.decode("")
                )
                fragment.callUIBuilderFinishGameLaunch()
            } else {
                fragment.getGameRunningController()
                    ?.log(StringDecoder.decode(""))
            }
        }
    }

    private fun showMoreDialog(nextTaskReward4Shortcut: String = "", currentGameLevel: Int = -1) {
        val parentActivity = activity ?: return
        val game = bridgeInterfaceProxy.getCurrentGame() ?: return
        GameExitMoreDialog.showDialog(parentActivity, game, nextTaskReward4Shortcut, currentGameLevel, object: GameExitMoreDialog.ExitCallback{
            override fun onExit() {
                exitPage()
            }

            override fun onRewardRequested(rewardText: String) {
                context?.let {
                    GameContainerController.instance
                        .startGame(it, game.code, game.label, game.config?.hintText ?: "", rewardText)
                }
            }

            override fun onGameSelected(item: GameSwitchInfo) {
                val parentActivity = activity
                if (parentActivity != null) {
                    GameContainerViewModel.getInstance(parentActivity)
                        .notifyOpenOtherGame(game, item.prdId, item.productName)
                }
            }
        })
    }

    private fun showExitGameDialogOnSpeedPass() {
        val parentActivity = activity ?: return
        val game = bridgeInterfaceProxy.getCurrentGame() ?: return
        GameSpeedPassExitMoreDialog.show20(parentActivity, game, object : BaseDialogCallback {
            override fun onConfirm() {
                exitPage()
            }

            override fun onDismiss() {
            }
        })
    }

    override fun exitPage() {
        activity?.finish()
    }

    override fun finishGameLaunch() {
        super.finishGameLaunch()
        if (isFirstLoadGame) {
            isFinishGameLaunch = true
            if (needSplashAdWrapper()) {
                if (isFinishSplashAd) {
                    getGameRunningController()?.log(
                        StringDecoder.decode("")
                    )
                    callUIBuilderFinishGameLaunch()
                } else {
                    getGameRunningController()?.log(
                        StringDecoder.decode("")
                    )
                }
            } else {
                getGameRunningController()?.log(
                    StringDecoder.decode("")
                )
                callUIBuilderFinishGameLaunch()
            }
        } else {
            getGameRunningController()?.log(
                StringDecoder.decode("")
            )
            callUIBuilderFinishGameLaunch()
        }
        if (isFirstLoadGame) {
            isFirstLoadGame = false
            val game = bridgeInterfaceProxy.getCurrentGame()
            GameStorage.saveIntDefault(game?.code ?: "", GameStorage.getIntDefault(game?.code ?: "") + 1)
            GameStorage.decreasePutCount()
            if (game != null) {
                GameApi.submitIdentity(game.code)
            }
            val data = game?.config
            GameBusinessSdk.setLaunchEnabled(data?.enabled ?: false)
            val duration = System.currentTimeMillis() - firstLoadGameStartTime
            val duration4User = System.currentTimeMillis() - firstLoadGameStartTime4User
            if (GameBusinessSdk.isDebugEnabled()) {
                val debugInfoBuilder = StringBuilder()
                    .append((game?.code ?: "") + "\n")
                    .append((game?.label ?: "") + "\n")
                    .append(StringDecoder.decode(""))
                    .append((game?.config?.enabled ?: false).toString() + "\n")
                    .append(StringDecoder.decode(""))
                    .append((game?.config?.visible ?: false).toString() + "\n")
                    .append(StringDecoder.decode("") + duration + "\n")
                    .append(StringDecoder.decode("") + duration4User + "\n")
                if (mWebView?.x5WebViewExtension != null) {
                    debugInfoBuilder.append(StringDecoder.decode("") + QbSdk.getTbsVersion(context) + "\n")
                } else {
                    debugInfoBuilder.append(StringDecoder.decode(""))
                }
                debugInfoBuilder.append(StringDecoder.decode("") + realEmbeddedGameUrl + "\n")
                binding?.gameEnvironmentInfo?.text = debugInfoBuilder.toString()
            } else {
                binding?.gameEnvironmentInfo?.text = ""
            }
            val eventParams = JSONObject()
            eventParams.put(StringDecoder.decode(""), StringDecoder.decode(""))
            eventParams.put(StringDecoder.decode(""), game?.label ?: "")
            eventParams.put(StringDecoder.decode(""), game?.code ?: "")
            eventParams.put(StringDecoder.decode(""), game?.code ?: "")
            eventParams.put(StringDecoder.decode(""), game?.label ?: "")
            eventParams.put(StringDecoder.decode(""), duration4User.toFloat() / 1000.toFloat())
            eventParams.put(StringDecoder.decode(""), duration.toFloat() / 1000.toFloat())
            Logger3.log(StringDecoder.decode("") + duration)
            eventParams.put(StringDecoder.decode(""), game?.config?.enabled ?: false)
            eventParams.put(StringDecoder.decode(""), game?.config?.visible ?: false)
            eventParams.put(StringDecoder.decode(""), GameStorage.getEnterCount(game?.code ?: ""))
            eventParams.put(StringDecoder.decode(""), GameStorage.getIntDefault(game?.code ?: ""))
            eventParams.put(StringDecoder.decode(""), mWebView?.x5WebViewExtension != null)
            eventParams.put(StringDecoder.decode(""), QbSdk.getTbsVersion(context))
            eventParams.put(StringDecoder.decode(""), GameStorage.isFirstLaunch())
            if (GameBusinessSdk.isDebugEnabled()) {
                var kernelVersionDesc = ""
                val kernelDesc = if (mWebView?.x5WebViewExtension != null) {
                    kernelVersionDesc = StringDecoder.decode("") + QbSdk.getTbsVersion(context)
                    StringDecoder.decode("")
                } else {
                    StringDecoder.decode("")
                }
                ToastUtils.showLong(
                    StringDecoder.decode("") + duration + StringDecoder.decode("") + kernelDesc + " " + kernelVersionDesc
                )
            }
            Analytics.track(StringDecoder.decode(""), eventParams)
        }
    }

    override fun getFeedAdContainer(): ViewGroup? {
        return binding?.feedAdContainer
    }

    override fun getRootView(): View? {
        return binding?.root
    }

    override fun getWebViewContainer(): ViewGroup? {
        return binding?.webviewContainer
    }

    override fun hideErrorView() {
        errorView?.visibility = View.GONE
    }

    override fun hideVideoView() {
    }

    override fun initBridgeInterface() {
        bridgeInterface = WebBridgeInterfaceImp(this, bridgeInterfaceProxy)
    }

    fun markLoadError() {
        if (isFirstLoadGame) {
            isFirstLoadGame = false
            val game = bridgeInterfaceProxy.getCurrentGame()
            val eventParams = JSONObject()
            eventParams.put(StringDecoder.decode(""), StringDecoder.decode(""))
            eventParams.put(StringDecoder.decode(""), game?.label ?: "")
            eventParams.put(StringDecoder.decode(""), game?.code ?: "")
            eventParams.put(StringDecoder.decode(""), game?.code ?: "")
            eventParams.put(StringDecoder.decode(""), game?.label ?: "")
            eventParams.put(StringDecoder.decode(""), game?.config?.enabled ?: false)
            eventParams.put(StringDecoder.decode(""), game?.config?.visible ?: false)
            Analytics.track(StringDecoder.decode(""), eventParams)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppBackEvent(event: AppBackEvent) {
        Logger3.log(StringDecoder.decode(""))
        if (isFirstLoadGame && !bGameLoaded) {
            val game = bridgeInterfaceProxy.getCurrentGame()
            val eventParams = JSONObject()
            eventParams.put(StringDecoder.decode(""), StringDecoder.decode(""))
            eventParams.put(StringDecoder.decode(""), game?.label ?: "")
            eventParams.put(StringDecoder.decode(""), game?.code ?: "")
            eventParams.put(StringDecoder.decode(""), game?.code ?: "")
            eventParams.put(StringDecoder.decode(""), game?.label ?: "")
            eventParams.put(StringDecoder.decode(""), game?.config?.enabled ?: false)
            eventParams.put(StringDecoder.decode(""), game?.config?.visible ?: false)
            Analytics.track(StringDecoder.decode(""), eventParams)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppFrontEvent(event: AppFrontEvent) {
        Logger3.log(StringDecoder.decode(""))
        if (isFirstLoadGame && !bGameLoaded) {
            getGameRunningController()?.log(
                StringDecoder.decode("")
            )
            firstLoadGameStartTime4User = System.currentTimeMillis()
        }
    }

    override fun onArpuThresholdReached(isReached: Boolean) {
        super.onArpuThresholdReached(isReached)
        uiBuilder?.onArpuThreshold(isReached)
    }

    override fun onBackPressed(): Boolean {
    val delegate = GameBusinessSdk.getDelegate()
    if (delegate != null && delegate.isAppStoreAuditEnabled()) {
        return false
    }
    if (super.onBackPressed()) {
            return true
        }
        if (!bGameLoaded) {
            return false
        }
        var redPacketCount = -1
        val builder = uiBuilder
        if (builder is RedPacketOutsideGameUIBuilder) {
            redPacketCount = builder.getCurrentLevel()
        } else if (builder is EnhancedRedPacketOutsideGameUIBuilder) {
            redPacketCount = builder.getCurrentLevel()
        }
        val game: ChallengeEntry? = bridgeInterfaceProxy.getCurrentGame()
        val needSpeedPassExitDialog = game?.config?.isRanked() ?: false
        if (needSpeedPassExitDialog) {
            showExitGameDialogOnSpeedPass()
        } else {
            showMoreDialog(currentGameLevel = redPacketCount)
        }
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = WanGameBusinessFragmentGameContainerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreateWebRequestCall(gameWebRequestCall: GameWebRequestInterceptor?) {
        super.onCreateWebRequestCall(gameWebRequestCall)
        this.gameWebRequestCall = gameWebRequestCall
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.splashAdLoadingView?.dispose()
        uiBuilder?.onDestroy()
        bridgeInterfaceProxy.onDestroy()
        AdPlatform.release(activity)
        GameBusinessSdk.removeAppListener(fromAppDialogNotification)
        EventBus.getDefault().unregister(this)
    }

    override fun onDownloadOfflinePackageProgress(progress: Float) {
        super.onDownloadOfflinePackageProgress(progress)
        binding?.splashAdLoadingView?.updateDownloadProgress(progress)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameLifecycleCallback(event: GameLifecycleEvent) {
        if (event.isForeground()) {
            mWebView?.evaluateJavascript(StringDecoder.decode(""))
        } else {
            mWebView?.evaluateJavascript(StringDecoder.decode(""))
        }
    }

    override fun onLoadGame(game: ChallengeEntry) {
        super.onLoadGame(game)
        GameStorage.addEnterCount(game.code)
        binding?.splashAdLoadingView?.loadGame(game)
        realEmbeddedGameUrl = game.config?.template ?: ""
        loadUrl(realEmbeddedGameUrl)
        bridgeInterfaceProxy.onLoaded()
    }

    override fun onLoadingBegin(game: ChallengeEntry, show: Boolean) {
        super.onLoadingBegin(game, show)
        binding?.splashAdLoadingView?.loadingBegin(game, show)
    }

    override fun onPause() {
        super.onPause()
        bridgeInterfaceProxy.onPaused()
        context?.let {
            StatisticianHolder.getStatistician(it.toString())?.onSceneEnter(StringDecoder.decode(""))
        }
    }

    override fun onRenderProcessGone(view: WebView?, detail: WebViewClient.RenderProcessGoneDetail?): Boolean {
        if (isRenderProcessGoneHandled) {
            return true
        } else {
            isRenderProcessGoneHandled = true
            getGameRunningController()?.log(StringDecoder.decode(""))
            ThreadUtils.runOnUiThread { onRenderProcessGoneDialog() }
            return true
        }
    }

    override fun onRequestGameFailed(code: String, message: String) {
        if (code == StringDecoder.decode("")) {
            GameAbnormalTipsDialog.show2(requireContext(), message, object : BaseDialogCallback {
                override fun onConfirm() {
                    exitPage()
                }

                override fun onDismiss() {
                }
            })
        } else {
            context?.let {
                ToastUtil.show(it, message)
            }
        }
    }

    override fun onRequestGameSuccess(game: ChallengeEntry) {
        createUIBuilder(game)
        binding?.customModelContainer?.let {
            uiBuilder?.show(it, game)
        }
        context?.let {
            val host = it.toString()
            getPropsSceneManager(host)?.startDetection(game)
            StatisticianHolder.getStatistician(host)?.bindGameInfo(game)
        }
        GameStorage.setPutCount()
        binding?.splashAdLoadingView?.onRunningGame(game, needSplashAdWrapper())
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            StatisticianHolder.getStatistician(it.toString())?.onSceneExit(StringDecoder.decode(""))
        }
        val game = bridgeInterfaceProxy.getCurrentGame()
        uiBuilder?.onResumeGame(game)
    }

    override fun onSpeedPassRecordFinish() {
        super.onSpeedPassRecordFinish()
        uiBuilder?.onSpeedPassFinish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchGame(event: SwitchGameEvent) {
        Logger3.log(StringDecoder.decode("") + event)
        val game = bridgeInterfaceProxy.getCurrentGame() ?: return
        activity?.let {
            GameContainerViewModel.getInstance(it)
                .notifyOpenOtherGame(game, event.getGameCode(), event.getGameName())
        }
    }

    override fun onSyncTaskBegin(info: SyncTaskBeginInfo) {
        super.onSyncTaskBegin(info)
        val game = bridgeInterfaceProxy.getCurrentGame() ?: return
        uiBuilder?.onGameStart(game, info)
    }

    override fun onSyncTaskEnd(info: SyncTaskEndInfo) {
        super.onSyncTaskEnd(info)
        val game = bridgeInterfaceProxy.getCurrentGame() ?: return
        uiBuilder?.onGameEnd(game, info)
    }

    override fun onSyncTaskSuccess(info: ActivityConfig) {
        super.onSyncTaskSuccess(info)
        val game = bridgeInterfaceProxy.getCurrentGame() ?: return
        uiBuilder?.onGameProgress(game, info)
    }

    override fun onVideoAdGetReward(videoAdRewardInfo: VideoAdRewardInfo) {
        super.onVideoAdGetReward(videoAdRewardInfo)
        uiBuilder?.onCommand(videoAdRewardInfo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        GameBusinessSdk.addAppListener(fromAppDialogNotification)
        binding?.splashAdLoadingView?.callback = onSplashAdLoadingCallback
        binding?.gameEnvironmentInfo?.visibility = if (GameBusinessSdk.isDebugEnabled()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    class AppDialogNotificationListener(fragment: GameContainerFragment) : GameEventCallback {

        private val fragment: GameContainerFragment = fragment

        override fun onOtherEvent(event: String) {
        }

        override fun onGameEventReset() {
            val iter = fragment.context ?: return
            val countdown = CountdownRegistry.getCountdown(iter.toString())
            countdown?.refresh()
            fragment.uiBuilder?.onInterrupted()
            fragment.bridgeInterfaceProxy.onRenderGone()
        }

        override fun onStateRefreshed(state: Boolean, type: String) {
            if (fragment.view == null) return
            if (!fragment.bGameLoaded) return
            val iter = fragment.context ?: return
            val builder = fragment.uiBuilder ?: return
            if (type != iter.toString()) return
            if (builder is RedPacketOutsideGameUIBuilder) {
                val game = fragment.bridgeInterfaceProxy.getCurrentGame()
                builder.updateRedPacketState(game, state)
            }
        }

        override fun onAlertUpdated(show: Boolean, dismiss: Boolean, showPanel: Boolean, dismissPanel: Boolean, type: String) {
            if (fragment.view == null) return
            if (!fragment.bGameLoaded) return
            val iter = fragment.context ?: return
            val builder = fragment.uiBuilder ?: return
            if (type != iter.toString()) return
            if (builder is OutsideAlertView) {
                builder.observeFingerState()
                if (dismiss || showPanel || dismissPanel) {
                    getGameEventQueue(iter.toString())?.dispatchNext()
                }
            } else if (builder is RedPacketOutsideGameUIBuilder) {
                builder.refreshAlert()
            }
        }

        override fun onRedPacketAmountChanged(amount: Double, type: String) {
            if (fragment.view == null) return
            if (!fragment.bGameLoaded) return
            val iter = fragment.context ?: return
            val builder = fragment.uiBuilder ?: return
            if (type != iter.toString()) return
            if (builder is RedPacketOutsideGameUIBuilder) {
                builder.updateAmount(amount)
            }
        }

        override fun onRedPacketStateChanged(available: Boolean, type: String) {
            if (fragment.view == null) return
            if (!fragment.bGameLoaded) return
            val iter = fragment.context ?: return
            val builder = fragment.uiBuilder ?: return
            if (type != iter.toString()) return
            if (builder is EnhancedRedPacketOutsideGameUIBuilder) {
                val game = fragment.bridgeInterfaceProxy.getCurrentGame()
                builder.updateRedPacketState(game, available)
            }
        }

    }

    private val fromAppDialogNotification: AppDialogNotificationListener by lazy {
        AppDialogNotificationListener(this)
    }

    abstract fun needSplashAd(): Boolean

    override fun pauseVideo() {
    }

    override fun playLastVideo() {
    }

    override fun playNextVideo() {
    }

    override fun reportAnswer(index: Int) {
    }

    override fun resumeVideo() {
    }

    override fun sensorNeedTimeCy(activity_status: String) {
        val currentGame = bridgeInterfaceProxy.getCurrentGame()
        val todayOutsideCount = GameStorage.getIntDefault(currentGame?.code ?: "")
        Analytics.reportSceneStatus(activity_status, currentGame?.code ?: "", currentGame?.label ?: "", todayOutsideCount)
    }

    override fun setUserAgeVideoType(userAge: String) {
    }

    override fun setUserGenderVideoType(userGender: String) {
    }

    override fun setVideoQuestionListener(listener: JsCallback) {
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        val response = if (request != null) gameWebRequestCall?.intercept(request) else null
        return response ?: super.shouldInterceptRequest(view, request)
    }

    override fun shouldMonitorGame(): Boolean {
        return bridgeInterfaceProxy.getCurrentGame()?.config?.locked ?: false
    }

    override fun showErrorView() {
        if (errorView == null) {
            errorView = getView()?.findViewById<ViewStub>(R.id.view_stub_error)?.inflate()
        }
        errorView?.let {
            it.findViewById<ImageView>(R.id.ivRetry).setOnClickListener { clickedView ->
                reload()
                SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
            }
            it.visibility = View.VISIBLE
        }
        markLoadError()
    }

    fun startLoading() {
        binding?.splashAdLoadingView?.showAndLoading()
    }

    fun startRecordFirstLoadTime() {
        if (!isFirstLoadGame) return
        firstLoadGameStartTime = System.currentTimeMillis()
        firstLoadGameStartTime4User = System.currentTimeMillis()
    }

    override fun showNoNetworkDialog() {
    }

    override fun showVideoView() {
    }

}
