package com.daltatix.yhyyb.game.bussiness.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.DebouncingUtils
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import org.json.JSONObject
import unnamed.EventLogger as Analytics
import unnamed.StringDecoder

class WanzhuanFloatEnter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.wan_game_business_layout_float, this, true)
    }

    fun hide() {
        findViewById<DragAutoHideViewLayout>(R.id.dragView)?.apply {
            onClick = null
            this@WanzhuanFloatEnter.visibility = GONE
        }
    }

    fun show() {
        findViewById<DragAutoHideViewLayout>(R.id.dragView)?.apply {
            onClick = OnClickListener {
                if (DebouncingUtils.isValid(it, 800)) {
                    GameBusinessSdk.getDelegate()?.onFloatEnterClick()
                    val prop = JSONObject()
                    prop.put(StringDecoder.decode(""), StringDecoder.decode(""))
                    prop.put(StringDecoder.decode(""), StringDecoder.decode(""))
                    Analytics.track(StringDecoder.decode(""), prop)
                }
            }
            scheduleHide()
            this@WanzhuanFloatEnter.visibility = VISIBLE
        }
    }
}
