package com.daltatix.yhyyb.game.bussiness.container.speed.pass

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Html
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogSpeedPass4Binding
import java.lang.ref.WeakReference
import unnamed.BaseDialogCallback
import unnamed.ChallengeEntry
import com.lxj.xpopup.XPopup
import unnamed.RewardModel
import unnamed.StringDecoder

/**
 * 加速闯关 -> 挑战规则弹窗
 */
@SuppressLint("ViewConstructor")
class GameSpeedPass4Dialog(
    context: Context,
    private val gameRequest: ChallengeEntry,
    private val rulePop: RewardModel.RulePopInfo,
    private val callback: BaseDialogCallback
) : CenterPopupView(context) {

    companion object {
        private var weakDialog: WeakReference<BasePopupView>? = null

        /**
         * 移除当前弹窗
         */
        fun dismissCurrent() {
            if (weakDialog == null) {
                return
            }
            weakDialog?.get()?.dismiss()
            weakDialog = null
        }

        /**
         * 展示弹窗
         */
        fun showDialog(
            context: Context,
            gameRequest: ChallengeEntry,
            rulePop: RewardModel.RulePopInfo,
            callback: BaseDialogCallback
        ) {
            if (weakDialog != null) {
                dismissCurrent()
            }
            val dialog: GameSpeedPass4Dialog = GameSpeedPass4Dialog(
                context,
                gameRequest,
                rulePop,
                callback
            )
            XPopup.Builder(context)
                .shadowBgColor(Color.parseColor(StringDecoder.decode("")))
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show()

            weakDialog = WeakReference(dialog)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.wan_game_business_dialog_speed_pass_4

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        val viewBinding = WanGameBusinessDialogSpeedPass4Binding.bind(contentView)

        // 渲染 清单内容数据
        val rulesSpanUtils = SpanUtils.with(viewBinding.tvInfo)
        val rules = rulePop.toJsonArray()
        if (rules == null || rules.length() <= 0) {
            rulesSpanUtils.append(rulePop.speedPassTaskValue)
        } else {
            val ruleArrayLen = rules.length()
            for (index in 0 until ruleArrayLen) {
                val ruleItem = rules.optJSONObject(index)
                rulesSpanUtils.append(ruleItem.optString(StringDecoder.decode(""), ""))
                    .setForegroundColor(
                        Color.parseColor(
                            ruleItem.optString(
                                StringDecoder.decode(""),
                                StringDecoder.decode("")
                            )
                        )
                    )
                    .setFontSize(ruleItem.optInt(StringDecoder.decode(""), 14), true)
                if (ruleItem.optBoolean(StringDecoder.decode(""), true)) {
                    rulesSpanUtils.setBold()
                }
            }
        }
        rulesSpanUtils.create()

        viewBinding.tvRule.text = Html.fromHtml(rulePop.rule)

        ClickUtils.applySingleDebouncing(viewBinding.tvStart) {
            callback.onConfirm()
            dismissCurrent()
        }
    }
}
