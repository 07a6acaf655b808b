package com.daltatix.yhyyb.game.bussiness.container.props

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Html
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.web.OnceVideoAdSupport
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogPropsScene1Binding
import unnamed.AdData
import unnamed.AdErrorInfo
import unnamed.AdInfo
import unnamed.AdManager
import unnamed.BaseDialogCallback
import unnamed.ChallengeEntry
import unnamed.GameApi
import unnamed.GameStorage
import unnamed.Logger2 as HLog
import com.bumptech.glide.Glide
import unnamed.IncomeFormatter as PriceFormatter
import unnamed.PropsSceneParams
import unnamed.StatisticianHolder
import unnamed.StringDecoder
import unnamed.ToastUtil

/**
 * 游戏道具场景弹窗的基类
 */
@SuppressLint("ViewConstructor")
abstract class GamePropsSceneDialog(
    context: Context,
    val sceneType: Int,
    val gameRequest: ChallengeEntry,
    val currentGameStartLevel: Int,
    val propsSceneParams: PropsSceneParams,
    val callback: PropsSceneCallback
) : FullScreenPopupView(context) {

    private var binding: WanGameBusinessDialogPropsScene1Binding? = null

    override fun getImplLayoutId() = R.layout.wan_game_business_dialog_props_scene_1

    override fun onCreate() {
        super.onCreate()
        this.binding = WanGameBusinessDialogPropsScene1Binding.bind(this.contentView)
        layoutRequest()
        layoutReceive()
        layoutPropsHighlightTips()
        switchRequest()
    }

    override fun doAfterShow() {
        super.doAfterShow()
        StatisticianHolder.getStatistician(context.toString())
            ?.onSceneEnter(StringDecoder.decode(""))
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        callback.onDismiss()
        StatisticianHolder.getStatistician(context.toString())
            ?.onSceneExit(StringDecoder.decode(""))
    }

    /**
     * 道具请求页面UI展示时
     */
    abstract fun onRequestUIShow()

    /**
     * 道具请求按钮被点击时
     */
    abstract fun onRequestBtnClick()

    /**
     * 道具接收页面UI展示时
     */
    abstract fun onReceiveUIShow()

    /**
     * 道具在UI上被正式领取时
     */
    abstract fun onReceiveProps()

    /**
     * 让弹窗隐藏
     */
    abstract fun hide()

    /**
     * 道具请求页面的布局
     */
    private fun layoutRequest() {
        val binding = this.binding ?: return
        binding.tvRequestTitle.text = Html.fromHtml(propsSceneParams.requestTitle)
        binding.tvRequestBtn.text = Html.fromHtml(propsSceneParams.requestBtnText)
        val redBag = propsSceneParams.redBag
        if (redBag != null) {
            binding.redBagRequestItem.root.visibility = View.VISIBLE
            Glide.with(context)
                .load(redBag.imageUrl)
                .into(binding.redBagRequestItem.ivProps)
            binding.redBagRequestItem.tvPropsNum.visibility = View.GONE
            binding.redBagRequestItem.tvPropsName.text = redBag.name
        } else {
            binding.redBagRequestItem.root.visibility = View.GONE
        }
        val propsItem = propsSceneParams.propsItem
        if (propsItem != null) {
            Glide.with(context)
                .load(propsItem.imageUrl)
                .into(binding.propsRequestItem.ivProps)
            binding.propsRequestItem.tvPropsName.text = propsItem.name
            binding.propsRequestItem.tvPropsNum.visibility = View.VISIBLE
            binding.propsRequestItem.tvPropsNum.text =
                StringDecoder.decode("") + propsItem.count
        }
        binding.ivRequestClose.setOnClickListener {
            hide()
        }
        ClickUtils.applySingleDebouncing(binding.ivRequestBtn) {
            // 开始加载激励视频广告，如果广告加载成功，就直接展示，反之就提示奖励领取失败
            loadVideoAd4ReceiveProps()
            // 将按钮点击事件回调给子类
            onRequestBtnClick()
        }
    }

    /**
     * 加载视频广告
     */
    private fun loadVideoAd4ReceiveProps() {
        val activity = context as? Activity ?: return
        val adPosition = StringDecoder.decode("")
        val support = object : OnceVideoAdSupport() {
            override fun onAdClosed2(adData: AdData?, rewarded: Boolean) {
                if (adData == null) {
                    HLog.i(
                        StringDecoder.decode("")
                                + sceneType + StringDecoder.decode("")
                    )
                    return
                }
                GameApi.submitPlayerInfo(adData)
                if (rewarded) {
                    HLog.i(
                        StringDecoder.decode("")
                                + sceneType + StringDecoder.decode("")
                                + adData.summary()
                    )
                    videoAdReceiveReward()
                } else {
                    HLog.i(
                        StringDecoder.decode("")
                                + sceneType + StringDecoder.decode("")
                                + adData.summary()
                    )
                    ToastUtil.show(this@GamePropsSceneDialog.context, StringDecoder.decode(""))
                }
            }

            override fun onAdFailed2(s: String?) {
                HLog.i(
                    StringDecoder.decode("")
                            + sceneType + StringDecoder.decode("") + (s ?: "")
                )
                AdManager.hideLoading()
                ToastUtil.show(this@GamePropsSceneDialog.context, StringDecoder.decode(""))
            }

            override fun onAdShowError(adInfo: AdInfo?, errorInfo: AdErrorInfo?) {
                super.onAdShowError(adInfo, errorInfo)
                HLog.i(
                    StringDecoder.decode("")
                            + sceneType + StringDecoder.decode("") + errorInfo?.code + ' ' + errorInfo?.message
                )
                AdManager.hideLoading()
                ToastUtil.show(this@GamePropsSceneDialog.context, StringDecoder.decode(""))
            }

            override fun onAdShowed2(adInfo: AdInfo) {
                AdManager.hideLoading()
            }

            override fun onAdLoaded2(adId: String, sourceType: Int, price: Double) {
                HLog.i(
                    StringDecoder.decode("")
                            + sceneType + StringDecoder.decode("")
                )
                showAd(activity, adPosition)
            }
        }
        AdManager.showLoading()
        support.loadAd(activity, adPosition, gameRequest.code, gameRequest.label)
    }

    /**
     * 激励视频播放完毕并已经奖励的回调
     */
    private fun videoAdReceiveReward() {
        // 先执行道具领取
        receiveProps()
        // 然后将UI切换到接收页，展现道具领取结果
        switchReceive()
    }

    /**
     * 完成道具在UI上被领取
     */
    private fun receiveProps() {
        callback.onReceive()
        // 将基本领取过程回调给子类
        onReceiveProps()
    }

    /**
     * 切换到道具请求UI
     */
    private fun switchRequest() {
        binding?.clRequest?.visibility = View.VISIBLE
        binding?.clReceive?.visibility = View.GONE
        binding?.gamePropsHighlightTips?.visibility = View.GONE
        // 将基本道具请求UI展示回调给子类
        onRequestUIShow()
    }

    /**
     * 切换到道具领取UI
     */
    private fun switchReceive() {
        binding?.clRequest?.visibility = View.GONE
        binding?.clReceive?.visibility = View.VISIBLE
        binding?.gamePropsHighlightTips?.visibility = View.GONE
        // 将基本道具领取UI展示回调给子类
        onReceiveUIShow()
    }

    /**
     * 道具领取页面的布局
     */
    private fun layoutReceive() {
        val binding = this.binding ?: return
        binding.tvReceiveBtn.text = Html.fromHtml(propsSceneParams.receiveTitle)
        val redBag = propsSceneParams.redBag
        if (null != redBag) {
            binding.tvReceiveTips.text = StringDecoder.decode("")
            binding.redBagReceiveItem.root.visibility = View.VISIBLE
            Glide.with(context)
                .load(redBag.imageUrl)
                .into(binding.redBagReceiveItem.ivProps)
            binding.redBagReceiveItem.tvPropsTag.text = redBag.tag
            binding.redBagReceiveItem.tvPropsName.text =
                PriceFormatter.format(redBag.price) + StringDecoder.decode("")
        } else {
            binding.redBagReceiveItem.root.visibility = View.GONE
            // 调整【红包弹窗】的布局
            binding.tvReceiveTips.visibility = View.GONE
            binding.ivReceiveBtn.layoutParams.let { lps ->
                (lps as? ConstraintLayout.LayoutParams)?.topMargin =
                    context.resources.getDimensionPixelSize(R.dimen.wan_dp_36)
            }
        }
        val propsItem = propsSceneParams.propsItem
        if (null != propsItem) {
            Glide.with(context)
                .load(propsItem.imageUrl)
                .into(binding.propsReceiveItem.ivProps)
            binding.propsReceiveItem.tvPropsTag.text = propsItem.tag
            binding.propsReceiveItem.tvPropsName.text = propsItem.name + "*" + propsItem.count
        }
        ClickUtils.applySingleDebouncing(binding.ivReceiveBtn) {
            if (GameStorage.getInfoOneTime(gameRequest.code) >= 3) {
                // 当前游戏已经不需要再展现道具使用UI了，此时直接隐藏弹窗
                hide()
            } else {
                // 对显示状态计数进行自增
                GameStorage.setInfoOneTime(gameRequest.code)
                // 展示道具高亮提示
                showPropsTips()
            }
        }
    }

    /**
     * 展示道具使用引导UI
     */
    private fun showPropsTips() {
        switchPropsHighlightTips()
        // 三秒后自动关闭弹窗
        binding?.gamePropsHighlightTips?.postDelayed({
            hide()
        }, 3000)
    }

    /**
     * 切换到【道具高亮提示】UI
     */
    private fun switchPropsHighlightTips() {
        binding?.clRequest?.visibility = View.GONE
        binding?.clReceive?.visibility = View.GONE
        binding?.gamePropsHighlightTips?.visibility = View.VISIBLE
    }

    /**
     * 道具高亮提示的布局
     */
    private fun layoutPropsHighlightTips() {
        val binding = this.binding ?: return
        if (GameStorage.getInfoOneTime(gameRequest.code) >= 3) return
        binding.gamePropsHighlightTips.setTipsRateArray(propsSceneParams.tipsRateArray)
    }

    interface PropsSceneCallback : BaseDialogCallback {
        fun onReceive()
    }
}
