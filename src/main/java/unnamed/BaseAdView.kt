package unnamed

import android.content.Context
import android.view.ViewGroup
import com.daltatix.yhyyb.game.bussiness.container.event.GameEventQueue
import com.daltatix.yhyyb.game.bussiness.container.event.getGameEventQueue

/**
 * 为 View 提供基础能力，代理事件队列与游戏组件的访问
 */
abstract class BaseAdView(
    val context: Context,
    val gameContainerTag: String
) {

    abstract fun show(container: ViewGroup, entry: ChallengeEntry)

    abstract fun hide()

    abstract fun bindData(entry: ChallengeEntry)

    open fun canHandleBack(): Boolean = true

    val eventQueue: GameEventQueue?
        get() = getGameEventQueue(gameContainerTag)

    val gameComponent: GameLogger?
        get() = findGameComponent(gameContainerTag)

    open fun onPause() {
    }

    open fun onWindowFocusChanged(hasFocus: Boolean) {
    }

    open fun onGameLoaded(entry: ChallengeEntry?) {
    }

    open fun onDestroy() {
    }

    open fun onGameStart(entry: ChallengeEntry, beginInfo: SyncTaskBeginInfo) {
    }

    open fun onGameEnd(entry: ChallengeEntry, endInfo: SyncTaskEndInfo) {
    }

    open fun onGameError(entry: ChallengeEntry, endInfo: SyncTaskEndInfo) {
    }

    open fun onGameProgress(entry: ChallengeEntry, config: ActivityConfig) {
    }

    open fun onCommand(reward: VideoAdRewardInfo) {
    }

    open fun onResumeGame(entry: ChallengeEntry?) {
    }

    open fun onArpuThreshold(isReached: Boolean) {
    }

    open fun onSpeedPassFinish() {
    }

    open fun onInterrupted() {
    }

    /** Whether the page shows a splash ad before the game. */
    open fun isSplashRequired(): Boolean = false
}
