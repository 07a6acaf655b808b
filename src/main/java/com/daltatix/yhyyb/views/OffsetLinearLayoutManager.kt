package com.daltatix.yhyyb.views

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class OffsetLinearLayoutManager(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount) {

    private val heightMap = HashMap<Int, Int>()

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0) {
            return 0
        }
        return try {
            val firstVisiblePosition = findFirstVisibleItemPosition()
            val firstVisibleChild = findViewByPosition(firstVisiblePosition)
            // Sum of the cached heights of all rows above the first visible one
            var itemHeight = 0
            for (position in 0 until firstVisiblePosition) {
                if (spanSizeLookup.getSpanIndex(position, spanCount) != 0) continue
                itemHeight += heightMap[position] ?: 0
            }
            itemHeight - (firstVisibleChild?.top ?: 0)
        } catch (e: Exception) {
            0
        }
    }


    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        val firstVisiblePosition = findFirstVisibleItemPosition()
        val lastVisiblePosition = findLastVisibleItemPosition()
        if (firstVisiblePosition >= 0 && lastVisiblePosition >= 0 && lastVisiblePosition >= firstVisiblePosition && firstVisiblePosition < lastVisiblePosition) {
            for (position in firstVisiblePosition until lastVisiblePosition) {
                val child: View? = findViewByPosition(position)
                val childHeight: Int = child?.height ?: continue
                heightMap[position] = childHeight
            }
        }
    }
}
