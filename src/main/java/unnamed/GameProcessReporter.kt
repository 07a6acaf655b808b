package unnamed

import android.view.MotionEvent
import androidx.lifecycle.Lifecycle

/**
 * Reports the game page's state (start, lifecycle, untouched taps, open other game, finish) under its
 * process tag. A single-process game has no other process to tell: the reports go to the log.
 */
object GameProcessReporter {
    private const val TAG = "GameProcessReporter"

    fun notifyStart(pageTag: String, processTag: String) = Logger2.debug(TAG, "start $pageTag $processTag")

    fun notifyLifecycle(event: Lifecycle.Event, processTag: String) = Logger2.debug(TAG, "$event $processTag")

    fun notifyTouchEvent(event: MotionEvent, processTag: String) = Logger2.verbose(TAG, "touch ${event.action} $processTag")

    fun notifyOpenOtherGame(gameId: String, gameName: String, processTag: String) =
        Logger2.debug(TAG, "open $gameId $gameName $processTag")

    fun notifyFinish(processTag: String) = Logger2.debug(TAG, "finish $processTag")
}
