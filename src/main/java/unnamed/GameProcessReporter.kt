/*
 * Every call writes a log line under TAG before anything else. Forwarding calls hand
 * GameProcessActivity the context from AppConfig, not one from the caller.
 */
package unnamed

import android.view.MotionEvent
import androidx.lifecycle.Lifecycle
import com.daltatix.yhyyb.game.bussiness.dualprocess.game.GameProcessActivity

/**
 * Reports the game page's state (start, lifecycle, untouched taps, open other game, finish) under its
 * process tag. Start, lifecycle and finish also go to the game process's page of that tag, if any.
 */
object GameProcessReporter {
    private const val TAG = "GameProcessReporter"

    fun notifyStart(pageTag: String, processTag: String) {
        Logger2.debug(TAG, "start $pageTag $processTag")
        GameProcessActivity.notifyStart(AppConfig.getContext(), processTag, pageTag)
    }

    fun notifyLifecycle(event: Lifecycle.Event, processTag: String) {
        Logger2.debug(TAG, "$event $processTag")
        GameProcessActivity.notifyLifecycle(AppConfig.getContext(), processTag, event)
    }

    /**
     * Logged at verbose level, with only the action code and not the position.
     */
    fun notifyTouchEvent(event: MotionEvent, processTag: String) = Logger2.verbose(TAG, "touch ${event.action} $processTag")

    /**
     * Only logged; no game is opened from here.
     */
    fun notifyOpenOtherGame(gameId: String, gameName: String, processTag: String) =
        Logger2.debug(TAG, "open $gameId $gameName $processTag")

    fun notifyFinish(processTag: String) {
        Logger2.debug(TAG, "finish $processTag")
        GameProcessActivity.notifyFinish(AppConfig.getContext(), processTag)
    }
}
