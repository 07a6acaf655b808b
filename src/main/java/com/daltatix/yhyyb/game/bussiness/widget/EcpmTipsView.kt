/*
 * A translucent tip banner that shows a line of text at the top of whatever activity is in front.
 * showText waits 1000 ms on the main thread, sets the text and moves the view into that activity's
 * content container. hide clears it and detaches it from its parent.
 */
package com.daltatix.yhyyb.game.bussiness.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.daltatix.yhyyb.game.bussiness.R
import com.talratra.guang.adcore.global.AdSourceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 游戏ecpm提示view
 */
open class EcpmTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var textView: TextView? = null
    private val scope = CoroutineScope(Dispatchers.Main)

    init {
        inflateLayout()
    }

    /**
     * Does nothing when there is no front activity or it is finishing or destroyed. The add is
     * posted to the content view, so it runs on a later main-loop pass.
     */
    private fun attachToTopActivity(type: AdSourceType?) {
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity != null && !topActivity.isFinishing && !topActivity.isDestroyed) {
            topActivity.findViewById<View>(android.R.id.content).run {
                if (this is ViewGroup) {
                    post {
                        addToContent(this@run)
                    }
                }
            }
        }
    }

    /**
     * The view is first taken out of any previous parent, because adding a view that still has a
     * parent throws. It is then added full-width, wrap-height, at 0.6 alpha and on top of its
     * siblings.
     */
    private fun EcpmTipsView.addToContent(view: View) {
        parent?.run {
            if (this is ViewGroup) {
                removeView(this@addToContent)
            }
        }
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        alpha = 0.6F
        (view as ViewGroup).addView(this@addToContent, params)
        bringToFront()
    }

    private fun inflateLayout() {
        val view = LayoutInflater.from(context)
            .inflate(
                R.layout.wan_game_business_layout_ecpm_tips,
                null
            )
        textView = view?.findViewById(R.id.tv_content)
        addView(view)
        // The banner starts hidden, so the first showText call is not skipped.
        visibility = View.GONE
    }

    fun hide() {
        visibility = View.GONE
        parent?.run {
            if (this is ViewGroup) {
                removeView(this@EcpmTipsView)
            }
        }
    }

    fun showText(text: String, type: AdSourceType? = null) {
        // Visibility becomes VISIBLE only when the delayed block runs, so this check skips calls
        // made while the banner is already showing.
        if (visibility == View.VISIBLE) return
        scope.launch {
            delay(1000)
            textView?.text = text
            attachToTopActivity(type)
            visibility = View.VISIBLE
        }
    }
}
