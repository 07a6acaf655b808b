package com.daltatix.yhyyb.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ThreadUtils
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.DialogEmbedGame2Binding
import kotlin.jvm.JvmOverloads
import unnamed.AccountManager
import unnamed.EventLogger
import com.daltatix.yhyyb.bean.LastGameDetail as GameInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import unnamed.StringDecoder

class EmbedGameV2AttachPopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : FrameLayout(context, attrs, defStyle) {

    private val binding: DialogEmbedGame2Binding =
        DialogEmbedGame2Binding.inflate(LayoutInflater.from(context), this, true)

    private val dismissTask = Runnable {
        visibility = View.GONE
    }

    init {
        visibility = View.GONE
    }

    fun dismiss() {
        val handler = ThreadUtils.getMainHandler()
        handler.removeCallbacks(dismissTask)
        visibility = View.GONE
    }

    fun show(gameInfo: GameInfo) {
        visibility = View.VISIBLE
        val radius = context.resources.getDimensionPixelSize(R.dimen.wan_dp_8)
        Glide.with(context).load(gameInfo.coverUrl)
            .apply(RequestOptions().transform(RoundedCorners(radius)))
            .error(R.color.color_bg)
            .into(binding.ivGameIcon)
        binding.tvGameName.text = gameInfo.productName
        binding.ivClose.setOnClickListener { dismiss() }
        ClickUtils.applySingleDebouncing(binding.tvContinueGame) {
            onContinueClick(gameInfo)
        }

        EventLogger.builder(StringDecoder.decode(""))
            .putString(StringDecoder.decode(""), StringDecoder.decode(""))
            .putString(StringDecoder.decode(""), gameInfo.prdId)
            .putString(StringDecoder.decode(""), gameInfo.productName)
            .send()

        // Hide automatically after 10 seconds
        val mainHandler = ThreadUtils.getMainHandler()
        mainHandler.removeCallbacks(dismissTask)
        ThreadUtils.runOnUiThreadDelayed(dismissTask, 10000)
    }

    private fun onContinueClick(gameInfo: GameInfo) {
        dismiss()
        val id = gameInfo.prdId
        val name = gameInfo.productName
        EventLogger.track(
            StringDecoder.decode("") + id +
                StringDecoder.decode("") + name
        )
        AccountManager.getInstance().launchGame(id, name)

        EventLogger.builder(StringDecoder.decode(""))
            .putString(StringDecoder.decode(""), StringDecoder.decode(""))
            .putString(StringDecoder.decode(""), StringDecoder.decode(""))
            .putString(StringDecoder.decode(""), gameInfo.prdId)
            .putString(StringDecoder.decode(""), gameInfo.productName)
            .send()
    }

}
