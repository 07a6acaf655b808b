package com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogEnhancedRedpacketConvertCashBinding
import unnamed.FeedAdListener as AbstractAdListener
import unnamed.Logger2 as AdLogger
import unnamed.IncomeFormatter as CashFormatter
import unnamed.BaseDialogCallback as DialogCallback
import com.lxj.xpopup.XPopup
import unnamed.StringDecoder as StringCodec
import unnamed.UserSidebarWrapper

/**
 * GameEnhancedRedPacketConvertCashDialog 增强版红包兑换现金弹窗
 * 
 */
@SuppressLint("ViewConstructor")
class GameEnhancedRedPacketConvertCashDialog(
    context: Context,
    private val userSidebarWrapper: UserSidebarWrapper,
    private val convertCashRate: Int,
    private val vip: Boolean,
    private val callback: DialogCallback
) : FullScreenPopupView(context) {
    companion object {
        /**
         * 显示提示弹窗
         *
         * @param context 需要的上下文
         * @param userSidebarWrapper 侧边栏包装容器
         * @param convertCashRate 兑换现金比例
         * @param vip 是否为VIP用户
         * @param callback 回调
         */
        fun show2(
            context: Context,
            userSidebarWrapper: UserSidebarWrapper,
            convertCashRate: Int,
            vip: Boolean,
            callback: DialogCallback
        ) {
            val popupView = GameEnhancedRedPacketConvertCashDialog(
                context,
                userSidebarWrapper,
                convertCashRate,
                vip,
                callback
            )
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .shadowBgColor(0)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(popupView)
                .show()
        }
    }

    public override fun getImplLayoutId(): Int {
        return R.layout.wan_game_business_dialog_enhanced_redpacket_convert_cash
    }

    public override fun onCreate() {
        super.onCreate()

        val binding = WanGameBusinessDialogEnhancedRedpacketConvertCashBinding.bind(contentView)

        // 余额按 convertCashRate / 100 的步长向下取整
        val step = convertCashRate / 100
        val convertibleAmount = userSidebarWrapper.balance() - userSidebarWrapper.balance() % step

        // 拼接文案
        val spanUtils = SpanUtils.with(binding.tvTips)
        spanUtils.append(StringCodec.decode(""))
            .setForegroundColor(Color.parseColor(StringCodec.decode("")))
            .append(" " + convertibleAmount + StringCodec.decode(""))
            .setForegroundColor(Color.parseColor(StringCodec.decode("")))
            .append(StringCodec.decode(""))
            .setForegroundColor(Color.parseColor(StringCodec.decode("")))
            .append(" " + CashFormatter.format(convertibleAmount.toFloat() / convertCashRate) + StringCodec.decode(""))
            .setForegroundColor(Color.parseColor(StringCodec.decode("")))
            .create()
        // 提示文案
        binding.tvTips2.text = StringCodec.decode("") + convertCashRate + StringCodec.decode("")

        // VIP 标识
        binding.iv2.visibility = if (vip) View.VISIBLE else View.GONE

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvConvert.setOnClickListener {
            callback.onConfirm()
            dismiss()
        }

        val bannerContainer = binding.bannerContainer
        val activity = context as? Activity 
        if (activity != null) {
            val bannerAd = unnamed.FeedAd(
                context,
                unnamed.AdPlacement(StringCodec.decode("")),
                unnamed.AdContainerConfig().apply { setContainer(bannerContainer) },
            )

            bannerAd.adListener = object : AbstractAdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    AdLogger.e(StringCodec.decode(""))
                    if (bannerAd.isReady) {
                        bannerAd.show(activity)
                        bannerContainer.visibility = View.VISIBLE
                    }
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                    AdLogger.e(StringCodec.decode(""))
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    AdLogger.e(StringCodec.decode(""))
                    bannerContainer.removeAllViews()
                    bannerContainer.visibility = View.GONE
                }

                override fun onAdFailed(msg: String?) {
                    super.onAdFailed(msg)
                    AdLogger.e(StringCodec.decode("") + (msg ?: ""))
                }
            }
            bannerAd.load()
        }
    }
}
