/*
 * Wraps a draggable GameDebugView in a full-size overlay. attachTo adds the overlay to a root
 * view, but only in debug mode. The process tag stored by attachTo flows through the bubble's
 * click into GameDebugDialog.show. locate() then places the bubble inside the overlay.
 */
package com.daltatix.yhyyb.game.bussiness.utils.debug

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk

import unnamed.ToastUtil

class GameDebugFloat : FrameLayout {

    private val debugView = GameDebugView(context)

    init {
        // The listener reads gameProcessTag at click time, so it passes whatever value attachTo
        // stored last.
        debugView.onClick = OnClickListener {
            GameDebugDialog.show(context, gameProcessTag)
        }
        val size =
            ToastUtil.dimenToPx(context, R.dimen.wan_dp_44)
        // The bubble is a fixed square whose side is the wan_dp_44 dimension converted to pixels.
        addView(debugView, ViewGroup.LayoutParams(size, size))
    }

    private var gameProcessTag: String = ""

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun attachTo(rootView: ViewGroup, gameProcessTag: String = "") {
        // 非测试环境不显示
        if (!GameBusinessSdk.isDebugEnabled()) {
            return
        }
        this.gameProcessTag = gameProcessTag
        rootView.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        debugView.locate()
    }

}
