/*
 * Shows the accumulated play time stored for a game as an overlay the user can drag inside a
 * FrameLayout parent. Every non-null touch goes to DragViewHelper, whose callbacks rewrite this
 * view's layout params while dragging and apply a final position when the drag ends. onSizeChanged
 * keeps the helper's view rect equal to the current size. locate places the view at its default
 * spot, and update refreshes the text from GameStorage.
 */
package com.daltatix.yhyyb.game.bussiness.widget.speed.pass

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.TimeUtils
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessLayoutSpeedPassTimeTipsBinding

import unnamed.DragViewHelper
import unnamed.GameStorage
import unnamed.StringDecoder

/**
 * 加速通关的计时器
 */
class SpeedPassTimeTips @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: WanGameBusinessLayoutSpeedPassTimeTipsBinding
    private val dragViewHelper: DragViewHelper

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.wan_game_business_layout_speed_pass_time_tips, this)
        binding = WanGameBusinessLayoutSpeedPassTimeTipsBinding.bind(this)

        // Each callback reads this view's current width, height and params through the outer
        // reference. A null result from calculateEndLayoutParams leaves the view where the last
        // move put it.
        dragViewHelper = object : DragViewHelper(context, attachToEdge = false) {
            override fun onDragStart() {
                startDrag(this@SpeedPassTimeTips.width, this@SpeedPassTimeTips.layoutParams)
            }

            override fun onClick() {

            }

            override fun onDragEnd() {
                val layoutParams = calculateEndLayoutParams(
                    this@SpeedPassTimeTips.width, this@SpeedPassTimeTips.height,
                    this@SpeedPassTimeTips.layoutParams
                )
                if (layoutParams != null) {
                    this@SpeedPassTimeTips.layoutParams = layoutParams
                }
            }

            override fun onDragMove(layoutParams: FrameLayout.LayoutParams) {
                this@SpeedPassTimeTips.layoutParams = layoutParams
            }

        }
    }

    /**
     * Non-null events skip super.dispatchTouchEvent entirely, so the helper's return value alone
     * decides whether the touch is consumed.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return super.dispatchTouchEvent(ev)
        }
        return dragViewHelper.handleTouchEvent(ev)
    }

    /**
     * 默认位置
     */
    fun locate() {
        // Posted so it runs after layout, when the params and parent height exist. Params that are
        // not FrameLayout.LayoutParams are left unchanged. Example: a parent 2000 px tall gives a
        // topMargin of 155.
        post {
            (layoutParams as? FrameLayout.LayoutParams)?.let {
                it.leftMargin = 0
                it.topMargin = (dragViewHelper.getParentHeight() * 0.0775f).toInt()
                layoutParams = it
            }

        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The helper's rect starts at the origin and matches the view's own size. For example,
        // 300x120 gives (0, 0, 300, 120).
        dragViewHelper.getViewRect().set(0, 0, w, h)
    }

    fun update(gameAppId: String, id: Long) {
        // The stored value is read on every call and formatted as milliseconds with the decoded
        // pattern.
        val time = GameStorage.getAccumulatedTime(gameAppId, id)
        binding.tvTime.text =
            TimeUtils.millis2String(time, StringDecoder.decode(""))
    }


}
