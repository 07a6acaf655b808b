/*
 * Moves a ViewPager2 to a page by faking a user drag over a chosen time, and falls back to the
 * pager's own smooth scroll when it can't drag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.viewpager2.widget.ViewPager2;

/** Scrolls a ViewPager2 to a page over a given time (its own smooth scroll has a fixed speed). */
public final class ViewPagerScroller {
    private ViewPagerScroller() {
    }

    public static void smoothScrollTo(ViewPager2 pager, int item, long duration) {
        // Pixels to drag: from page 1 to page 3 on a 1080-pixel-wide pager this is 2 × 1080 =
        // 2160, and a move backward gives a negative distance.
        int distance = (item - pager.getCurrentItem()) * pager.getWidth();
        // A zero distance (same page, or a pager with no width yet) or a drag that can't begin
        // goes to setCurrentItem.
        if (distance == 0 || !pager.beginFakeDrag()) {
            pager.setCurrentItem(item, true);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, distance);
        int[] dragged = {0};
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            // Each frame drags only the step since the last one, negated because the content moves
            // against the finger: values 0, 700, 2160 drag −700, then −1460.
            pager.fakeDragBy(-(value - dragged[0]));
            dragged[0] = value;
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Lets the pager settle on a page; onAnimationEnd also runs after a cancel.
                pager.endFakeDrag();
            }
        });
        animator.setDuration(duration).start();
    }
}
