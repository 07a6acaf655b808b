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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *  大的醒目提示文案
 */
class AdBigTipsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val appScope = CoroutineScope(Dispatchers.Main)

    init {
        initView()
    }

    private fun initView() {
        val layout =
            LayoutInflater.from(context).inflate(R.layout.wan_game_business_layout_ad_bigtips, null)
        addView(layout)
        visibility = View.GONE
    }


    private fun addToTopActivity() {
        val topActivity = ActivityUtils.getTopActivity() ?: return
        if (topActivity.isFinishing || topActivity.isDestroyed) return
        val content = topActivity.findViewById<View>(android.R.id.content)
        (content as? ViewGroup)?.post {
            val parent = this.parent
            if (parent is ViewGroup) {
                parent.removeView(this)
            }
            (content as ViewGroup).addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            bringToFront()
        }
    }

    fun show(tips: String = "") {
        if (visibility == View.VISIBLE) return
        if (tips.isNotEmpty()) {
            findViewById<TextView>(R.id.tv_content)?.run {
                text = tips
            }
        }
        appScope.launch {
            delay(1000)
            addToTopActivity()
            visibility = View.VISIBLE
            delay(1500)
            hide()
        }
    }

    fun hide() {
        visibility = View.GONE
        parent?.run {
            if (this is ViewGroup) {
                removeView(this@AdBigTipsView)
            }
        }
    }

}
