/*
 * Loads the next page for two list screens as the user scrolls: on each scroll it works out which
 * adapter positions are visible and, when the last item is fully on screen, asks the target
 * activity for the next page. Each branch queries the activity's RecyclerViewPositionHelper four
 * times, for the first and last partly and fully visible children. It maps each child to an
 * adapter position, using -1 when there is none, and compares the results with the adapter's last
 * index. The activity owns the paging state: its hasMorePages flag gates every request, and its
 * page counter is incremented before the load method is called.
 */
package app.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.RecyclerViewPositionHelper;

import com.meldetia.user.activities.AppointmentHistoryActivity;
import com.meldetia.user.activities.NotificationActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Scroll listener shared by two screens. type picks the behaviour and target must match it: 0
 * needs an AppointmentHistoryActivity and 1 a NotificationActivity. A mismatched target fails with
 * ClassCastException on the first scroll.
 */
public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final int type;
    /**
     * Held as Object and cast inside each branch. See the class comment for which type goes with
     * which target.
     */
    public final Object target;

    public PagingScrollListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Runs on every scroll callback whatever the sign of dx and dy, because only positions are
        // checked. Types other than 0 and 1 do nothing.
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                AppointmentHistoryActivity appointmentActivity = (AppointmentHistoryActivity) this.target;
                RecyclerViewPositionHelper firstVisibleHelper = appointmentActivity.recyclerViewPositionHelper;
                // recyclerViewPositionHelper is a late-initialised property. If it is still null,
                // the runtime throws UninitializedPropertyAccessException, so the activity must
                // set it before this listener receives a scroll.
                if (firstVisibleHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerViewPositionHelper");
                    throw null;
                }
                RecyclerView.LayoutManager firstVisibleManager = firstVisibleHelper.layoutManager;
                // checkNotNull throws NullPointerException if the helper has no layout manager.
                Intrinsics.checkNotNull(firstVisibleManager);
                // adapter position of the first partially visible child
                View firstVisibleView = firstVisibleHelper.findOneVisibleChild(0, firstVisibleManager.getChildCount(), false, true);
                // lastVisiblePosition defaults to -1 and is overwritten only when a last partly
                // visible child exists.
                int lastVisiblePosition = -1;
                int firstVisiblePosition;
                if (firstVisibleView != null) {
                    firstVisiblePosition = recyclerView.getChildAdapterPosition(firstVisibleView);
                } else {
                    firstVisiblePosition = -1;
                }
                // Each of the four lookups reads the helper field again and repeats the
                // uninitialised check.
                RecyclerViewPositionHelper firstCompleteHelper = appointmentActivity.recyclerViewPositionHelper;
                if (firstCompleteHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerViewPositionHelper");
                    throw null;
                }
                RecyclerView.LayoutManager firstCompleteManager = firstCompleteHelper.layoutManager;
                Intrinsics.checkNotNull(firstCompleteManager);
                // adapter position of the first completely visible child
                View firstCompleteView = firstCompleteHelper.findOneVisibleChild(0, firstCompleteManager.getChildCount(), true, false);
                int firstCompletePosition;
                if (firstCompleteView != null) {
                    firstCompletePosition = recyclerView.getChildAdapterPosition(firstCompleteView);
                } else {
                    firstCompletePosition = -1;
                }
                // notAtTop is 0 only when item 0 is both the first partly visible and the first
                // fully visible child. For example, a list whose 10 items all fit on screen gives
                // first positions 0 and 0, so notAtTop is 0 and no page is requested.
                int notAtTop = firstVisiblePosition == 0 && firstCompletePosition == 0 ? 0 : 1;
                RecyclerViewPositionHelper lastCompleteHelper = appointmentActivity.recyclerViewPositionHelper;
                if (lastCompleteHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerViewPositionHelper");
                    throw null;
                }
                RecyclerView.LayoutManager lastCompleteManager = lastCompleteHelper.layoutManager;
                Intrinsics.checkNotNull(lastCompleteManager);
                // adapter position of the last completely visible child
                View lastCompleteView = lastCompleteHelper.findOneVisibleChild(lastCompleteManager.getChildCount() - 1, -1, true, false);
                int lastCompletePosition;
                if (lastCompleteView != null) {
                    lastCompletePosition = recyclerView.getChildAdapterPosition(lastCompleteView);
                } else {
                    lastCompletePosition = -1;
                }
                RecyclerViewPositionHelper lastVisibleHelper = appointmentActivity.recyclerViewPositionHelper;
                if (lastVisibleHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerViewPositionHelper");
                    throw null;
                }
                RecyclerView.LayoutManager lastVisibleManager = lastVisibleHelper.layoutManager;
                Intrinsics.checkNotNull(lastVisibleManager);
                // adapter position of the last partially visible child
                View lastVisibleView = lastVisibleHelper.findOneVisibleChild(lastVisibleManager.getChildCount() - 1, -1, false, true);
                // If no child is found, lastVisiblePosition keeps its -1 default.
                if (lastVisibleView != null) {
                    lastVisiblePosition = recyclerView.getChildAdapterPosition(lastVisibleView);
                }
                // The item count is read from the list in the activity's binding, not from the
                // recyclerView argument. The two agree only when this listener is attached to that
                // list, and checkNotNull throws if the list has no adapter yet.
                RecyclerView.Adapter adapter = appointmentActivity.getBinding().recyclerView.getAdapter();
                Intrinsics.checkNotNull(adapter);
                // lastIndex is the item count minus 1. For example, 20 loaded items give 19, so a
                // page is requested once position 19 is both the last partly and last fully
                // visible child. With an empty adapter lastIndex is -1, which equals the -1
                // defaults, so a page is requested whenever hasMorePages is set.
                int lastIndex = adapter.getItemCount() - 1;
                // A page is requested only when the last item is both the last partly and the last
                // fully visible child, the list is not at its top, and hasMorePages is set.
                if (lastVisiblePosition == lastIndex && lastCompletePosition == lastIndex && notAtTop != 0
                        && appointmentActivity.hasMorePages) {
                    // The counter is incremented before loadAppointments, so it already holds the
                    // next page number when the load is called.
                    appointmentActivity.currentPage++;
                    appointmentActivity.loadAppointments();
                }
                return;
            }
            // Type 1 repeats the same measurement against a NotificationActivity. Only the counter
            // field, page, and the load method, fetchNotifications, differ.
            case 1: {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                NotificationActivity notificationActivity = (NotificationActivity) this.target;
                RecyclerViewPositionHelper firstVisibleHelper = notificationActivity.recyclerViewPositionHelper;
                if (firstVisibleHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerViewPositionHelper");
                    throw null;
                }
                RecyclerView.LayoutManager firstVisibleManager = firstVisibleHelper.layoutManager;
                Intrinsics.checkNotNull(firstVisibleManager);
                // adapter position of the first partially visible child
                View firstVisibleView = firstVisibleHelper.findOneVisibleChild(0, firstVisibleManager.getChildCount(), false, true);
                int lastVisiblePosition = -1;
                int firstVisiblePosition;
                if (firstVisibleView != null) {
                    firstVisiblePosition = recyclerView.getChildAdapterPosition(firstVisibleView);
                } else {
                    firstVisiblePosition = -1;
                }
                RecyclerViewPositionHelper firstCompleteHelper = notificationActivity.recyclerViewPositionHelper;
                if (firstCompleteHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerViewPositionHelper");
                    throw null;
                }
                RecyclerView.LayoutManager firstCompleteManager = firstCompleteHelper.layoutManager;
                Intrinsics.checkNotNull(firstCompleteManager);
                // adapter position of the first completely visible child
                View firstCompleteView = firstCompleteHelper.findOneVisibleChild(0, firstCompleteManager.getChildCount(), true, false);
                int firstCompletePosition;
                if (firstCompleteView != null) {
                    firstCompletePosition = recyclerView.getChildAdapterPosition(firstCompleteView);
                } else {
                    firstCompletePosition = -1;
                }
                // This is the same top test as in type 0: it is 0 only when item 0 is both the
                // first partly and the first fully visible child.
                int notAtTop = firstVisiblePosition == 0 && firstCompletePosition == 0 ? 0 : 1;
                RecyclerViewPositionHelper lastCompleteHelper = notificationActivity.recyclerViewPositionHelper;
                if (lastCompleteHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerViewPositionHelper");
                    throw null;
                }
                RecyclerView.LayoutManager lastCompleteManager = lastCompleteHelper.layoutManager;
                Intrinsics.checkNotNull(lastCompleteManager);
                // adapter position of the last completely visible child
                View lastCompleteView = lastCompleteHelper.findOneVisibleChild(lastCompleteManager.getChildCount() - 1, -1, true, false);
                int lastCompletePosition;
                if (lastCompleteView != null) {
                    lastCompletePosition = recyclerView.getChildAdapterPosition(lastCompleteView);
                } else {
                    lastCompletePosition = -1;
                }
                RecyclerViewPositionHelper lastVisibleHelper = notificationActivity.recyclerViewPositionHelper;
                if (lastVisibleHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerViewPositionHelper");
                    throw null;
                }
                RecyclerView.LayoutManager lastVisibleManager = lastVisibleHelper.layoutManager;
                Intrinsics.checkNotNull(lastVisibleManager);
                // adapter position of the last partially visible child
                View lastVisibleView = lastVisibleHelper.findOneVisibleChild(lastVisibleManager.getChildCount() - 1, -1, false, true);
                if (lastVisibleView != null) {
                    lastVisiblePosition = recyclerView.getChildAdapterPosition(lastVisibleView);
                }
                // Here the binding's recyclerView is cast to RecyclerView before its adapter is
                // read. checkNotNull throws if no adapter has been set.
                RecyclerView.Adapter adapter = ((RecyclerView) notificationActivity.getBinding().recyclerView).getAdapter();
                Intrinsics.checkNotNull(adapter);
                int lastIndex = adapter.getItemCount() - 1;
                // These are the same four conditions as in type 0. Once the activity clears
                // hasMorePages, no further requests are made.
                if (lastVisiblePosition == lastIndex && lastCompletePosition == lastIndex && notAtTop != 0
                        && notificationActivity.hasMorePages) {
                    // page is incremented before fetchNotifications, in the same order as type 0.
                    notificationActivity.page++;
                    notificationActivity.fetchNotifications();
                }
                return;
            }
        }
    }
}
