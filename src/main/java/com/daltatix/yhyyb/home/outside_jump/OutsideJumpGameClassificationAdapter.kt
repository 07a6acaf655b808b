/*
 * Category tab strip in which only the selected tab shows its indicator. setSelected stores the
 * position and redraws every row, and convert compares each row's layout position with it.
 */
package com.daltatix.yhyyb.home.outside_jump

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import unnamed.ClassifyVO

/**
 * 外部游戏分类，一次选中一个
 */
class OutsideJumpGameClassificationAdapter :
    BaseQuickAdapter<ClassifyVO, BaseViewHolder>(R.layout.layout_outside_jump_game_tab_item) {
    /**
     * Starts at 0, so the first tab is marked before any selection is made.
     */
    private var selectedPosition = 0

    /** Selects [position]; false when it was already selected. */
    fun setSelected(position: Int): Boolean {
        // Returning false lets the caller tell a repeat tap on the current tab from a real change.
        if (position == selectedPosition) return false
        selectedPosition = position
        notifyDataSetChanged()
        return true
    }

    override fun convert(holder: BaseViewHolder, item: ClassifyVO) {
        holder.setText(R.id.tvTabItem, item.name)
        // INVISIBLE keeps the indicator's space, so tabs do not shift when the selection moves.
        holder.getView<View>(R.id.vTabItem).visibility =
            if (holder.layoutPosition == selectedPosition) View.VISIBLE else View.INVISIBLE
    }
}
