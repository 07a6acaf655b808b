/*
 * A search-history entry view that inflates its own layout into itself and shows one history
 * string. It also shows or hides a delete icon for edit mode; switchEditMode keeps the private
 * flag and the icon's visibility in step.
 */
package com.daltatix.yhyyb.home.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.ItemSearchHistoryBinding

class ItemSearchHistoryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Reads always come from the label, not the backing field, so text and the label cannot
     * diverge.
     */
    var text: String=""
        set(value) {
            field = value
            binding.tvHistory.setText(value)
        }
        get() = binding.tvHistory.text.toString()

    private var _editMode = false
    private val binding: ItemSearchHistoryBinding = ItemSearchHistoryBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_search_history, this))

    val editMode: Boolean
        get() = _editMode

    fun switchEditMode(isEdit: Boolean) {
        this._editMode = isEdit
        // GONE also frees the icon's layout space.
        binding.ivDelete.visibility = if (_editMode) View.VISIBLE else View.GONE
    }
}
