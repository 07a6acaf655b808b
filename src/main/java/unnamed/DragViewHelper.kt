/*
 * Turns raw touch events into either a drag or a click for one on-screen rect, and moves a
 * FrameLayout child by changing its margins. handleTouchEvent records the press point and the last
 * point in screen coordinates and adds each move's delta to a pending offset.
 * computeDragLayoutParams adds that offset to the params, keeps the result inside the parent and
 * clears the offset. Moves reach onDragMove(layoutParams) only after startDrag has supplied the
 * view's params. calculateEndLayoutParams and snapToEdge apply whatever offset is still pending.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Lets a view laid in a full-screen FrameLayout be dragged by its margins. A press inside [getViewRect]
 * that moves past the touch slop is a drag (start, moves, end); one that does not is a click. With
 * [attachToEdge] a dropped view goes to the nearer side edge ([edges] names the sides it may keep to).
 * A view that gives its width and params as the drag starts ([startDrag]) gets its moved params on each move.
 */
abstract class DragViewHelper(
    context: Context,
    private val edges: List<String> = emptyList(),
    private val attachToEdge: Boolean = true
) {
    /**
     * A press that stays within this many pixels of its start point counts as a click.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * The parent's size comes from the display metrics, not from a parent view, so the view is
     * kept within the whole screen.
     */
    private val metrics = context.resources.displayMetrics
    private val viewRect = Rect()
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Screen-pixel offset not yet applied to any params; only computeDragLayoutParams clears it.
     */
    private var pendingX = 0
    private var pendingY = 0
    private var dragging = false
    /**
     * This stays 0 until startDrag is called, and moves then clamp the left margin against the
     * full parent width. It is not reset when a drag ends, so the next drag reuses the last width.
     */
    private var dragWidth = 0
    private var dragParams: FrameLayout.LayoutParams? = null

    open fun onDragStart() {}

    open fun onDragMove() {}

    /** The params of a view that gave them at [startDrag], moved by the drag and kept inside the parent. */
    open fun onDragMove(layoutParams: FrameLayout.LayoutParams) {}

    open fun onDragEnd() {}

    open fun onClick() {}

    open fun applyLayoutParams(lp: FrameLayout.LayoutParams) {}

    fun getViewRect(): Rect = viewRect

    fun getParentWidth(): Int = metrics.widthPixels

    fun getParentHeight(): Int = metrics.heightPixels

    /** Remembers the view's width and params as the drag starts: each move then hands them on moved. */
    fun startDrag(width: Int, lp: ViewGroup.LayoutParams?) {
        dragWidth = width
        dragParams = lp as? FrameLayout.LayoutParams
    }

    /** [startDrag] under the name the ad-free tip's drag start calls it by. */
    fun updateWidth(width: Int, lp: ViewGroup.LayoutParams?) = startDrag(width, lp)

    fun handleTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The rect is tested with view-local coordinates. Motion uses raw screen
                // coordinates, so the deltas do not depend on where the view currently sits.
                if (!viewRect.contains(ev.x.toInt(), ev.y.toInt())) return false
                downX = ev.rawX; downY = ev.rawY; lastX = ev.rawX; lastY = ev.rawY
                // A new press drops any offset left over from a drag whose params were never
                // applied.
                pendingX = 0; pendingY = 0
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Either axis passing the slop starts the drag, and onDragStart runs only once per
                // gesture.
                if (!dragging && (Math.abs(ev.rawX - downX) > touchSlop || Math.abs(ev.rawY - downY) > touchSlop)) {
                    dragging = true
                    onDragStart()
                }
                if (dragging) {
                    // Each delta is cut to whole pixels before it is added, so a move of 2.7 px
                    // adds 2.
                    pendingX += (ev.rawX - lastX).toInt()
                    pendingY += (ev.rawY - lastY).toInt()
                    lastX = ev.rawX; lastY = ev.rawY
                    onDragMove()
                    // Without params from startDrag this returns null and the pending offset keeps
                    // growing. A later calculateEndLayoutParams or snapToEdge then applies the
                    // whole drag at once.
                    computeDragLayoutParams(dragWidth, viewRect.height(), dragParams)?.let { onDragMove(it) }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    onDragEnd()
                    dragParams = null
                } else if (ev.actionMasked == MotionEvent.ACTION_UP) {
                    onClick()
                }
            }
        }
        // Every event is claimed except a press outside the rect.
        return true
    }

    /** The view's params moved by the drag so far, kept inside the parent; null when not in a FrameLayout. */
    fun computeDragLayoutParams(width: Int, height: Int, lp: ViewGroup.LayoutParams?): FrameLayout.LayoutParams? {
        // The caller's params object is changed in place and returned, not copied.
        val params = lp as? FrameLayout.LayoutParams ?: return null
        // Example: parent 1080, view width 200, left margin 900, pending offset +50 gives 950,
        // which is clamped to 880. A view wider than the parent gets the range 0 to 0.
        params.leftMargin = (params.leftMargin + pendingX).coerceIn(0, (getParentWidth() - width).coerceAtLeast(0))
        params.topMargin = (params.topMargin + pendingY).coerceIn(0, (getParentHeight() - height).coerceAtLeast(0))
        pendingX = 0
        pendingY = 0
        return params
    }

    /** Where the dropped view rests: moved by the drag and, when it keeps to an edge, at the nearer side. */
    fun calculateEndLayoutParams(width: Int, height: Int, lp: ViewGroup.LayoutParams?): FrameLayout.LayoutParams? {
        val params = computeDragLayoutParams(width, height, lp) ?: return null
        // Only this method consults attachToEdge; snapToEdge always snaps.
        if (attachToEdge) params.leftMargin = nearerEdge(width, params.leftMargin)
        return params
    }

    /** Slides the dropped view to the nearer side edge, applying its params on each frame. */
    fun snapToEdge(width: Int, lp: ViewGroup.LayoutParams?) {
        // A height of 0 lets the top margin go as far as the full parent height.
        val params = computeDragLayoutParams(width, 0, lp) ?: return
        ValueAnimator.ofInt(params.leftMargin, nearerEdge(width, params.leftMargin)).apply {
            duration = 200
            addUpdateListener {
                params.leftMargin = it.animatedValue as Int
                applyLayoutParams(params)
            }
            start()
        }
    }

    /**
     * Only the number of edges matters: with exactly one, the view always goes to the left edge
     * (0). Otherwise the view's centre decides. With parent 1080 and width 200, a left margin of
     * 500 puts the centre at 600, past 540, so the view goes to 880; a left margin of 300 puts it
     * at 400, so it goes to 0.
     */
    private fun nearerEdge(width: Int, left: Int): Int =
        if (edges.size != 1 && left + width / 2 > getParentWidth() / 2) getParentWidth() - width else 0
}
