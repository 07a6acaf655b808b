package com.daltatix.yhyyb.game.bussiness.widget

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessLayoutLoadingMotionBinding
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdContainerConfig
import unnamed.AdErrorInfo
import unnamed.AdPlacement
import unnamed.Logger2 as AppLog
import unnamed.ChallengeEntry
import unnamed.FeedAd
import unnamed.GameLogger
import com.bumptech.glide.Glide
import unnamed.OfflineLoadingStrategy
import unnamed.OnlineLoadingStrategy
import unnamed.ProgressStrategy
import unnamed.SplashAdListener
import unnamed.StringDecoder
import unnamed.findGameComponent

class GameBusinessSplashAdLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val scope = CoroutineScope(Dispatchers.Main)
    private var loadingProgressStrategy: ProgressStrategy? = null
    private var tipsAnimator: ValueAnimator? = null
    private val binding: WanGameBusinessLayoutLoadingMotionBinding
    private var tips: String = StringDecoder.decode("")

    private var downloadOfflineMode: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.wan_game_business_layout_loading_motion, this)
        binding = WanGameBusinessLayoutLoadingMotionBinding.bind(this)

        binding.motionLayout.setTransitionListener(
            object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int
                ) {
                }

                override fun onTransitionChange(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int,
                    progress: Float
                ) {
                    binding.flSplash4Ad.alpha = progress
                }

                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {}

                override fun onTransitionTrigger(
                    motionLayout: MotionLayout?,
                    triggerId: Int,
                    positive: Boolean,
                    progress: Float
                ) {
                }

            }
        )

        binding.flSplash4Ad.alpha = 0f

        binding.appropriateAgeTips.isGone = true
    }

    fun dispose() {
        scope.cancel()
        loadingProgressStrategy?.stop()
        tipsAnimator?.cancel()
    }

    fun hide() {
        isGone = true
        dispose()
    }

    fun onRunningGame(entry: ChallengeEntry, showSplash: Boolean) {
        val config = entry.config
        Glide.with(context).load(config?.hintText ?: "")
            .into(binding.ivGameIcon)
        binding.tvGameName.text = config?.tipText ?: ""

        if (showSplash) {
            showSplashAd(entry)
        }
    }

    fun updateDownloadProgress(progress: Float) {
        loadingProgressStrategy?.updateProgress(progress)
    }

    private fun onProgressUpdate(progress: Float) {
        binding.progressBar.setProgress(progress.toInt())
    }

    private fun onLoadingEnd() {
        tips = StringDecoder.decode("")
    }

    private fun updateShowFailed() {
        scope.launch {
            binding.flSplash4Ad.setBackgroundResource(R.mipmap.wan_game_business_splash_ad_placeholder)
            delay(800)
            closeSplashAd()
        }
    }

    private fun updateShow() {
        binding.flSplash4Ad.isVisible = true
        binding.motionLayout.transitionToState(R.id.end)
    }

    private var splashAdHolder: FeedAd? = null
    private var splashAdJob: Job? = null
    private fun showSplashAd(entry: ChallengeEntry) {
        val adConfig = AdContainerConfig()
        adConfig.setContainer(binding.flSplash4Ad)
        splashAdHolder =
            FeedAd(
                context,
                AdPlacement(StringDecoder.decode("")),
                adConfig,
                object : SplashAdListener() {
                    override fun onAdSkipped() {
                        super.onAdSkipped()
                        getGRController()?.log(StringDecoder.decode(""))
                        closeSplashAd()
                    }

                    override fun onAdExposed() {
                        super.onAdExposed()
                        getGRController()?.log(StringDecoder.decode(""))
                    }

                    override fun onAdLoadFailed(errorInfo: AdErrorInfo?) {
                        super.onAdLoadFailed(errorInfo)
                        getGRController()?.log(StringDecoder.decode("") + errorInfo?.message)
                        updateShowFailed()
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        getGRController()?.log(StringDecoder.decode(""))
                        closeSplashAd()
                    }

                    override fun onAdFailed(msg: String?) {
                        super.onAdFailed(msg)
                        getGRController()
                            ?.log(
                                StringDecoder.decode("") + msg +
                                        StringDecoder.decode("") +
                                        splashHasOverTime
                            )
                        if (!splashHasOverTime) {
                            AppLog.e(StringDecoder.decode(""))
                            splashAdJob?.cancel()
                            closeSplashAd()
                        }
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        getGRController()
                            ?.log(
                                StringDecoder.decode("") + splashHasOverTime
                            )
                        if (!splashHasOverTime) {
                            AppLog.e(StringDecoder.decode(""))
                            splashAdJob?.cancel()
                            splashAdHolder?.let { holder ->
                                updateShow()
                                (context as? Activity)?.let {
                                    holder.show(it)
                                }
                            }
                        }
                    }
                }
            )
        splashHasOverTime = false
        splashAdJob?.cancel()
        // After 3 seconds, stop waiting for the load callback and show the ad anyway
        splashAdJob = scope.launch {
            delay(3000)
            getGRController()?.log(
                StringDecoder.decode("")
            )
            splashHasOverTime = true
            splashAdHolder?.let { holder ->
                (context as? Activity)?.let {
                    updateShow()
                    if (GameBusinessSdk.isDebugMode()) {
                        ToastUtils.showShort(StringDecoder.decode(""))
                    }
                    holder.show(it)
                }
            }
        }
        splashAdHolder?.load()
    }


    fun loadGame(entry: ChallengeEntry) {
        loadingProgressStrategy?.bind(entry)
    }

    private fun getGRController(): GameLogger? {
        return findGameComponent(context.toString())
    }

    private fun closeSplashAd() {
        AppLog.e(StringDecoder.decode("") + splashAdHolder)
        splashAdHolder ?: return
        binding.flSplash4Ad.removeAllViews()
        binding.motionLayout.transitionToState(R.id.start)
        splashAdHolder = null
        callback?.onSplashAdClosed()
    }

    private var splashHasOverTime = false

    var callback: SplashAdCallback? = null

    fun showAndLoading() {
        tipsAnimatorSet()
    }

    fun loadingBegin(entry: ChallengeEntry, downloadOfflineMode: Boolean) {
        loadingProgressStrategy =
            if (downloadOfflineMode) {
                OfflineLoadingStrategy(this::onProgressUpdate, this::onLoadingEnd)
            } else {
                OnlineLoadingStrategy(this::onProgressUpdate, this::onLoadingEnd)
            }
        loadingProgressStrategy?.start(entry)
        this.downloadOfflineMode = downloadOfflineMode
    }

    @SuppressLint("SetTextI18n")
    private fun tipsAnimatorSet() {
        val animator = ValueAnimator.ofInt(0, 4)
        animator.duration = 1500
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        animator.addUpdateListener {
            binding.tvLoading.text = tips + Collections.nCopies((it.animatedValue as? Int ?: 4), StringDecoder.decode("")).joinToString("")
        }
        animator.start()
        tipsAnimator = animator
    }

    private var loadingAnimatorSet: AnimatorSet? = null

    interface SplashAdCallback {
        fun onSplashAdClosed()
    }
}
