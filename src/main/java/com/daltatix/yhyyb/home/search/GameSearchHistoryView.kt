package com.daltatix.yhyyb.home.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ClickUtils
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.LayoutGameSearchHistoryBinding

class GameSearchHistoryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface HistoryListener {
        fun onClearAll()
        fun onItemDelete(position: Int, keyword: String)
        fun onItemClick(position: Int, keyword: String)
    }

    private var _editMode = false

    var listener: HistoryListener? = null

    private val binding: LayoutGameSearchHistoryBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_game_search_history, this)
        binding = LayoutGameSearchHistoryBinding.bind(this).apply {
            ivSwitchEdit.setOnClickListener {
                switchEditMode(true)
            }
            tvEditFinish.setOnClickListener {
                switchEditMode(false)
            }
            tvEditDeleteAll.setOnClickListener {
                listener?.onClearAll()
            }
        }
    }

    fun refreshHistoryItem(items: List<String>) {
        binding.flowLayout.removeAllViews()
        items.forEachIndexed { index, s ->
            val historyItem = ItemSearchHistoryView(context).apply {
                text = s
                switchEditMode(_editMode)
                ClickUtils.applySingleDebouncing(this) {
                    if (this.editMode) {
                        listener?.onItemDelete(index, s)
                    } else {
                        listener?.onItemClick(index, s)
                    }
                }
            }
            binding.flowLayout.addView(historyItem)
        }
    }

    fun switchEditMode(isEdit: Boolean) {
        _editMode = isEdit
        binding.ivSwitchEdit.isVisible = !isEdit
        binding.clEdit.isVisible = isEdit
        (0 until binding.flowLayout.childCount).forEach { index ->
            val item = binding.flowLayout.getChildAt(index)
            if (item is ItemSearchHistoryView) {
                item.switchEditMode(isEdit)
            }
        }
    }
}
