/*
 * Draws the debug bubble image and sends every non-null touch event to a DragViewHelper subclass.
 * While dragging, the helper moves the view by rewriting its layout params. When a drag ends, it
 * calls snapToEdge, and it forwards taps to the public onClick listener. onLayout keeps the
 * helper's view rect matched to the view's size. locate() sets the starting position after the
 * parent is laid out.
 */
package com.daltatix.yhyyb.game.bussiness.utils.debug

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import com.daltatix.yhyyb.game.bussiness.R

import unnamed.DragViewHelper
import unnamed.StringDecoder

class GameDebugView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val dragViewHelper = object : DragViewHelper(
        context,
        listOf(StringDecoder.decode("VQ=="), StringDecoder.decode("VA==")),
        true,
    ) {

        override fun onDragEnd() {
            val layoutParams = this@GameDebugView.layoutParams
            this.snapToEdge(width, layoutParams)
        }

        override fun onClick() {
            onClick?.onClick(this@GameDebugView)
        }

        override fun onDragMove() {
            val w = width
            val h = height
            val layoutParams = this@GameDebugView.layoutParams
            // If computeDragLayoutParams returns null, the layout params stay unchanged for this
            // move.
            computeDragLayoutParams(w, h, layoutParams)?.let {
                this@GameDebugView.layoutParams = it
            }
        }

        override fun applyLayoutParams(params: FrameLayout.LayoutParams) {
            this@GameDebugView.layoutParams = params
        }

    }

    var onClick: OnClickListener? = null

    init {
        setBackgroundResource(R.mipmap.wan_game_business_debug_1)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Non-null events never reach super.dispatchTouchEvent. The helper's result alone decides
        // whether the touch is consumed, and its onClick replaces normal click handling.
        ev ?: return super.dispatchTouchEvent(ev)
        return dragViewHelper.handleTouchEvent(ev)
    }

    fun locate() {
        // Posting defers the work until after layout. If the params are not FrameLayout params,
        // nothing changes. The top margin is a fixed fraction of the parent height: a parent 1560
        // px tall gives 0.25641027 × 1560, which is about 400 px.
        post {
            (layoutParams as? FrameLayout.LayoutParams)?.let {
                it.leftMargin = 0
                it.topMargin = (0.25641027f * dragViewHelper.getParentHeight()).toInt()
                layoutParams = it
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The rect is refreshed in the view's own coordinates on every layout pass, so the helper
        // always works with the current size.
        dragViewHelper.getViewRect().set(0, 0, width, height)
    }

}
