/*
 * Subclasses supply only the Lottie asset name. onCreate first runs the parent dialog's setup,
 * then lays a full-size LottieAnimationView over it, plays that asset once, and removes the view
 * again when the animation ends or fails to load. rewardResult is only held here for subclasses,
 * and the callback goes straight to the parent dialog.
 */
package com.daltatix.yhyyb.game.bussiness.container.props

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import com.airbnb.lottie.LottieAnimationView
import unnamed.ChallengeEntry
import unnamed.PropsSceneParams
import unnamed.SceneRewardResult

/**
 * 增强红包场景弹窗的基类：服务器已为该场景发放红包（rewardResult），弹窗先播放开场动画，再进入道具请求页
 */
@SuppressLint("ViewConstructor")
abstract class GamePropsScene4EnhancedRedPacketDialog(
    context: Context,
    sceneType: Int,
    gameRequest: ChallengeEntry,
    currentGameStartLevel: Int,
    propsSceneParams: PropsSceneParams,
    val rewardResult: SceneRewardResult,
    callback: GamePropsScene4EnhancedRedPacketCallback
) : GamePropsSceneDialog(context, sceneType, gameRequest, currentGameStartLevel, propsSceneParams, callback) {

    interface GamePropsScene4EnhancedRedPacketCallback : PropsSceneCallback

    /**
     * 开场动画的 Lottie 资源名
     */
    abstract fun startLottieAnimName(): String

    override fun onCreate() {
        super.onCreate()
        // 开场动画盖在弹窗上，播完（或无法加载）后移除
        val startAnim = LottieAnimationView(context)
        // It is added after super.onCreate, so it is the last child and draws above anything added
        // there.
        addView(startAnim, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        startAnim.setFailureListener { removeView(startAnim) }
        startAnim.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                removeView(startAnim)
            }
        })
        // Both listeners are registered before loading starts, so neither outcome of the load is
        // missed.
        startAnim.setAnimation(startLottieAnimName())
        startAnim.playAnimation()
    }
}
