package com.daltatix.yhyyb.home.outside_jump.guilds

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ClickUtils
import com.daltatix.yhyyb.databinding.DialogOutsideGameGuildsGuideBinding
import unnamed.UserDataStore

class GuildsGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : FrameLayout(context, attrs, defStyle) {
    private val binding = DialogOutsideGameGuildsGuideBinding
        .inflate(LayoutInflater.from(context), this, true)

    fun dismiss() {
        visibility = View.GONE
        (parent as? ViewGroup)?.removeView(this)
    }

    fun show(layout: FrameLayout) {
        binding.root.setOnClickListener {
            //吞没事件
        }
        ClickUtils.applySingleDebouncing(binding.iv1) {
            dismiss()
        }
        layout.addView(this)
        UserDataStore.getInstance().clearFlagO()
    }
}
