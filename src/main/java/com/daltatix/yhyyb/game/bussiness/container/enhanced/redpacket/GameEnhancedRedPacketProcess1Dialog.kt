package com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogEnhancedRedpacketProcess1Binding
import org.json.JSONObject
import unnamed.ActivityProgress
import unnamed.EventLogger as Analytics
import unnamed.BaseDialogCallback
import unnamed.ChallengeEntry as GameHost
import com.lxj.xpopup.XPopup
import unnamed.StringDecoder

/**
 * 游戏增强版——红包——阶段1里程碑弹窗
 */
@SuppressLint("ViewConstructor")
class GameEnhancedRedPacketProcess1Dialog(
    context: Context,
    private val gameRequest: GameHost,
    private val popType: PopType,
    private val embeddedGameTaskReward: ActivityProgress,
    private val callback: BaseDialogCallback
) : CenterPopupView(context) {

    sealed class PopType(val layerNames: List<String>, val lottieJsonName: String) {
        /**
         * 展示达标弹窗
         */
        object RewardType :
            PopType(
                listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
                StringDecoder.decode("")
            )

        /**
         * 展示未达标弹窗
         */
        object ProgressType :
            PopType(
                listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
                StringDecoder.decode("")
            )
    }

    private var binding: WanGameBusinessDialogEnhancedRedpacketProcess1Binding? = null

    override fun onCreate() {
        super.onCreate()
        binding =
            WanGameBusinessDialogEnhancedRedpacketProcess1Binding.bind(contentView).also {
                it.lottieAnimView?.run {
                    layoutParams =
                        FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                    when (val thisPopType = popType) {
                        is PopType.RewardType -> {
                            setAnimation(thisPopType.lottieJsonName)
                            setFontAssetDelegate(object : FontAssetDelegate() {
                                override fun fetchFont(fontFamily: String?): Typeface {
                                    return try {
                                        ResourcesCompat.getFont(this@GameEnhancedRedPacketProcess1Dialog.context, R.font.mini_jiancu_yuanti)
                                            ?: Typeface.SANS_SERIF
                                    } catch (e: Exception) {
                                        Typeface.SANS_SERIF
                                    }
                                }

                                override fun fetchFont(fontFamily: String?, fontStyle: String?, fontName: String?): Typeface {
                                    return try {
                                        ResourcesCompat.getFont(this@GameEnhancedRedPacketProcess1Dialog.context, R.font.mini_jiancu_yuanti)
                                            ?: Typeface.SANS_SERIF
                                    } catch (e: Exception) {
                                        Typeface.SANS_SERIF
                                    }
                                }
                            })
                            thisPopType.layerNames.forEachIndexed { index, layerName ->
                                when (index) {
                                    in 0..1 -> {
                                        addValueCallback(KeyPath(layerName), LottieProperty.TEXT) {
                                            (embeddedGameTaskReward.task?.checkpoint ?: 0)
                                                .toString()
                                        }
                                    }
                                    in 2..3 -> {
                                        addValueCallback(KeyPath(layerName), LottieProperty.TEXT) {
                                            (embeddedGameTaskReward.task?.taskRewardStr
                                                ?: "") + StringDecoder.decode("")
                                        }
                                    }
                                }
                            }
                        }
                        is PopType.ProgressType -> {
                            setAnimation(thisPopType.lottieJsonName)
                            thisPopType.layerNames.forEachIndexed { index, layerName ->
                                when (index) {
                                    in 0..1 -> {
                                        addValueCallback(KeyPath(layerName), LottieProperty.TEXT) {
                                            StringDecoder.decode("")
                                        }
                                    }
                                    in 2..3 -> {
                                        addValueCallback(KeyPath(layerName), LottieProperty.TEXT) {
                                            (embeddedGameTaskReward.task?.taskRewardStr
                                                ?: "") + StringDecoder.decode("")
                                        }
                                    }
                                }
                            }
                        }
                    }

                    addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator?) {
                        }

                        override fun onAnimationEnd(p0: Animator?) {
                            dismiss()
                        }

                        override fun onAnimationCancel(p0: Animator?) {
                        }

                        override fun onAnimationRepeat(p0: Animator?) {
                        }

                    })
                    playAnimation()
                }
            }

    }

    override fun doAfterShow() {
        super.doAfterShow()
        when (popType) {
            PopType.RewardType -> {
                Analytics.track(
                    StringDecoder.decode(""),
                    JSONObject().apply {
                        put(StringDecoder.decode(""), StringDecoder.decode(""))
                        put(
                            StringDecoder.decode(""),
                            (embeddedGameTaskReward.task?.checkpoint ?: 0) - embeddedGameTaskReward.limit
                        )
                        put(StringDecoder.decode(""), embeddedGameTaskReward.count)
                        put(StringDecoder.decode(""), gameRequest.code)
                        put(
                            StringDecoder.decode(""),
                            gameRequest.label
                        )
                    }
                )
            }
            else -> {}
        }
    }


    override fun doAfterDismiss() {
        super.doAfterDismiss()
        callback.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.wan_game_business_dialog_enhanced_redpacket_process_1
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    companion object {
        fun show(
            context: Context,
            gameRequest: GameHost,
            popType: PopType,
            embeddedGameTaskReward: ActivityProgress,
            callback: BaseDialogCallback
        ) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .shadowBgColor(
                    Color.parseColor(StringDecoder.decode(""))
                )
                .popupAnimation(
                    PopupAnimation.ScaleAlphaFromCenter
                )
                .asCustom(GameEnhancedRedPacketProcess1Dialog(context, gameRequest, popType, embeddedGameTaskReward, callback))
                .show()
        }
    }
}
