/*
 * Banner adapter that shows each hot search keyword as a plain grey, vertically centred TextView.
 */
package com.daltatix.yhyyb.home.game_list_v2

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter

/**
 * 搜索框里轮播的热搜词
 */
class SearchGameHotKeyBanner(data: List<String>) :
    BannerAdapter<String, SearchGameHotKeyBanner.ViewHolder>(data) {

    /**
     * The holder's view is built in code, with no layout file; it fills the banner cell, so the
     * text centres within the cell's height.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val textView = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            gravity = Gravity.CENTER_VERTICAL
            textSize = 14f
            setTextColor(0xFF999999.toInt())
        }
        return ViewHolder(textView)
    }

    override fun onBindView(holder: ViewHolder, data: String?, position: Int, size: Int) {
        // A null keyword shows empty text.
        holder.textView.text = data
    }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
