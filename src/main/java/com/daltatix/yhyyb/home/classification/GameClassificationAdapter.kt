/*
 * Binds category rows for a single-select list. The selected row shows vSelected with bold, larger
 * text, while each unselected row shows a ClassificationBgView whose rounded corners depend on
 * whether the row directly above or below is selected. A click clears the first selected item,
 * marks the clicked one, rebinds all rows with notifyDataSetChanged so neighbours redraw their
 * corners, then reports the position and bean to the listener.
 */
package com.daltatix.yhyyb.home.classification

import android.graphics.Color
import android.graphics.Typeface
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameV2ClassificationBean
import com.daltatix.yhyyb.databinding.ItemGameClassificationBinding
import unnamed.ClassificationItem as GameClassificationItem
import unnamed.StringDecoder

class GameClassificationAdapter(private val callback: OnClassificationSelectedListener) :
    BaseQuickAdapter<GameClassificationItem, BaseViewHolder>(R.layout.item_game_classification) {

    interface OnClassificationSelectedListener {
        fun onClassificationSelected(position: Int, bean: GameV2ClassificationBean)
    }

    override fun convert(holder: BaseViewHolder, item: GameClassificationItem) {

        val binding = ItemGameClassificationBinding.bind(holder.itemView)

        binding.tvName.text = item.bean.name
        // Captured once per bind and reused by the click listener below.
        val layoutPosition = holder.layoutPosition
        if (item.selected) {
            binding.bgView.isVisible = false
            binding.vSelected.isVisible = true
            binding.tvName.setTextColor(Color.parseColor(StringDecoder.decode("DgIEBAsACw==")))
            binding.tvName.textSize = 16f
            binding.tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            binding.bgView.isVisible = true
            binding.vSelected.isVisible = false
            binding.tvName.setTextColor(Color.parseColor(StringDecoder.decode("DggODgEKAQ==")))
            binding.tvName.textSize = 14f
            binding.tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

            // 设置圆角背景
            if (layoutPosition == 0) {
                val nextItem = this.getItemOrNull(1)
                if (nextItem != null && nextItem.selected == true) {
                    // 只有右上角和右下角为圆角
                    binding.bgView.setCornerBackground(true, true, false, false)
                } else {
                    // 只有右上角为圆角
                    binding.bgView.setCornerBackground(true, false, false, false)
                }
            } else {
                val prevItem = this.getItemOrNull(layoutPosition - 1)
                val nextItem = this.getItemOrNull(layoutPosition + 1)
                // A selected row above is checked before one below, so a row between two selected
                // rows gets only its top-right corner rounded.
                if (prevItem != null && prevItem.selected == true) {
                    // 只有右上角为圆角
                    binding.bgView.setCornerBackground(true, false, false, false)
                } else if (nextItem != null && nextItem.selected == true) {
                    // 只有右下角为圆角
                    binding.bgView.setCornerBackground(false, true, false, false)
                } else {
                    // With no selected neighbour, all corners stay square.
                    binding.bgView.setCornerBackground(false, false, false, false)
                }
            }
        }

        binding.root.setOnClickListener {
            // Only the first selected item is cleared, so exactly one item stays selected provided
            // at most one was selected before.
            data.firstOrNull { it.selected }?.selected = false
            item.selected = true
            // Rebinds every row, not just two, because unselected neighbours of both the old and
            // new selection must recompute their corners.
            notifyDataSetChanged()
            callback.onClassificationSelected(layoutPosition, item.bean)
        }
    }
}
