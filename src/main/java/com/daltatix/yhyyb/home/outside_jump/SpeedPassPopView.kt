package com.daltatix.yhyyb.home.outside_jump

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ClickUtils
import com.daltatix.yhyyb.databinding.DialogOutsideJumpSpeedPassBinding
import com.daltatix.yhyyb.utils.WanUtil
import unnamed.EventLogger
import unnamed.SpeedPassPopData
import unnamed.StringDecoder
import unnamed.UserDataStore

class SpeedPassPopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding = DialogOutsideJumpSpeedPassBinding
        .inflate(LayoutInflater.from(context), this, true)

    fun dismiss() {
        visibility = View.GONE
        (parent as? ViewGroup)?.removeView(this)
    }

    fun show(layout: FrameLayout, data: SpeedPassPopData) {
        binding.lottieAnimView.setAnimationFromUrl(StringDecoder.decode(""))
        binding.lottieAnimView.repeatCount = 0
        binding.lottieAnimView.playAnimation()
        ClickUtils.applySingleDebouncing(binding.lottieAnimView) {
            WanUtil.openRewardPage(context, StringDecoder.decode(""))
            dismiss()
            EventLogger.builder(StringDecoder.decode(""))
                .dispatch(StringDecoder.decode(""), StringDecoder.decode(""))
                .dispatch(StringDecoder.decode(""), StringDecoder.decode(""))
                .send()
        }
        ClickUtils.applySingleDebouncing(binding.ivClose) {
            dismiss()
        }
        binding.root.setOnClickListener {
            //吞没事件
        }
        layout.addView(this)
        binding.lottieAnimView.playAnimation()
        UserDataStore.getInstance().recordPairEvent(data.id)
        EventLogger.builder(StringDecoder.decode("")).dispatch(StringDecoder.decode(""), StringDecoder.decode(""))
            .send()
    }
}
