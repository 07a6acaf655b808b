/*
 * Paints this view with a white GradientDrawable whose four corners are rounded one by one, which
 * the classification adapter uses to shape unselected rows next to a selected one.
 */
package com.daltatix.yhyyb.home.classification

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.daltatix.yhyyb.R

class ClassificationBgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = -1
) : View(context, attrs, defStyle) {

    fun setCornerBackground(
        topRight: Boolean,
        bottomRight: Boolean,
        topLeft: Boolean = false,
        bottomLeft: Boolean = false,
    ) {
        // Every rounded corner shares one radius, read from wan_dp_12 in pixels.
        val corner = resources.getDimension(R.dimen.wan_dp_12)

        // 创建 GradientDrawable 并设置圆角半径数组
        val drawable = GradientDrawable().apply {
            setColor(Color.WHITE)
            // cornerRadii takes eight values, an x and y radius per corner clockwise from
            // top-left, so each flag fills one pair.
            cornerRadii = floatArrayOf(
                if (topLeft) corner else 0f,
                if (topLeft) corner else 0f,   // 左上角
                if (topRight) corner else 0f,
                if (topRight) corner else 0f,       // 右上角
                if (bottomRight) corner else 0f,
                if (bottomRight) corner else 0f,     // 右下角
                if (bottomLeft) corner else 0f,
                if (bottomLeft) corner else 0f       // 左下角
            )
        }
        // Each call replaces the whole background with a new drawable.
        background = drawable
    }
}
