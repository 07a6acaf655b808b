/*
 * A hot-search entry view that shows a keyword and, when one is given, a tag image loaded with
 * Glide. Assigning bean is the only way data reaches the views.
 */
package com.daltatix.yhyyb.home.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameV2SearchInfoBean
import com.daltatix.yhyyb.databinding.ItemSearchHotBinding
import com.bumptech.glide.Glide

class ItemSearchHotView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    private val binding = ItemSearchHotBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_search_hot, this))
    var bean: GameV2SearchInfoBean.HotKeyword? = null
        set(value) {
            field = value
            // A null bean is stored, but the labels keep whatever they showed before.
            if (value != null) {
                binding.tvHistory.setText(value.keyword)
                // An empty or missing tagUrl skips the image load and leaves ivTag as it was.
                if (value?.tagUrl?.isNotEmpty() == true) {
                    Glide.with(context).load(value?.tagUrl).into(binding.ivTag)
                }
            }
        }
}
