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
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import unnamed.Logger2 as LogUtil
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.litao.slider.effect.AnimationEffect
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

    override fun init(context: Context?) {
        super.init(context)
        if (context == null) return
        playImage = findViewById(R.id.ivPlay)
        progressSlider = findViewById(R.id.nifty_slider)
        likeAnimation = findViewById(R.id.ivLike)
        likeCount = findViewById(R.id.tvLike)
        initSlider()
        mThumbImageViewLayout?.let {
            if (mCurrentState == -1 || mCurrentState == 0 || mCurrentState == 7) {
                it.visibility = VISIBLE
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_tiktok_cover_video
    }

    override fun touchDoubleUp(event: MotionEvent?) {
    }

    private fun initSlider() {
        progressSlider?.let {
            val midColor = ColorUtils.setAlphaComponent(Color.WHITE, 0x11)
            val effect = AnimationEffect(it)
            val thumbHeight = ToastUtil.dimenToPx(context, R.dimen.wan_dp_4)
            val trackHeight = ToastUtil.dimenToPx(context, R.dimen.wan_dp_8)
            val trackCornerRadius = ToastUtil.dimenToPx(context, R.dimen.wan_dp_12)
            val tickRadius = ToastUtil.dimenToPx(context, R.dimen.wan_dp_16)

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
            val thumbWidth = ToastUtil.dimenToPx(sliderContext, R.dimen.wan_dp_4)
            it.setThumbRadius(thumbWidth)
            it.setThumbShadowColor(Color.BLACK)
            it.setOnSliderTouchStartListener { mHadSeekTouch = true }
            it.setOnSliderTouchStopListener { slider ->
                if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                    if (isIfCurrentIsFullscreen()) {
                        LogUtil.d(StringDecoder.decode(""))
                        mVideoAllCallBack.onClickSeekbarFullscreen(mOriginUrl, mTitle, it)
                    } else {
                        LogUtil.d(StringDecoder.decode(""))
                        mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, it)
                    }
                }
                if (gsyVideoManager != null && mHadPlay) {
                    try {
                        val time = slider.value.toInt() * duration / 100
                        gsyVideoManager.seekTo(time.toLong())
                    } catch (e: Exception) {
                        LogUtil.e(e.toString())
                    }
                }
                mHadSeekTouch = false
            }
            it.setOnValueChangeListener { _, value, fromUser ->
                showDragProgressTextOnSeekBar(fromUser, value.toInt())
            }
        }
    }

    override fun setStateAndUi(state: Int) {
        super.setStateAndUi(state)
        when (mCurrentState) {
            2 -> {
                setViewShowState(playImage, INVISIBLE)
                applyPlayingSliderTint()
            }

            3 -> {
                setViewShowState(playImage, INVISIBLE)
                applyDefaultSliderTint()
            }

            5 -> {
                setViewShowState(playImage, VISIBLE)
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
                        touchSurfaceDown(x, y)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val deltaX = x - mDownX
                        val deltaY = y - mDownY
                        val absDeltaX = abs(deltaX.toDouble()).toFloat()
                        val absDeltaY = abs(deltaY.toDouble()).toFloat()

                        if ((mIfCurrentIsFullscreen && mIsTouchWigetFull || mIsTouchWiget && !mIfCurrentIsFullscreen) && !mChangePosition && !mChangeVolume && !mBrightness) {
                            touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
                        }
                        touchSurfaceMove(deltaX, deltaY, y)
                    }

                    MotionEvent.ACTION_UP -> {
                        startDismissControlViewTimer()
                        touchSurfaceUp()
                        LogUtil.d(hashCode().toString() + StringDecoder.decode(""))
                        startProgressTimer()
                        if (mHideKey && mShowVKey) return true
                        clickStartIcon()
                    }
                }
                gestureDetector.onTouchEvent(event)
            }

            R.id.nifty_slider -> {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        cancelDismissControlViewTimer()
                        cancelProgressTimer()
                        var vpdown = parent
                        while (vpdown != null) {
                            vpdown.requestDisallowInterceptTouchEvent(true)
                            vpdown = vpdown.parent
                        }
                    }

                    MotionEvent.ACTION_MOVE -> {
                        cancelProgressTimer()
                        var vpdown = parent
                        while (vpdown != null) {
                            vpdown.requestDisallowInterceptTouchEvent(true)
                            vpdown = vpdown.parent
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        startDismissControlViewTimer()
                        LogUtil.d(hashCode().toString() + StringDecoder.decode(""))
                        startProgressTimer()
                        var vpup = parent
                        while (vpup != null) {
                            vpup.requestDisallowInterceptTouchEvent(false)
                            vpup = vpup.parent
                        }
                        mBrightnessData = -1f
                    }
                }
            }

            else -> return super.onTouch(v, event)
        }
        return false
    }

    // 覆写GSY的逻辑
    override fun resetProgressAndTime() {
        super.resetProgressAndTime()
        progressSlider?.let { it.setValue(0f) }
    }

    // 覆写GSY的逻辑
    override fun loopSetProgressAndTime() {
        super.loopSetProgressAndTime()
        progressSlider?.let { it.setValue(0f) }
        progressSlider?.setSecondaryValue(0f)
    }

    // 覆写GSY的逻辑
    override fun setProgressAndTime(progress: Int, secProgress: Int, currentTime: Int, totalTime: Int, forceChange: Boolean) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange)

        if (progress == 0 && !forceChange) {
            return
        }

        progressSlider?.let { it.setValue(progress.toFloat()) }
        progressSlider?.setSecondaryValue(secProgress.toFloat())
    }

    // 覆写GSY的逻辑
    override fun setViewShowState(view: View?, visibility: Int) {
        if (view == mThumbImageViewLayout && visibility != VISIBLE) return
        super.setViewShowState(view, visibility)
    }

    // 覆写GSY的逻辑
    override fun touchSurfaceUp() {
        super.touchSurfaceUp()
        if (mChangePosition) {
            val seekTime = mSeekTimePosition
            val duration = getDuration()
            val progress = seekTime * 100 / if (duration == 0) 1 else duration
            progressSlider?.let { it.setValue(progress.toFloat()) }
        }
    }

    // 覆写GSY的逻辑
    override fun onSurfaceAvailable(surface: Surface?) {
        super.onSurfaceAvailable(surface)
        if (GSYVideoType.getRenderType() != 0 && mThumbImageViewLayout?.visibility == VISIBLE) {
            mThumbImageViewLayout?.visibility = INVISIBLE
        }
    }

    // 覆写GSY的逻辑
    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == VISIBLE) {
            mThumbImageViewLayout.visibility = INVISIBLE
        }
    }

    override fun onError(percent: Int, seekTime: Int) {
        super.onError(percent, seekTime)
        EventLogger.track(StringDecoder.decode("") + mOriginUrl +
            StringDecoder.decode("") + percent +
            StringDecoder.decode("") + seekTime
        )
        ToastUtil.show(context, StringDecoder.decode(""))
    }

    fun bindData(game: GameShowcase, position: Int) {
        coverBean = game
        findViewById<ImageView>(R.id.thumbImage)?.let {
            Glide.with(context).load(game.showCoverUrl).into(it)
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
        Glide.with(context).load(product.iconUrl)
            .apply(RequestOptions().transform(RoundedCorners(radius)))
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
