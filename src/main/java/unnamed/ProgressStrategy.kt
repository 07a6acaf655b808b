package unnamed

import android.os.Handler
import android.os.Looper

/**
 * How the game container's loading bar moves: it starts with the game's launch, follows what the
 * strategy hears, and ends at 100 when the game page is loaded.
 */
abstract class ProgressStrategy(
    private val onProgress: (Float) -> Unit,
    private val onEnd: () -> Unit
) {
    protected val handler = Handler(Looper.getMainLooper())
    protected var progress = 0f
        private set

    open fun start(entry: ChallengeEntry) {
        setProgress(0f)
    }

    open fun updateProgress(progress: Float) {}

    /** The game page is being loaded: the bar completes. */
    fun bind(entry: ChallengeEntry) {
        stop()
        setProgress(100f)
        onEnd()
    }

    fun stop() {
        handler.removeCallbacksAndMessages(null)
    }

    protected fun setProgress(value: Float) {
        progress = value
        onProgress(value)
    }
}

/** Online game: the bar creeps towards 90 while the game request runs. */
class OnlineLoadingStrategy(onProgress: (Float) -> Unit, onEnd: () -> Unit) : ProgressStrategy(onProgress, onEnd) {
    private val tick = object : Runnable {
        override fun run() {
            if (progress < 90f) {
                setProgress(progress + (90f - progress) / 10f)
                handler.postDelayed(this, 100)
            }
        }
    }

    override fun start(entry: ChallengeEntry) {
        super.start(entry)
        handler.postDelayed(tick, 100)
    }
}

/** Game with an offline package: the bar shows the package's download. */
class OfflineLoadingStrategy(onProgress: (Float) -> Unit, onEnd: () -> Unit) : ProgressStrategy(onProgress, onEnd) {
    override fun updateProgress(progress: Float) {
        setProgress(progress.coerceAtMost(99f))
    }
}
