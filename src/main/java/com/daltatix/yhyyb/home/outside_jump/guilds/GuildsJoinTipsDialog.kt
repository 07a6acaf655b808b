package com.daltatix.yhyyb.home.outside_jump.guilds

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Html
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.DialogJoinGuildsTipsBinding
import com.lxj.xpopup.XPopup
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class GuildsJoinTipsDialog(
    context: Context,
    private val message: String,
    private val callback: Callback
) : CenterPopupView(context) {

    override fun getMaxHeight(): Int = ScreenUtils.getScreenHeight()

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()

    override fun onCreate() {
        super.onCreate()
        val binding = DialogJoinGuildsTipsBinding.bind(contentView)
        SpanUtils.with(binding.tvTips)
            .append(StringDecoder.decode(""))
            .setForegroundColor(Color.parseColor(StringDecoder.decode("")))
            .setUnderline()
            .create()
        binding.tvSubTitle.text = Html.fromHtml(message)
        ClickUtils.applySingleDebouncing(binding.tvGo) {
            dismiss()
        }
        ClickUtils.applySingleDebouncing(binding.tvTips){
            callback.onConfirm()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_join_guilds_tips

    interface Callback {
        fun onConfirm()
        fun onCancel()
    }

    companion object {
        fun show33(context: Context, message: String, callback: Callback) {
            val dialog = GuildsJoinTipsDialog(context, message, callback)
            XPopup.Builder(context)
                .shadowBgColor(Color.parseColor(StringDecoder.decode("")))
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog)
                .show()
        }
    }
}
