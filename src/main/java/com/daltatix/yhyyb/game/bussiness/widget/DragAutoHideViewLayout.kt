/*
 * Implements a draggable floating button that snaps to the nearest side of the screen and then
 * tucks half of itself off that side. It does this by rewriting the left and top margins of its
 * FrameLayout.LayoutParams. dispatchTouchEvent consumes the whole gesture. A move drags the view,
 * and releasing after a drag animates it to an edge. A quick tap on a tucked view brings it back,
 * and a quick tap on a shown view fires onClick. A 2000 ms main-thread runnable tucks it away
 * again; each new touch cancels that runnable, and it is re-posted after a snap or a reveal.
 */
package com.daltatix.yhyyb.game.bussiness.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ThreadUtils
import kotlin.math.abs

/**
 * 可拖拽的，自动隐藏的悬浮窗（左右两边隐藏）。
 * 点击时显示，点击事件在回调，接口中回调。
 * 隐藏的时候不切换背景图片。
 */
internal open class DragAutoHideViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Invoked only for a quick tap while the view is shown, not on the tap that reveals a tucked
     * view.
     */
    var onClick: View.OnClickListener? = null
    /**
     * Raw coordinates of the previous event, rounded to whole pixels, used to measure movement
     * against mTouchSlop.
     */
    var mLastX = 0
    var mLastY = 0
    /**
     * Size from the first layout pass; it stays 0 until then, so before that the half-offset in
     * hideToEdge and the clamp in updatePosition use 0.
     */
    var mWidth = 0
    var mHeight = 0

    /**
     * 当前是否时拖拽状态
     */
    var isDrag = false

    /**
     * 判定为拖拽的最小移动距离
     */
    var mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * 屏幕总宽度
     */
    var mScreenWidth: Int = context.resources.displayMetrics.widthPixels

    /**
     * 屏幕总高度
     */
    var mScreenHeight: Int = context.resources.displayMetrics.heightPixels

    /**
     * 按下时，事件在View内的Y坐标
     */
    var yInView = 0f

    /**
     * 上一次的原始X坐标
     */
    private var lastRawX = 0f

    /**
     * 上一次的原始Y坐标
     */
    private var lastRawY = 0f

    /**
     * 按下时的X坐标偏移量
     */
    private var touchOffsetX = 0f

    /**
     * This private field shadows the View property, so GONE here only records that the view is
     * tucked at an edge; it does not stop the view being drawn.
     */
    private var visibility = VISIBLE
    private var downTime = 0L
    private val hideRunnable = Runnable {
        hideToEdge()
    }

    private fun cancelHide() {
        ThreadUtils.getMainHandler().removeCallbacks(hideRunnable)
    }

    private fun postHideDelayed() {
        ThreadUtils.getMainHandler().postDelayed(hideRunnable, 2000)
    }

    /**
     * Pushes half the view off the side it touches. For example, with mWidth 100 on a 1080 px
     * screen, leftMargin 0 becomes -50, and any other margin becomes 1030.
     */
    private fun hideToEdge() {
        val params = layoutParams as? FrameLayout.LayoutParams ?: return
        val half = mWidth / 2
        params.leftMargin = if (params.leftMargin == 0) {
            -half
        } else {
            mScreenWidth - mWidth + half
        }
        layoutParams = params
        visibility = GONE
    }

    /**
     * Undoes hideToEdge. A margin of exactly -half returns to 0, and anything else goes to
     * mScreenWidth - mWidth (980 in the example above).
     */
    private fun showFromEdge() {
        val params = layoutParams as? FrameLayout.LayoutParams ?: return
        val half = mWidth / 2
        params.leftMargin = if (params.leftMargin == -half) 0 else mScreenWidth - mWidth
        layoutParams = params
        visibility = VISIBLE
    }

    /**
     * Chooses a side by the view's left edge, not its centre. With a margin below half the screen
     * width it animates to 0, otherwise to the right edge, over 200 ms.
     */
    private fun animateToEdge() {
        val params = layoutParams as? FrameLayout.LayoutParams ?: return
        val target = params.leftMargin
        val anim = if (target < mScreenWidth / 2) {
            ValueAnimator.ofInt(target, 0)
        } else {
            ValueAnimator.ofInt(target, mScreenWidth - mWidth)
        }
        anim.duration = 200
        anim.addUpdateListener {
            params.leftMargin = it.animatedValue as Int
            layoutParams = params
        }
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                // The auto-hide countdown starts only after the snap has finished.
                postHideDelayed()
            }
        })
        anim.start()
    }

    /**
     * The offsets recorded at ACTION_DOWN keep the grabbed point under the finger. Only y is
     * clamped, to the range 0 through mScreenHeight - mHeight.
     */
    private fun updatePosition(reset: Boolean) {
        var x = (lastRawX - touchOffsetX).toInt()
        var y = (lastRawY - yInView).toInt()
        if (reset) {
            x = if (isOnRightHalf()) mScreenWidth else 0
        }
        if (y < 0) {
            y = 0
        }
        if (y > mScreenHeight - mHeight) {
            y = mScreenHeight - mHeight
        }
        val params = layoutParams as? FrameLayout.LayoutParams ?: return
        params.leftMargin = x
        params.topMargin = y
        layoutParams = params
    }

    /**
     * Always returns true, so the whole gesture is consumed here and child views never receive
     * touches.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastX = event.rawX.toInt()
                mLastY = event.rawY.toInt()
                yInView = event.y
                touchOffsetX = event.x
                lastRawX = event.rawX
                lastRawY = event.rawY
                downTime = System.currentTimeMillis()
                // Stops a pending auto-hide so the view does not move out from under the finger.
                cancelHide()
            }

            MotionEvent.ACTION_MOVE -> {
                // A tucked view cannot be dragged; it must be tapped out first.
                if (visibility == GONE) {
                    return true
                }
                val intervalX = event.rawX.toInt() - mLastX
                val intervalY = event.rawY.toInt() - mLastY
                if (abs(intervalX) > mTouchSlop || abs(intervalY) > mTouchSlop) {
                    // 已经超出滑动系数，此刻认为已经进入拖拽状态
                    isDrag = true
                }
                lastRawX = event.rawX
                lastRawY = event.rawY
                mLastX = event.rawX.toInt()
                mLastY = event.rawY.toInt()
                // The view follows the finger even before the slop is exceeded; isDrag only
                // decides what happens on release.
                updatePosition(false)
            }

            MotionEvent.ACTION_UP -> {
                // Counts as a tap only if released within the tap timeout from ACTION_DOWN. A
                // longer press without dragging does nothing.
                val isClick = System.currentTimeMillis() - downTime <= ViewConfiguration.getTapTimeout()
                if (isDrag) {
                    animateToEdge()
                    isDrag = false
                } else if (isClick) {
                    if (visibility == GONE) {
                        showFromEdge()
                        postHideDelayed()
                    } else {
                        onClick?.onClick(this)
                    }
                }
            }

            else -> {

            }
        }
        return true
    }

    fun isOnRightHalf(): Boolean {
        return lastRawX > (mScreenWidth / 2)
    }

    fun scheduleHide() {
        postHideDelayed()
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (mWidth == 0) {
            mWidth = width
            mHeight = height
        }
    }
}
