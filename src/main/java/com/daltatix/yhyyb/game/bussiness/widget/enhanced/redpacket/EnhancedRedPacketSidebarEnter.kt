/*
 * Floating red-packet entry button that hands every non-null touch to a DragViewHelper, which
 * decides between a click and a drag. A click is debounced to 800 ms, forwarded to the external
 * onClick listener, and clears both badge flags. The end of a drag applies the layout params the
 * helper computes. Both badge flags share refreshFloatTips, so at most one badge shows at a time.
 * After each layout the ivEnter bounds are copied into the helper's rect, while locate and
 * getDialogTranslateData act only on FrameLayout params.
 */
package com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.DebouncingUtils
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessLayoutEnhancedRedpacketSidebarEnterBinding

import unnamed.DialogTranslateData
import unnamed.DragViewHelper
import unnamed.StringDecoder

class EnhancedRedPacketSidebarEnter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: WanGameBusinessLayoutEnhancedRedpacketSidebarEnterBinding =
        WanGameBusinessLayoutEnhancedRedpacketSidebarEnterBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.wan_game_business_layout_enhanced_redpacket_sidebar_enter, this)
        )

    /**
     * The helper's callbacks drive click and drag handling; onDragStart and applyLayoutParams do
     * nothing, so in this class the only position change comes from onDragEnd.
     */
    private val dragViewHelper: DragViewHelper = object :
        DragViewHelper(context, listOf(StringDecoder.decode("VA==")), true) {
        override fun onClick() {
            // A repeat click on this view within 800 ms is dropped before the listener or the
            // badge state is touched.
            if (!DebouncingUtils.isValid(this@EnhancedRedPacketSidebarEnter, 800)) return
            onClick?.onClick(this@EnhancedRedPacketSidebarEnter)
            // Both flags are cleared through their setters, so both badges are hidden once the
            // entry has been opened.
            showDailyCashTips = false
            showRedPoint = false
        }

        override fun onDragStart() = Unit

        override fun applyLayoutParams(lp: FrameLayout.LayoutParams) = Unit

        override fun onDragEnd() {
            // The helper works out the settled params from the current size and params; a null
            // result leaves the view where it is.
            val layoutParams = calculateEndLayoutParams(
                this@EnhancedRedPacketSidebarEnter.width,
                this@EnhancedRedPacketSidebarEnter.height,
                this@EnhancedRedPacketSidebarEnter.layoutParams
            )
            if (layoutParams != null) {
                this@EnhancedRedPacketSidebarEnter.layoutParams = layoutParams
            }
        }
    }

    var onClick: View.OnClickListener? = null
    /**
     * Each setter stores the value and then re-runs refreshFloatTips, so changing either flag
     * updates the badges at once.
     */
    var showDailyCashTips = false
        set(value) {
            field = value
            refreshFloatTips()
        }
    var showRedPoint = false
        set(value) {
            field = value
            refreshFloatTips()
        }

    private fun refreshFloatTips() {
        // The daily cash tip outranks the red point: with both flags true only ivDailyCashTips
        // shows.
        when {
            showDailyCashTips -> {
                binding.ivDailyCashTips.visibility = VISIBLE
                binding.redPoint.visibility = GONE
            }
            showRedPoint -> {
                binding.ivDailyCashTips.visibility = GONE
                binding.redPoint.visibility = VISIBLE
            }
            else -> {
                binding.ivDailyCashTips.visibility = GONE
                binding.redPoint.visibility = GONE
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every non-null event goes to the helper and its result is returned, so
        // super.dispatchTouchEvent, and with it normal delivery to child views, runs only for a
        // null event.
        if (ev == null) return super.dispatchTouchEvent(ev)
        return dragViewHelper.handleTouchEvent(ev)
    }

    fun getDialogTranslateData(): DialogTranslateData {
        // Margins and size come from FrameLayout params; under any other params type, or with
        // none, every field falls back to 0.
        val params = layoutParams as? FrameLayout.LayoutParams
        return DialogTranslateData(
            params?.leftMargin ?: 0,
            params?.topMargin ?: 0,
            params?.width ?: 0,
            params?.height ?: 0
        )
    }

    fun getEnterLocationOnScreen(): IntArray {
        // Filled as [x, y] of the ivEnter icon, not of this whole view.
        val location = IntArray(2)
        binding.ivEnter.getLocationOnScreen(location)
        return location
    }

    fun locate() {
        // Posted to run on a later UI-thread pass rather than inside the caller's; pins the view
        // to the left edge with its top at a fixed fraction of the parent height, e.g. a 1000 px
        // parent gives topMargin 415.
        post {
            val params = layoutParams as? FrameLayout.LayoutParams
            if (params != null) {
                params.leftMargin = 0
                params.topMargin = (dragViewHelper.getParentHeight() * 0.41538462f).toInt()
                setLayoutParams(params)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // After every layout, ivEnter's bounds in this view's coordinates are written into the
        // helper's rect, so the rect follows the icon's current placement.
        dragViewHelper.getViewRect().set(
            binding.ivEnter.left,
            binding.ivEnter.top,
            binding.ivEnter.right,
            binding.ivEnter.bottom
        )
    }
}
