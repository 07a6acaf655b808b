/*
 * Builds an image button with id ivMore, adds it at the top end of a container and can later hide
 * it. The owner calls attach first, then hide.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.ClickUtils
import com.daltatix.yhyyb.game.bussiness.R

/** The "more" button that the game container's overlays lay in the page's top corner. */
class MoreButton(private val context: Context, private val onClick: () -> Unit) {
    /**
     * Null until attach runs. After that it holds the view from the latest attach.
     */
    var attachedView: ImageView? = null
        private set

    fun attach(container: ViewGroup) {
        val view = ImageView(context).apply {
            id = R.id.ivMore
            setImageResource(R.mipmap.wan_game_business_img_more)
            // Single debouncing drops quick repeat taps, so onClick runs once per burst.
            ClickUtils.applySingleDebouncing(this) { onClick() }
        }
        container.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP))
        attachedView = view
    }

    fun hide() {
        // Before attach this does nothing.
        attachedView?.visibility = View.GONE
    }
}
