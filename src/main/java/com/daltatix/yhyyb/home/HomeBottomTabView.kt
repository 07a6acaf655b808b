package com.daltatix.yhyyb.home

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.HomeTab

class HomeBottomTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = -1
) : LinearLayout(context, attrs, defStyle) {
    init {
        orientation = HORIZONTAL
    }

    private var tabs: List<HomeTab> = emptyList()
    private var selectedIndex = 0

    var selectedListener: OnTabSelectedListener? = null

    fun getTab(index: Int): HomeBottomTab? {
        return getChildAt(index) as? HomeBottomTab
    }

    fun setSelectedIndex(index: Int) {
        (getChildAt(selectedIndex) as? HomeBottomTab)?.let { selectedListener?.onTabUnselected(selectedIndex) }
        selectedIndex = index
        (getChildAt(selectedIndex) as? HomeBottomTab)?.let { selectedListener?.onTabSelected(selectedIndex) }
        refreshTabs()
    }

    private fun refreshTabs() {
        val selected = tabs.getOrNull(selectedIndex)?.useAltStyle == true
        children.forEachIndexed { index, view ->
            if (view is HomeBottomTab) {
                tabs.getOrNull(index)?.let { tab ->
                    view.updateTab(tab, index == selectedIndex, selected)
                }
            }
        }
    }

    fun setTabs(data: List<HomeTab>) {
        tabs = data
        removeAllViews()
        if (data.isEmpty()) return
        val list = data.mapIndexed { index, item ->
            HomeBottomTab(context).apply {
                this.position = index
                this.style = if (item.bigIcon) 2 else 1
            }
        }
        list.forEachIndexed { index, view ->
            addView(view)
            view.setOnClickListener {
                setSelectedIndex(index)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (childCount > 0) {
            val w = width / childCount
            for (i in 0 until childCount)
                measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), heightMeasureSpec)
        }
        setMeasuredDimension(width, height)
    }

    interface OnTabSelectedListener {
        fun onTabSelected(index: Int)

        fun onTabUnselected(index: Int)
    }
}
