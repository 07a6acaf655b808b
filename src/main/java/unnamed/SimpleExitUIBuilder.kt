package unnamed

import android.content.Context
import android.view.ViewGroup

/** The plainest in-game overlay: a more button. */
class SimpleExitUIBuilder(context: Context, tag: String, private val callback: Callback) : BaseAdView(context, tag) {
    interface Callback {
        fun onMore()
    }

    private val more = MoreButton(context) { callback.onMore() }

    override fun show(container: ViewGroup, entry: ChallengeEntry) = more.attach(container)

    override fun hide() = more.hide()

    override fun bindData(entry: ChallengeEntry) {}
}
