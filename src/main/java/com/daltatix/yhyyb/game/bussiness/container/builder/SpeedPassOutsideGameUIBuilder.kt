/*
 * Drives the speed-pass overlay and keeps the time spent playing. onGameStart stamps a level's
 * start. onGameEnd adds the elapsed time to GameStorage under the game code and activity id, then
 * rebinds so the timer tip shows the new total. onGameProgress shows the result dialog only when
 * both the best and the current result exist. onSpeedPassFinish marks the run finished, so the
 * more button reports it through Callback.onResult.
 */
package com.daltatix.yhyyb.game.bussiness.container.builder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ClickUtils
import com.daltatix.yhyyb.game.bussiness.container.speed.pass.GameSpeedPass2Dialog
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameCustomOutsideSpeedPassBinding
import unnamed.ActivityConfig
import unnamed.BaseAdView
import unnamed.BaseDialogCallback
import unnamed.ChallengeEntry
import unnamed.GameStorage
import unnamed.SyncTaskBeginInfo
import unnamed.SyncTaskEndInfo

/**
 * The speed-pass game's overlay: its more button asks to leave (finished or not), the timer of the time played in the
 * speed-pass activity, and the result of each level passed against the best one.
 */
class SpeedPassOutsideGameUIBuilder(context: Context, tag: String, private val callback: Callback) : BaseAdView(context, tag) {
    interface Callback {
        fun onResult(isFinished: Boolean)
    }

    private var binding: WanGameCustomOutsideSpeedPassBinding? = null
    private var finished = false
    /**
     * Zero means no level is in progress.
     */
    private var levelStartTime = 0L

    override fun show(container: ViewGroup, entry: ChallengeEntry) {
        binding = WanGameCustomOutsideSpeedPassBinding.inflate(LayoutInflater.from(context), container, true).apply {
            ClickUtils.applySingleDebouncing(ivMore) { callback.onResult(finished) }
            speedPassTimeTips.locate()
        }
        bindData(entry)
    }

    override fun hide() {
        binding?.root?.visibility = View.GONE
    }

    override fun bindData(entry: ChallengeEntry) {
        // Keyed by game code and activity id, the same pair onGameEnd adds time under.
        binding?.speedPassTimeTips?.update(entry.code, activityId(entry))
    }

    override fun onGameStart(entry: ChallengeEntry, beginInfo: SyncTaskBeginInfo) {
        levelStartTime = System.currentTimeMillis()
    }

    override fun onGameEnd(entry: ChallengeEntry, endInfo: SyncTaskEndInfo) {
        // An end without a start adds nothing. A start at 10000 and an end at 25000 add 15000 ms.
        if (levelStartTime > 0L) {
            GameStorage.addAccumulatedTime(entry.code, System.currentTimeMillis() - levelStartTime, activityId(entry))
        }
        // Cleared so a repeated end does not count the same level twice.
        levelStartTime = 0L
        bindData(entry)
    }

    override fun onGameProgress(entry: ChallengeEntry, config: ActivityConfig) {
        // If either result is missing, no dialog is shown.
        val best = config.reward ?: return
        val current = config.bonus ?: return
        GameSpeedPass2Dialog.showDialog(context, entry, best, current, object : BaseDialogCallback {
            override fun onConfirm() {}

            override fun onDismiss() {}
        })
    }

    override fun onSpeedPassFinish() {
        finished = true
    }

    /**
     * A missing config, extra or id falls back to 0.
     */
    private fun activityId(entry: ChallengeEntry): Long = entry.config?.extra?.id?.toLong() ?: 0L
}
