package com.daltatix.yhyyb.game.bussiness.container.builder

import android.content.Context
import android.view.ViewGroup
import unnamed.BaseAdView
import unnamed.ChallengeEntry
import unnamed.MoreButton

/** The speed-pass game's overlay: its more button asks to leave, finished or not. */
class SpeedPassOutsideGameUIBuilder(context: Context, tag: String, private val callback: Callback) : BaseAdView(context, tag) {
    interface Callback {
        fun onResult(isFinished: Boolean)
    }

    private val more = MoreButton(context) { callback.onResult(finished) }
    private var finished = false

    override fun show(container: ViewGroup, entry: ChallengeEntry) = more.attach(container)

    override fun hide() = more.hide()

    override fun bindData(entry: ChallengeEntry) {}

    override fun onSpeedPassFinish() {
        finished = true
    }
}
