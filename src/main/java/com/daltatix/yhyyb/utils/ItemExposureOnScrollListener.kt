package com.daltatix.yhyyb.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class ItemExposureOnScrollListener<T>(private val refreshOnScrollIdle: Boolean = true) :
    RecyclerView.OnScrollListener() {

    private val itemExposure: HashSet<T> = HashSet()

    private fun isVisibleToUser(position: Int, recyclerView: RecyclerView, layoutManager: LinearLayoutManager): Boolean {
        val child = layoutManager.findViewByPosition(position) ?: return false
        return Rect()
            .let { child.getGlobalVisibleRect(it) && it.bottom - it.top >= child.height }
    }

    private fun refreshItemExposure(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition: Int = layoutManager.findLastVisibleItemPosition()
        // Only positions backed by data and fully visible on screen count as exposed
        (firstVisibleItemPosition..lastVisibleItemPosition).asSequence()
            .filter { it < dataSize() }
            .filter { isVisibleToUser(it, recyclerView, layoutManager) }
            .let { positions ->
                positions.forEach {
                    val (shouldExposure, markKeyword) = shouldMarkExposure(it)
                    onItemExposure(it)
                    if (!shouldExposure || markKeyword == null) return@forEach
                    if (itemExposure.contains(markKeyword)) return@forEach
                    onMarkItemExposure(it, markKeyword)
                    itemExposure += markKeyword
                }
            }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (refreshOnScrollIdle) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                refreshItemExposure(recyclerView)
            }
        } else {
            refreshItemExposure(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }

    fun onUserVisible(recyclerView: RecyclerView) {
        recyclerView.postDelayed({ refreshItemExposure(recyclerView) }, 16)
    }

    open fun onItemExposure(position: Int) {

    }

    abstract fun shouldMarkExposure(position: Int): Pair<Boolean, T?>

    abstract fun dataSize(): Int

    abstract fun onMarkItemExposure(position: Int, markKeyword: T)

    fun reset() {
        itemExposure.clear()
    }
}
