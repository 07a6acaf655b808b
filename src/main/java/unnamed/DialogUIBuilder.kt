/*
 * An overlay view that shows a single more button in the container and hides it again; it binds no
 * entry data.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup

/** The overlay of games whose rewards come in dialogs: a more button. */
class DialogUIBuilder(context: Context, tag: String, private val callback: Callback) : BaseAdView(context, tag) {
    interface Callback {
        fun onMore(index: Int)
    }

    /**
     * Always reports index 0, whichever entry is shown.
     */
    private val more = MoreButton(context) { callback.onMore(0) }

    override fun show(container: ViewGroup, entry: ChallengeEntry) = more.attach(container)

    override fun hide() = more.hide()

    override fun bindData(entry: ChallengeEntry) {}
}
