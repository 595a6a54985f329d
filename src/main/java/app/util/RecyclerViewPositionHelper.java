/*
 * Scans a RecyclerView's attached children through its layout manager to find one that lies inside
 * the padded area along the scroll axis.
 */
package app.util;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Finds the visible children of a RecyclerView, for paging scroll listeners. */
public final class RecyclerViewPositionHelper {
    public final RecyclerView recyclerView;
    public final RecyclerView.LayoutManager layoutManager;

    public RecyclerViewPositionHelper(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
    }

    /**
     * The first child from fromIndex towards toIndex (exclusive; either direction) that lies
     * completely inside the list's padded area; with completelyVisible false, or when none does and
     * acceptPartiallyVisible is set, the first one that is at least partly inside. Null if none.
     */
    public View findOneVisibleChild(int fromIndex, int toIndex, boolean completelyVisible,
            boolean acceptPartiallyVisible) {
        // A manager that scrolls vertically is measured top to bottom; any other is measured left
        // to right.
        OrientationHelper helper = layoutManager.canScrollVertically()
                ? OrientationHelper.createVerticalHelper(layoutManager)
                : OrientationHelper.createHorizontalHelper(layoutManager);
        int start = helper.getStartAfterPadding();
        int end = helper.getEndAfterPadding();
        // The step follows the direction from fromIndex to toIndex; when the two are equal the
        // loop never runs and null is returned.
        int next = toIndex > fromIndex ? 1 : -1;
        View partiallyVisible = null;
        for (int i = fromIndex; i != toIndex; i += next) {
            View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            int childEnd = helper.getDecoratedEnd(child);
            // Overlap test, with padding start 0 and end 1000: a child at 900..1050 passes here
            // but fails the full check below, while one at 1000..1100 fails here because
            // childStart < end is false.
            if (childStart < end && childEnd > start) {
                if (!completelyVisible) {
                    return child;
                }
                if (childStart >= start && childEnd <= end) {
                    return child;
                }
                // Only the first partly visible child met is kept, which is the one nearest
                // fromIndex in either scan direction.
                if (acceptPartiallyVisible && partiallyVisible == null) {
                    partiallyVisible = child;
                }
            }
        }
        return partiallyVisible;
    }
}
