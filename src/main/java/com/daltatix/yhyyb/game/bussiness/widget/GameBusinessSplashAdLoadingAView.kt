package com.daltatix.yhyyb.game.bussiness.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ToastUtils
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessLayoutLoadingMotionABinding

import java.util.Collections

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.AdContainerConfig
import unnamed.AdErrorInfo
import unnamed.AdListener
import unnamed.AdPlacement
import unnamed.FeedAd
import unnamed.GameHost
import unnamed.ImageLoader
import unnamed.LaunchStore
import unnamed.StringDecoder

/**
 * 游戏开屏广告加载页(样式A)
 */
class GameBusinessSplashAdLoadingAView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding: WanGameBusinessLayoutLoadingMotionABinding

    private val scope = CoroutineScope(Dispatchers.Main)
    private var tips = StringDecoder.decode("")

    private var loadingAnimatorSet: AnimatorSet? = null
    private var tipsAnimator: ValueAnimator? = null

    private var splashAdHolder: FeedAd? = null
    private var splashHasOverTime = false

    private var splashAdJob: Job? = null

    private var callback: GameBusinessSplashAdLoadingView.SplashAdCallback? = null
    fun getCallback(): GameBusinessSplashAdLoadingView.SplashAdCallback? {
        return callback
    }

    fun setCallback(callback: GameBusinessSplashAdLoadingView.SplashAdCallback?) {
        this.callback = callback
    }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.wan_game_business_layout_loading_motion_a, this)
        binding = WanGameBusinessLayoutLoadingMotionABinding.bind(this)
    }

    fun hide() {
        this.visibility = View.GONE
        dispose()
    }

    fun showAndLoading() {
        tipsAnimatorSet()
    }

    /**
     * 销毁(同步取消协程&动画)
     */
    fun dispose() {
        // 取消协程
        scope.cancel()

        // 取消动画集合
        loadingAnimatorSet?.cancel()

        // 取消 tips 动画
        tipsAnimator?.cancel()
    }

    /**
     * 运行游戏
     *
     * @param game 游戏信息
     * @param isShowAd 是否显示预加载广告
     */
    fun onRunningGame(game: GameHost, isShowAd: Boolean) {
        val priority = game.config?.priority ?: 0
        // 根据优先级计算动画时长倍数
        val responseTimes = when (priority) {
            in 21..40 -> 1.25f
            in 41..60 -> 1.5f
            in 61..80 -> 1.75f
            in 81..100 -> 1.9f
            in 101..Int.MAX_VALUE -> 2f
            else -> 1f
        }
        loadingAnimatorSet(responseTimes)

        // 加载游戏图标与名称
        ImageLoader.with(context).load(game.config?.hintText.orEmpty())
            .into(binding.ivGameIcon)
        binding.tvGameName.text = game.config?.tipText.orEmpty()


        if (isShowAd) showSplashAd(game)
    }

    // 加载动画集合
    private fun loadingAnimatorSet(responseTimes: Float) {
        val progressBar = binding.progressBar
        loadingAnimatorSet = AnimatorSet().apply {
            // 阶段1: 0 -> 50%，基础耗时2秒
            val phase1 = ObjectAnimator.ofFloat(progressBar, StringDecoder.decode(""), 0f, 50f).apply {
                duration = (2000 * responseTimes).toLong()
                interpolator = AccelerateDecelerateInterpolator()
            }

            // 阶段2: 50% -> 75%，基础耗时3秒
            val phase2 = ObjectAnimator.ofFloat(progressBar, StringDecoder.decode(""), 50f, 75f).apply {
                duration = (3000 * responseTimes).toLong()
                interpolator = LinearInterpolator() // 恒定速度
            }
            // 阶段3: 75% -> 90%，基础耗时1秒
            val phase3 = ObjectAnimator.ofFloat(progressBar, StringDecoder.decode(""), 75f, 90f).apply {
                duration = (1000 * responseTimes).toLong()
                interpolator = LinearInterpolator() // 恒定速度
            }
            // 阶段4: 90% -> 95%，基础耗时0.5秒
            val phase4 = ObjectAnimator.ofFloat(progressBar, StringDecoder.decode(""), 90f, 95f).apply {
                duration = (500 * responseTimes).toLong()
                interpolator = LinearInterpolator() // 恒定速度
            }
            // 按顺序播放
            playSequentially(
                phase1, phase2,
                phase3, phase4
            )
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    // 动画结束后，更换提示语
                    tips = StringDecoder.decode("")
                }

                override fun onAnimationStart(p0: Animator) {

                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }

            })
            start()
        }
    }

    /**
     * 加载提示动画
     */
    @SuppressLint("SetTextI18n")
    private fun tipsAnimatorSet() {
        tipsAnimator = ValueAnimator.ofInt(0, 4).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART

            addUpdateListener { animator ->
                val count = animator.animatedValue as? Int ?: 4
                binding.tvLoading.text =
                    tips + Collections.nCopies(count, StringDecoder.decode("")).joinToString(separator = "")
            }
            start()
        }
    }


    private fun showSplashAd(gameHost: GameHost) {
        val view = AdContainerConfig().apply {
            containerView = binding.flSplash4Ad
        }
        splashAdHolder = FeedAd(
            context,
            AdPlacement(StringDecoder.decode("")),
            view,
            object : AdListener() {
                override fun onAdSkip() {
                    super.onAdSkip()
                    LaunchStore.logEvent(StringDecoder.decode(""))
                    closeSplashAd()
                }

                override fun onAdShow() {
                    super.onAdShow()
                    LaunchStore.logEvent(StringDecoder.decode(""))
                }

                override fun onAdError(errorInfo: AdErrorInfo?) {
                    super.onAdError(errorInfo)
                    LaunchStore.logInfo(StringDecoder.decode("") + errorInfo?.message)
                    closeSplashAd()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    LaunchStore.logEvent(StringDecoder.decode(""))
                    closeSplashAd()
                }

                override fun onAdFailed(errorMsg: String?) {
                    super.onAdFailed(errorMsg)
                    LaunchStore.logInfo(
                        StringDecoder.decode("") +
                                errorMsg +
                                StringDecoder.decode("") +
                                splashHasOverTime
                    )
                    if (!splashHasOverTime) {
                        LaunchStore.logEvent(StringDecoder.decode(""))
                        splashAdJob?.cancel()
                        closeSplashAd()
                    }
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    LaunchStore.logInfo(StringDecoder.decode("") + splashHasOverTime)

                    if (!splashHasOverTime) {
                        LaunchStore.logEvent(StringDecoder.decode(""))
                        splashAdJob?.cancel()

                        splashAdHolder?.apply {
                            updateShow()
                            (this@GameBusinessSplashAdLoadingAView.context as? Activity)?.apply {
                                show(this)
                            }
                        }
                    }
                }
            })

        ImageLoader.with(context).load(gameHost.config?.hintText.orEmpty())
            .into(binding.ivSplashAdLogo)
        binding.tvSplashAdName.text = gameHost.config?.tipText.orEmpty()

        splashHasOverTime = false
        splashAdJob?.cancel()
        splashAdJob = scope.launch {
            // 预加载广告超时机制(3秒)
            delay(3000)
            LaunchStore.logInfo(StringDecoder.decode(""))
            splashHasOverTime = true

            splashAdHolder?.apply {
                (this@GameBusinessSplashAdLoadingAView.context as? Activity)?.apply {
                    updateShow()
                    if (GameBusinessSdk.isDebug()) {
                        ToastUtils.showShort(StringDecoder.decode(""))
                    }
                    showWithTimeout(this, -1)
                }
            }
        }
        splashAdHolder?.loadAd()
    }

    /**
     * 显示广告Container
     */
    private fun updateShow() {
        binding.clSplash4Ad.visibility = View.VISIBLE
    }

    /**
     * 关闭预加载广告
     */
    private fun closeSplashAd() {
        if (splashAdHolder != null) {
            binding.flSplash4Ad.removeAllViews()
            splashAdHolder = null
            callback?.onSplashAdClosed()
        }
    }
}
