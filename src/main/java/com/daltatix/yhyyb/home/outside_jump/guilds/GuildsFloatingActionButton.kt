/*
 * Floating guild button that toggles three action labels and fades while the list scrolls. Tapping
 * the icon flips the labels' visibility, judged from the create label alone. Tapping any label
 * first collapses all three and then notifies the callback. setCount is fed the list's scroll
 * state and switches between full and half opacity.
 */
package com.daltatix.yhyyb.home.outside_jump.guilds

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.daltatix.yhyyb.databinding.LayoutGuildsFloatingActionButtonBinding

/**
 * 公会悬浮按钮：点开后可创建公会、查看说明、搜索公会；列表滚动时半透明
 */
class GuildsFloatingActionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private var callback: Callback? = null
    private val binding: LayoutGuildsFloatingActionButtonBinding

    init {
        orientation = VERTICAL
        gravity = Gravity.END
        // The layout is inflated into this view first and then bound, so binding refers to
        // children attached to this LinearLayout.
        LayoutInflater.from(context).inflate(com.daltatix.yhyyb.R.layout.layout_guilds_floating_action_button, this, true)
        binding = LayoutGuildsFloatingActionButtonBinding.bind(this)
        // Only the create label is read, which works because setExpanded always sets all three
        // labels together.
        binding.ivGuilds.setOnClickListener { setExpanded(binding.tvCreate.visibility != View.VISIBLE) }
        binding.tvCreate.setOnClickListener { setExpanded(false); callback?.onCreateClick() }
        binding.tvExplanations.setOnClickListener { setExpanded(false); callback?.onExplanationsClick() }
        binding.tvSearch.setOnClickListener { setExpanded(false); callback?.onSearchClick() }
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /** [scrollState] of the game list: the button fades while the list moves. */
    fun setCount(scrollState: Int) {
        // e.g. SCROLL_STATE_DRAGGING or SCROLL_STATE_SETTLING gives 0.5, and SCROLL_STATE_IDLE
        // gives 1.
        alpha = if (scrollState == RecyclerView.SCROLL_STATE_IDLE) 1f else 0.5f
    }

    private fun setExpanded(expanded: Boolean) {
        // GONE rather than INVISIBLE lets the column shrink back to the icon when collapsed.
        val visibility = if (expanded) View.VISIBLE else View.GONE
        binding.tvCreate.visibility = visibility
        binding.tvExplanations.visibility = visibility
        binding.tvSearch.visibility = visibility
    }

    interface Callback {
        fun onCreateClick()

        fun onExplanationsClick()

        fun onSearchClick()
    }
}
