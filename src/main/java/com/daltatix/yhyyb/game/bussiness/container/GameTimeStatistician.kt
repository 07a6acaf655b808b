/*
 * Measures one game session's play time. start2 stamps the start, and each onSceneEnter and
 * onSceneExit pair adds the time spent in that scene to sceneTime. tagTouch keeps the time of the
 * last touch. release reports the elapsed time less the scene time, then clears startTime, so a
 * repeated release sends nothing.
 */
package com.daltatix.yhyyb.game.bussiness.container

import android.content.Context
import unnamed.ChallengeEntry
import unnamed.EventLogger
import unnamed.StringDecoder

/** Times how long the player plays one game, less the time spent in the container's own scenes. */
class GameTimeStatistician {
    private var game: ChallengeEntry? = null
    private var startTime = 0L
    private var lastTouchTime = 0L
    private var sceneStartTime = 0L
    private var sceneTime = 0L

    fun bindGameInfo(game: ChallengeEntry) {
        this.game = game
    }

    fun start2(context: Context) {
        startTime = System.currentTimeMillis()
    }

    fun tagTouch() {
        lastTouchTime = System.currentTimeMillis()
    }

    fun onSceneEnter(scene: String) {
        sceneStartTime = System.currentTimeMillis()
    }

    fun onSceneExit(scene: String) {
        // A zero sceneStartTime means no scene is open, so an exit without an enter adds nothing.
        // For example, an enter at 1000 and an exit at 4000 add 3000 ms.
        if (sceneStartTime > 0L) sceneTime += System.currentTimeMillis() - sceneStartTime
        sceneStartTime = 0L
    }

    /** The page is closing: reports the play time of the game. */
    fun release() {
        // Nothing is sent if start2 never ran or the time was already reported.
        if (startTime <= 0L) return
        EventLogger.builder(StringDecoder.decode(""))
            .putString(StringDecoder.decode(""), game?.code ?: "")
            .putLong(StringDecoder.decode(""), System.currentTimeMillis() - startTime - sceneTime)
            .putLong(StringDecoder.decode(""), lastTouchTime)
            .report()
        startTime = 0L
    }
}
