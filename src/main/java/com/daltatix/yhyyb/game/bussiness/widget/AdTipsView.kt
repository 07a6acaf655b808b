package com.daltatix.yhyyb.game.bussiness.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.daltatix.yhyyb.game.bussiness.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.StringDecoder

/**
 * 广告提示view
 */
class AdTipsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val appScope = CoroutineScope(Dispatchers.Main)

    private var tipsText: TextView? = null
    private var redPackageImage: ImageView? = null

    init {
        initView()
    }

    private fun initView() {
        val layout =
            LayoutInflater.from(context).inflate(R.layout.wan_game_business_layout_ad_tips, null)
        tipsText = layout?.findViewById(R.id.tv_content)
        redPackageImage = layout?.findViewById(R.id.iv_redpackage)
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
            (content as ViewGroup).addView(
                this,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            bringToFront()
        }
    }

    fun show(tips: String) {
        if (visibility == View.VISIBLE) return
        appScope.launch {
            delay(1000)
            tipsText?.text = tips
            addToTopActivity()
            visibility = View.VISIBLE
        }
    }

    fun showDefault(){
        show(StringDecoder.decode(""))
    }

    fun hide() {
        visibility = View.GONE
        parent?.run {
            if (this is ViewGroup) {
                removeView(this@AdTipsView)
            }
        }
    }

}
