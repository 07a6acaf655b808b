/*
 * Adapts MoreButton to the BaseAdView overlay calls. show attaches the button to the given
 * container, hide hides it and bindData ignores the entry. Button clicks go to listener.onClick,
 * and the alert state is exposed read-only as LiveData.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The default in-game overlay: a more button, and the state of the game's reward alert. */
class OutsideAlertView(context: Context, tag: String, private val listener: OutsideAlertListener) : BaseAdView(context, tag) {
    interface OutsideAlertListener {
        fun onClick()
    }

    data class AlertState(val taskId: String, val taskType: Int, val rewardAmount: String, val rewardType: Int)

    private val state = MutableLiveData<AlertState>()
    private val more = MoreButton(context) { listener.onClick() }

    fun getStateLiveData(): LiveData<AlertState> = state

    /** Re-reads the alert's state after it changed. */
    fun observeFingerState() {
        // Before show there is no button, and nothing happens.
        more.attachedView?.invalidate()
    }

    override fun show(container: ViewGroup, entry: ChallengeEntry) = more.attach(container)

    override fun hide() = more.hide()

    override fun bindData(entry: ChallengeEntry) {}
}
