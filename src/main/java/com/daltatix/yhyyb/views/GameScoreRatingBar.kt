/*
 * Builds both children in code and lays them side by side, and setData fills them together.
 */
package com.daltatix.yhyyb.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

/**
 * A game's star rating: the stars, then its score text.
 */
class GameScoreRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private val ratingBar = RatingBar(context, null, android.R.attr.ratingBarStyleSmall).apply {
        numStars = 5
        // Five stars in half steps give the bar ten steps, so a rating of 3.7 rounds to 3.5 stars.
        stepSize = 0.5f
        // Indicator mode stops touches from changing the shown rating.
        setIsIndicator(true)
    }
    private val tvScore = TextView(context).apply {
        textSize = 12f
        setTextColor(0xFFFF7300.toInt())
    }

    init {
        orientation = HORIZONTAL
        addView(ratingBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(tvScore, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { marginStart = 8 })
    }

    fun setData(star: Double, starScore: String) {
        ratingBar.rating = star.toFloat()
        tvScore.text = starScore
    }
}
