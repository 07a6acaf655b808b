package com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessLayoutEnhancedRedpacketRewardItem1Binding
import com.bumptech.glide.Glide
import unnamed.StringDecoder
import unnamed.ToastUtil

class EnhancedRedPacketRewardItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.wan_game_business_layout_enhanced_redpacket_reward_item_1, this)
    }

    private val binding = WanGameBusinessLayoutEnhancedRedpacketRewardItem1Binding.bind(this)

    private var bgRotateAnimation: ObjectAnimator? = null

    fun setPicture(url: String) {
        Glide.with(context).load(url).into(binding.ivReward)
    }

    fun setTag(tag: String) {
        binding.tvTag.visibility = VISIBLE
        binding.tvTag.text = tag
    }

    fun setTitle(title: String) {
        binding.tvName1.text = title
    }

    fun setSubTitle(title: String) {
        binding.tvName2.visibility = VISIBLE
        binding.tvName2.text = title
    }

    fun showHighest() {
        binding.ivHighestTag.visibility = VISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val objectAnimator = ObjectAnimator.ofFloat(binding.ivBg, StringDecoder.decode(""), 0F, 360F)

        objectAnimator.setDuration(1500)
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.repeatMode = ValueAnimator.RESTART
        objectAnimator.repeatCount = ValueAnimator.INFINITE

        objectAnimator.start()
        bgRotateAnimation = objectAnimator
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        bgRotateAnimation?.cancel()
        bgRotateAnimation = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(ToastUtil.dimenToPx(context, R.dimen.wan_dp_168), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(ToastUtil.dimenToPx(context, R.dimen.wan_dp_162), MeasureSpec.EXACTLY),
        )
    }
}
