package com.daltatix.yhyyb.home.welfare

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.DialogWelfareCenterRewardBinding
import unnamed.AdContainerConfig
import unnamed.AdPlacement
import unnamed.EventLogger
import unnamed.FeedAd
import unnamed.FeedAdListener
import unnamed.Logger2
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class WelfareCenterRewardDialog(context: Context) : FrameLayout(context) {

    private val binding =
        DialogWelfareCenterRewardBinding.inflate(LayoutInflater.from(context), this, true)

    private var bannerAd: FeedAd? = null
    private var timerAnimator: Animator? = null

    init {
        visibility = View.GONE
    }

    private fun clearBanner() {
        binding.bannerContainer.removeAllViews()
        binding.bannerContainer.visibility = View.GONE
    }

    private fun showBanner() {
        val activity = context as? Activity
        if (activity != null && bannerAd?.isReady() == true) {
            bannerAd?.show(activity)
            binding.bannerContainer.visibility = View.VISIBLE
        }
    }

    fun dismiss() {
        visibility = View.GONE
        timerAnimator?.cancel()
        clearBanner()
        loadBanner()
    }

    fun loadBanner() {
        val container = binding.bannerContainer
        val activity = context as? Activity ?: return
        val containerConfig = AdContainerConfig().also {
            it.setContainer(container)
        }
        val ad = FeedAd(context, AdPlacement(StringDecoder.decode("")), containerConfig)
        ad.setAdListener(object : FeedAdListener() {
            override fun onAdShowed() {
                super.onAdShowed()
                Logger2.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            }

            override fun onAdClosed() {
                super.onAdClosed()
                clearBanner()
            }

            override fun onAdFailed(msg: String?) {
                super.onAdFailed(msg)
                Logger2.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + msg
                )
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Logger2.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                if (visibility == View.VISIBLE) {
                    showBanner()
                }
            }
        })
        ad.load()
        bannerAd = ad
    }

    fun show(type: Int, coin: String, fromDesk: Boolean = false) {
        if (visibility == View.VISIBLE) {
            dismiss()
        }

        if (type == 1) {
            binding.ivBg.setImageResource(R.mipmap.img_welfare_center_reward_1)
        } else {
            binding.ivBg.setImageResource(R.mipmap.img_welfare_center_reward_3)
        }

        binding.tvMoney.text = coin

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.ivConfirm.setOnClickListener {
            dismiss()
        }

        // 拦截点击，避免穿透到下层页面
        binding.root.setOnClickListener {

        }

        timerAnimator = ValueAnimator.ofInt(5, 0).apply {
            duration = 6000L

            addUpdateListener {
                val value = it.animatedValue as? Int ?: 3
                binding.tvConfirm.text =
                    if (value == 0) StringDecoder.decode("") else StringDecoder.decode("") + value + StringDecoder.decode(
                        ""
                    )
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    dismiss()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }.also {
            it.start()
        }
        visibility = View.VISIBLE
        showBanner()

        if (fromDesk) {
            EventLogger.event(StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .report()
        }
    }
}
