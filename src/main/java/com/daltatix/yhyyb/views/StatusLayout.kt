package com.daltatix.yhyyb.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import com.daltatix.yhyyb.R

class StatusLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = -1
) : FrameLayout(context, attributeSet, defStyle) {

    val emptyView: View
    val loadingView: View

    init {
        var emptyViewId = R.layout.layout_common_page_empty
        var loadingViewId = R.layout.layout_common_page_loading
        if (attributeSet != null) {
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.StatusLayout)
            emptyViewId = typedArray.getResourceId(0, R.layout.layout_common_page_empty)
            loadingViewId = typedArray.getResourceId(1, R.layout.layout_common_page_loading)
            typedArray.recycle()
        }
        emptyView = LayoutInflater.from(context).inflate(emptyViewId, this, false)
        addView(emptyView, LayoutParams(-1, -1))
        loadingView = LayoutInflater.from(context).inflate(loadingViewId, this, false)
        addView(loadingView, LayoutParams(-1, -1))
    }

    fun showEmpty(message: String = "") {
        for (child in children) {
            child.visibility = GONE
        }
        emptyView.visibility = VISIBLE
        if (message.isNotEmpty()) {
            emptyView.findViewById<TextView>(R.id.status_empty_message)?.text = message
        }
    }

    fun showLoading() {
        for (child in children) {
            child.visibility = GONE
        }
        loadingView.visibility = VISIBLE
    }

    fun showContent() {
        for (child in children) {
            child.visibility = GONE
        }
        if (childCount > 0) {
            getChildAt(childCount -1 ).visibility = VISIBLE
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        showContent()
    }

    fun setEmptyBackgroundColor(color: Int) {
        emptyView.setBackgroundColor(color)
    }

    fun setEmptyRetryListener(clickListener: OnClickListener) {
        emptyView.findViewById<TextView>(R.id.status_empty_retry)?.setOnClickListener(clickListener)
    }

    fun setLoadingBackgroundColor(color: Int) {
        loadingView.setBackgroundColor(color)
    }

}
