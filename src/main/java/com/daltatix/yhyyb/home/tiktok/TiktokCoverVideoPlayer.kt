package com.daltatix.yhyyb.home.tiktok

import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ClickUtils
import com.litao.slider.NiftySlider
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.LayoutTiktokCoverVideoOperateGameBinding
import kotlin.math.abs
import unnamed.EventLogger
import unnamed.GameShowcase
import unnamed.ImageLoader
import unnamed.ImageOptions
import unnamed.LogUtil
import unnamed.PlayerConfig
import unnamed.RoundCornerTransform
import unnamed.SliderEffect
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.UserDataStore

class TiktokCoverVideoPlayer : StandardGSYVideoPlayer {
    interface Callback {
        fun onTipsClick(game: GameShowcase, position: Int)
        fun onPlayClick(game: GameShowcase, position: Int)
        fun onLikeClick(game: GameShowcase, position: Int)
        fun onShareClick(game: GameShowcase, position: Int)
    }

    var callback: Callback? = null
    private var coverBean : GameShowcase? = null
    private var playImage: ImageView? = null
    private var progressSlider: NiftySlider? = null
    private var likeAnimation: LottieAnimationView? = null
    private var likeCount: TextView? = null

    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    )

    override fun x(context: Context?) {
        super.x(context)
        if (context == null) return
        playImage = findViewById(R.id.ivPlay)
        progressSlider = findViewById(R.id.nifty_slider)
        likeAnimation = findViewById(R.id.ivLike)
        likeCount = findViewById(R.id.tvLike)
        initSlider()
        o3?.let {
            if (j == -1 || j == 0 || j == 7) {
                it.visibility = VISIBLE
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_tiktok_cover_video
    }

    override fun T0(event: MotionEvent?) {
    }

    private fun initSlider() {
        progressSlider?.let {
            val midColor = ColorUtils.setAlphaComponent(Color.WHITE, 0x11)
            val effect = SliderEffect(it)
            val thumbHeight = ToastUtil.getDimensionPx(context, R.dimen.wan_dp_4)
            val trackHeight = ToastUtil.getDimensionPx(context, R.dimen.wan_dp_8)
            val trackCornerRadius = ToastUtil.getDimensionPx(context, R.dimen.wan_dp_12)
            val tickRadius = ToastUtil.getDimensionPx(context, R.dimen.wan_dp_16)

            effect.setStartTrackHeight(thumbHeight)
            effect.setEndTrackHeight(trackHeight)
            effect.setEndThumbHeight(trackHeight)
            effect.setStartThumbHeight(thumbHeight)
            effect.setStartThumbColor(Color.WHITE)
            effect.setEndThumbColor(Color.WHITE)
            effect.setInactiveTrackColor(midColor)
            effect.setTrackCornerRadius(trackCornerRadius)
            effect.setTickRadius(tickRadius)
            effect.setThumbWidth(trackHeight)
            effect.setThumbInset(thumbHeight)
            effect.setActiveTrackColor(Color.WHITE)
            effect.setHighlightColor(ColorUtils.setAlphaComponent(Color.WHITE, 0xDD))
            effect.setShadowColor(ColorUtils.setAlphaComponent(Color.WHITE, 0x33))
            effect.setInterpolator(FastOutLinearInInterpolator())

            it.effect = effect
            applyDefaultSliderTint()

            val sliderContext = it.context
            val thumbWidth = ToastUtil.getDimensionPx(sliderContext, R.dimen.wan_dp_4)
            it.setThumbRadius(thumbWidth)
            it.setThumbShadowColor(Color.BLACK)
            it.N0 { Y2 = true }
            it.O0 { slider ->
                if (N != null && z()) {
                    if (A()) {
                        LogUtil.d(StringDecoder.decode(""))
                        N.onClickSeekbarFullscreen(H, J, it)
                    } else {
                        LogUtil.d(StringDecoder.decode(""))
                        N.onClickSeekbar(H, J, it)
                    }
                }
                if (gSYVideoManager != null && w) {
                    try {
                        val time = slider.value.toInt() * duration / 100
                        gSYVideoManager.seekTo(time.toLong())
                    } catch (e: Exception) {
                        LogUtil.e(e.toString())
                    }
                }
                Y2 = false
            }
            it.P0 { _, value, fromUser ->
                N0(fromUser, value.toInt())
            }
        }
    }

    override fun setStateAndUi(state: Int) {
        super.setStateAndUi(state)
        when (j) {
            2 -> {
                L0(playImage, INVISIBLE)
                applyPlayingSliderTint()
            }

            3 -> {
                L0(playImage, INVISIBLE)
                applyDefaultSliderTint()
            }

            5 -> {
                L0(playImage, VISIBLE)
                applyDefaultSliderTint()
            }

            6 -> {
                progressSlider?.let { slider ->
                    slider.setValue(100f)
                }
            }
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v == null || event == null) return false
        val id = v.id
        val x = event.x
        val y = event.y
        when (id) {
            R.id.surface_container -> {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        V0(x, y)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val deltaX = x - F2
                        val deltaY = y - G2
                        val absDeltaX = abs(deltaX.toDouble()).toFloat()
                        val absDeltaY = abs(deltaY.toDouble()).toFloat()

                        if ((u && T2 || S2 && !u) && !M2 && !L2 && !O2) {
                            X0(absDeltaX, absDeltaY)
                        }
                        W0(deltaX, deltaY, y)
                    }

                    MotionEvent.ACTION_UP -> {
                        R0()
                        Y0()
                        LogUtil.d(hashCode().toString() + StringDecoder.decode(""))
                        S0()
                        if (Q2 && N2) return true
                        o0()
                    }
                }
                t3.onTouchEvent(event)
            }

            R.id.nifty_slider -> {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        e0()
                        f0()
                        var vpdown = parent
                        while (vpdown != null) {
                            vpdown.requestDisallowInterceptTouchEvent(true)
                            vpdown = vpdown.parent
                        }
                    }

                    MotionEvent.ACTION_MOVE -> {
                        f0()
                        var vpdown = parent
                        while (vpdown != null) {
                            vpdown.requestDisallowInterceptTouchEvent(true)
                            vpdown = vpdown.parent
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        R0()
                        LogUtil.d(hashCode().toString() + StringDecoder.decode(""))
                        S0()
                        var vpup = parent
                        while (vpup != null) {
                            vpup.requestDisallowInterceptTouchEvent(false)
                            vpup = vpup.parent
                        }
                        I2 = -1f
                    }
                }
            }

            else -> return super.onTouch(v, event)
        }
        return false
    }

    // 覆写GSY的逻辑
    override fun C0() {
        super.C0()
        progressSlider?.let { it.setValue(0f) }
    }

    // 覆写GSY的逻辑
    override fun F0() {
        super.F0()
        progressSlider?.let { it.setValue(0f) }
        progressSlider?.setSecondaryValue(0f)
    }

    // 覆写GSY的逻辑
    override fun I0(progress: Int, secProgress: Int, currentTime: Int, totalTime: Int, forceChange: Boolean) {
        super.I0(progress, secProgress, currentTime, totalTime, forceChange)

        if (progress == 0 && !forceChange) {
            return
        }

        progressSlider?.let { it.setValue(progress.toFloat()) }
        progressSlider?.setSecondaryValue(secProgress.toFloat())
    }

    // 覆写GSY的逻辑
    override fun L0(view: View?, visibility: Int) {
        if (view == o3 && visibility != VISIBLE) return
        super.L0(view, visibility)
    }

    // 覆写GSY的逻辑
    override fun Y0() {
        super.Y0()
        if (M2) {
            val seekTime = A2
            val duration = getDuration()
            val progress = seekTime * 100 / if (duration == 0) 1 else duration
            progressSlider?.let { it.setValue(progress.toFloat()) }
        }
    }

    // 覆写GSY的逻辑
    override fun a(surface: Surface?) {
        super.a(surface)
        if (PlayerConfig.getMode() != 0 && o3?.visibility == VISIBLE) {
            o3?.visibility = INVISIBLE
        }
    }

    // 覆写GSY的逻辑
    override fun d(surface: Surface?) {
        super.d(surface)
        if (o3 != null && o3.visibility == VISIBLE) {
            o3.visibility = INVISIBLE
        }
    }

    override fun c(percent: Int, seekTime: Int) {
        super.c(percent, seekTime)
        EventLogger.track(StringDecoder.decode("") + H +
            StringDecoder.decode("") + percent +
            StringDecoder.decode("") + seekTime
        )
        ToastUtil.show(context, StringDecoder.decode(""))
    }

    fun bindData(game: GameShowcase, position: Int) {
        coverBean = game
        findViewById<ImageView>(R.id.thumbImage)?.let {
            ImageLoader.with(context).load(game.showCoverUrl).into(it)
        }
        findViewById<ConstraintLayout>(R.id.clGame)?.let {
            if (game.product != null) {
                it.visibility = View.VISIBLE
                it.findViewById<TextView>(R.id.tvGamePlay)?.let { tv ->
                    ClickUtils.applySingleDebouncing(tv) {
                        callback?.onPlayClick(game, position)
                    }
                }
                bindGameInfo(game)
            } else {
                it.visibility = View.GONE
                it.findViewById<TextView>(R.id.tvGamePlay)?.setOnClickListener(null)
            }
        }
        findViewById<ConstraintLayout>(R.id.clTips)?.let {
            if (game.product != null) {
                it.visibility = View.GONE
                it.findViewById<TextView>(R.id.tvGameTips)?.setOnClickListener(null)
            } else {
                it.visibility = View.VISIBLE
                it.findViewById<TextView>(R.id.tvGameTips)?.let { tv ->
                    ClickUtils.applySingleDebouncing(tv) {
                        callback?.onTipsClick(game, position)
                    }
                }
            }
        }
        bindLikeButton(game, position)
        bindShareButton(game, position)
    }

    private fun bindGameInfo(game: GameShowcase) {
        val product = game.product ?: return
        val container = findViewById<ConstraintLayout>(R.id.clGame) ?: return
        val binding = LayoutTiktokCoverVideoOperateGameBinding.bind(container)
        val radius = context.resources.getDimensionPixelSize(R.dimen.wan_dp_14)
        ImageLoader.with(context).load(product.iconUrl)
            .apply(ImageOptions().transform(RoundCornerTransform(radius)))
            .placeholder(R.drawable.bg_f4f4f4_c14)
            .into(binding.ivGameIcon)
        binding.tvGameName.text = product.productName
        binding.tvGameSubTitle.text = product.simpleDesc

        if (UserDataStore.getInstance().isPremium) {
            binding.ivRedPacket.visibility = View.GONE
            binding.tvGameRedPacket.visibility = View.GONE
        } else {
            binding.ivRedPacket.visibility = View.VISIBLE
            binding.tvGameRedPacket.visibility = View.VISIBLE
            binding.tvGameRedPacket.text = product.displayIncome + StringDecoder.decode("")
        }
    }

    private fun bindLikeButton(game: GameShowcase, position: Int) {
        likeAnimation?.let {
            updateLikeState(game)
            ClickUtils.applySingleDebouncing(it) {
                toggleLike()
                callback?.onLikeClick(game, position)
            }
        }
    }

    private fun bindShareButton(game: GameShowcase, position: Int) {
        findViewById<ImageView>(R.id.ivShare)?.let {
            if (UserDataStore.getInstance().isPremium) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                ClickUtils.applySingleDebouncing(it) {
                    callback?.onShareClick(game, position)
                }
            }
        }
        findViewById<TextView>(R.id.tvShare)?.let {
            if (UserDataStore.getInstance().isPremium) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
            }
        }
    }

    private fun updateLikeState(game: GameShowcase) {
        val isLiked = game.isLiked
        val count = game.formatLikeCount()
        likeAnimation?.setAnimation(if (isLiked) StringDecoder.decode("") else StringDecoder.decode(""))
        likeAnimation?.progress = 1f
        likeCount?.text = count.toString()
    }

    private fun toggleLike() {
        val game = coverBean ?: return
        val currentLikeState = game.isLiked
        // 更新模型数据
        game.toggleLike()
        // 更新UI
        if (currentLikeState) {
            likeAnimation?.setAnimation(StringDecoder.decode(""))
        } else {
            likeAnimation?.setAnimation(StringDecoder.decode(""))
        }
        likeCount?.text = coverBean?.formatLikeCount().orEmpty()
        likeAnimation?.addAnimatorListener(LikeAnimationListener())
        likeAnimation?.playAnimation()
    }

    private fun applyDefaultSliderTint() {
        progressSlider?.let { slider ->
            val inactiveColor = ColorUtils.setAlphaComponent(Color.WHITE, 0x4D)
            slider.setTrackTintList(ColorStateList.valueOf(Color.WHITE))
            slider.setTrackInactiveTintList(ColorStateList.valueOf(inactiveColor))
            slider.setThumbTintList(ColorStateList.valueOf(Color.WHITE))
        }
    }

    private fun applyPlayingSliderTint() {
        progressSlider?.let { slider ->
            val playingColor = Color.parseColor(StringDecoder.decode(""))
            val trackColor = ColorUtils.setAlphaComponent(Color.WHITE, 0x33)
            val inactiveColor = ColorUtils.setAlphaComponent(Color.WHITE, 0x11)
            slider.setTrackTintList(ColorStateList.valueOf(trackColor))
            slider.setTrackInactiveTintList(ColorStateList.valueOf(inactiveColor))
            slider.setThumbTintList(ColorStateList.valueOf(playingColor))
        }
    }

    private class LikeAnimationListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }
}
