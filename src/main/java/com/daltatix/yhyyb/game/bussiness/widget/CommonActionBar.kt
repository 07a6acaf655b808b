package com.daltatix.yhyyb.game.bussiness.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.daltatix.yhyyb.game.bussiness.R

/**
 * 通用actionbar的view
 */
class CommonActionBar @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? =null, defStyleAttr:Int = 0): FrameLayout(context, attributeSet, defStyleAttr) {

    init {
        initView()
    }



    private fun initView(){
        val layout = LayoutInflater.from(context).inflate(R.layout.wan_game_business_layout_common_actionbar, null)
        addView(layout)
        backButton = layout.findViewById(R.id.btn_back)
        titleText = layout.findViewById(R.id.tv_title)
    }

    private var backButton: ImageView ?=null
    private var titleText: TextView ?=null

    fun setBackClickListener(clickListener: OnClickListener){
        backButton?.setOnClickListener(clickListener)
    }

    fun setTitle(title: CharSequence){
        titleText?.text = title
    }

}
