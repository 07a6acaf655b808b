package com.daltatix.yhyyb.home.welfare

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.embedded_game.timing.NotificationWidgetsTimingManager
import com.daltatix.yhyyb.utils.WanUtil
import com.daltatix.yhyyb.web.WzWebViewFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActionEvent
import unnamed.AppConfig
import unnamed.GameApiClient
import org.greenrobot.eventbus.EventBus
import unnamed.StatusEvent
import unnamed.StringDecoder
import java.util.Locale

class WelfareCenterFragment : WzWebViewFragment() {

    private val TAG = StringDecoder.decode("") + WelfareCenterFragment::class.java.simpleName

    private val rewardDialog: WelfareCenterRewardDialog by lazy {
        WelfareCenterRewardDialog(requireContext())
    }

    // 领取桌面奖励
    private fun clickDeskReward() {
        GameApiClient.fetchCurrentGameId { success, coin, _, _ ->
            if (success) {
                val deskRewardJs =
                    WanUtil.buildWebUrl(StringDecoder.decode(""))
                Log.i(TAG, StringDecoder.decode("") + deskRewardJs)
                NotificationWidgetsTimingManager.checkAndRequestNotification()
                binding.wzWebView.evaluateJavascript(deskRewardJs)
                welfareCenterRewardDialog(1, coin, true)
            }
        }
    }

    private fun welfareCenterRewardDialog(type: Int, coin: String, isDesktopReward: Boolean = false) {
        rewardDialog.show(type, coin, isDesktopReward)
    }

    override fun lazyInitData() {
        super.lazyInitData()
        loadUrl()
        rewardDialog.loadBanner()
        arguments?.getString(StringDecoder.decode(""))?.let { tag ->
            if (tag == StringDecoder.decode("")) {
                clickDeskReward()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    // 从别的【首页页签】切换到【福利中心】页签
    fun onHomeTabSwitch(preTab: String?) {
        val jsActivityOnHomeTabSwitch = String.format(
            Locale.getDefault(),
            JS_ACTIVITY_ON_HOME_TAB_SWITCH,
            preTab,
            StringDecoder.decode("")
        )
        Log.i(TAG, StringDecoder.decode("") + jsActivityOnHomeTabSwitch)
        binding.wzWebView.evaluateJavascript(jsActivityOnHomeTabSwitch)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: StatusEvent) {
        if (event.isSuccess() && event.getType() == StringDecoder.decode("")) {
            GameApiClient.reportTaskProgress(3) { success, _, _, _ ->
                if (success) {
                    val jsWelfareCenterGameWidget = String.format(
                        Locale.getDefault(),
                        JS_WELFARE_CENTER_GAME_WIDGET,
                        true
                    )
                    Log.i(TAG, StringDecoder.decode("") + jsWelfareCenterGameWidget)
                    binding.wzWebView.evaluateJavascript(jsWelfareCenterGameWidget)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (rewardDialog.parent as? ViewGroup)?.removeView(rewardDialog)
        (view as? ViewGroup)?.addView(
            rewardDialog,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ActionEvent) {
        Log.i(TAG, StringDecoder.decode("") + event.getAction())
        when (event.getAction()) {
            StringDecoder.decode(""),
            StringDecoder.decode("") -> {
                val jsFromEvent = WanUtil.buildWebUrl(event.getAction())
                binding.wzWebView.evaluateJavascript(jsFromEvent)
            }

            StringDecoder.decode("") -> {
                clickDeskReward()
            }

            StringDecoder.decode("") -> {
                context?.let { WanUtil.openActivityPage(it, "") }
            }
        }
    }

    companion object {

        @JvmField
        val JS_ACTIVITY_ON_HOME_TAB_SWITCH =
            StringDecoder.decode("")
        @JvmField
        val JS_WELFARE_CENTER_GAME_WIDGET =
            StringDecoder.decode("")

        fun newInstance(tag: String) = WelfareCenterFragment().apply {
            arguments = Bundle().apply {
                putString(StringDecoder.decode(""), WanUtil.getUrlWithTag(AppConfig.getAppContext(), tag))
                putInt(StringDecoder.decode(""), AppConfig.getAppContext().resources.getColor(R.color.color_bg))
                putString(StringDecoder.decode(""), tag)
            }
        }
    }
}
