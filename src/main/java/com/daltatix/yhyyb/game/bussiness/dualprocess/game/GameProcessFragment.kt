package com.daltatix.yhyyb.game.bussiness.dualprocess.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.smtt.sdk.QbSdk
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessFragmentGameProcessWebBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.EventLogger as Analytics
import unnamed.Logger2 as AppLogger
import unnamed.GameBridgeImpl
import unnamed.GameLaunchInfo
import unnamed.GameStorage
import unnamed.StringDecoder

/**
 * 描述：运行双进程游戏的fragment
 */
internal class GameProcessFragment : GameProcessWebFragment() {

    private var isBusinessRegister = false
    private var binding: WanGameBusinessFragmentGameProcessWebBinding? = null
    private val mainScope = CoroutineScope(Dispatchers.Main)
    private val bridgeInterfaceImp by lazy {
        GameBridgeImpl(requireContext(), this)
    }

    override fun initBridgeInterface() {
        bridgeInterface = bridgeInterfaceImp
    }

    override fun getWebViewContainer(): ViewGroup? {
        return binding?.container
    }

    override fun hideErrorViewFromGP() {
        bridgeInterfaceImp.stopService()
    }

    override fun showErrorViewFromGP() {
        super.showErrorViewFromGP()
        bridgeInterfaceImp.resetService()
    }

    override fun exitPage() {

    }

    override fun sensorNeedTimeCy(activity_status: String) {
        val gameId = arguments?.getString(StringDecoder.decode("")) ?: ""
        val gameAliasId = arguments?.getString(StringDecoder.decode("")) ?: ""
        val launchTimes =
            GameStorage.getIntDefault(gameId)
        Analytics.reportSceneStatus(
            activity_status,
            gameId,
            gameAliasId,
            launchTimes,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            WanGameBusinessFragmentGameProcessWebBinding.inflate(inflater, container, false).apply {

                arguments?.apply {
                    val gameJumpId = getString(StringDecoder.decode(""), "")
                    val gamePlayLogId = getString(StringDecoder.decode(""), "")
                    bridgeInterfaceImp.setSpConfig(gameJumpId, gamePlayLogId)
                }
            }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainScope.cancel()
        // 解绑服务
        bridgeInterfaceImp.unbindService()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            val viewModel = GameProcessViewModel.obtain(it)
            mainScope.launch {
                launch {
                    viewModel.gameBusinessRegisterFlow?.collect {
                        if (isBusinessRegister.not()) {
                            bridgeInterfaceImp.connect(it)
                            isBusinessRegister = true
                        }
                    }
                }

                // 加载网页
                launch {
                    viewModel.loadUrlFlow.collect {
                        loadUrl(it)
                    }
                }

                // activity回调
                launch {
                    viewModel.notifyLifecycleFlow.collect {

                    }
                }

                // 前后台切换
                launch {
                    viewModel.notifyGameLifecycleFlow.collect {
                        if (it) {
                            notifyOnResume()
                        } else {
                            notifyOnPause()
                        }
                    }
                }
            }
        }

        // 获取x5内核版本
        if (mWebView?.x5WebViewExtension != null) {
            bridgeInterfaceImp.setBridgeConfig(
                GameLaunchInfo.TbsVersion(
                    QbSdk.getTbsVersion(context).toString()
                )
            )
        }

        AppLogger.logger.debug(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
    }
}
