package app.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meldetia.user.activities.AppointmentHistoryActivity;
import com.meldetia.user.activities.NotificationActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Scroll listener shared by three screens. type picks the behaviour and target must match it: 0
 * needs an AppointmentHistoryActivity, 1 a NotificationActivity, and any other value a w0.j_2. A
 * mismatched target fails with ClassCastException on the first scroll.
 */
public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final int type;
    public final Object target;

    public PagingScrollListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Cases 0 and 1 run the same four-position check and differ only in the activity fields,
        // page counter and loader they use. A change to one case usually needs the same change in
        // the other.
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                AppointmentHistoryActivity appointmentActivity = (AppointmentHistoryActivity) this.target;
                w0.C_2 firstVisibleHelper = appointmentActivity.recyclerViewPositionHelper;
                if (firstVisibleHelper == null) {
                    // throwUninitializedPropertyAccessException always throws, so the following
                    // throw null is never reached. It only ends the branch for the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerViewPositionHelper");
                    throw null;
                }
                w0.E_2 firstVisibleManager = firstVisibleHelper.b;
                Intrinsics.checkNotNull(firstVisibleManager);
                // adapter position of the first partially visible child
                View firstVisibleView = firstVisibleHelper.a(0, firstVisibleManager.v(), false, true);
                // Starts at -1 so the value stays -1 when no last child, holder or owning
                // RecyclerView is found.
                int lastVisiblePosition = -1;
                int firstVisiblePosition;
                RecyclerView.ViewHolder firstVisibleHolder;
                RecyclerView firstVisibleOwner;
                if (firstVisibleView != null && (firstVisibleHolder = RecyclerView.L(firstVisibleView)) != null
                        && (firstVisibleOwner = firstVisibleHolder.A) != null) {
                    firstVisiblePosition = firstVisibleOwner.I(firstVisibleHolder);
                } else {
                    // -1 means no matching child, the same marker the other three lookups use.
                    firstVisiblePosition = -1;
                }
                w0.C_2 firstCompleteHelper = appointmentActivity.recyclerViewPositionHelper;
                if (firstCompleteHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerViewPositionHelper");
                    throw null;
                }
                w0.E_2 firstCompleteManager = firstCompleteHelper.b;
                Intrinsics.checkNotNull(firstCompleteManager);
                // adapter position of the first completely visible child
                View firstCompleteView = firstCompleteHelper.a(0, firstCompleteManager.v(), true, false);
                int firstCompletePosition;
                RecyclerView.ViewHolder firstCompleteHolder;
                RecyclerView firstCompleteOwner;
                if (firstCompleteView != null && (firstCompleteHolder = RecyclerView.L(firstCompleteView)) != null
                        && (firstCompleteOwner = firstCompleteHolder.A) != null) {
                    firstCompletePosition = firstCompleteOwner.I(firstCompleteHolder);
                } else {
                    firstCompletePosition = -1;
                }
                // notAtTop is 0 only when item 0 is both the first partly visible and the first
                // fully visible child. For example, 5 items that all fit on screen give positions
                // 0, 0, 4, 4, so notAtTop is 0 and no page is requested.
                int notAtTop = firstVisiblePosition == 0 && firstCompletePosition == 0 ? 0 : 1;
                w0.C_2 lastCompleteHelper = appointmentActivity.recyclerViewPositionHelper;
                if (lastCompleteHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerViewPositionHelper");
                    throw null;
                }
                w0.E_2 lastCompleteManager = lastCompleteHelper.b;
                Intrinsics.checkNotNull(lastCompleteManager);
                // adapter position of the last completely visible child
                View lastCompleteView = lastCompleteHelper.a(lastCompleteManager.v() - 1, -1, true, false);
                int lastCompletePosition;
                RecyclerView.ViewHolder lastCompleteHolder;
                RecyclerView lastCompleteOwner;
                if (lastCompleteView != null && (lastCompleteHolder = RecyclerView.L(lastCompleteView)) != null
                        && (lastCompleteOwner = lastCompleteHolder.A) != null) {
                    lastCompletePosition = lastCompleteOwner.I(lastCompleteHolder);
                } else {
                    lastCompletePosition = -1;
                }
                w0.C_2 lastVisibleHelper = appointmentActivity.recyclerViewPositionHelper;
                if (lastVisibleHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerViewPositionHelper");
                    throw null;
                }
                w0.E_2 lastVisibleManager = lastVisibleHelper.b;
                Intrinsics.checkNotNull(lastVisibleManager);
                // adapter position of the last partially visible child
                View lastVisibleView = lastVisibleHelper.a(lastVisibleManager.v() - 1, -1, false, true);
                if (lastVisibleView != null) {
                    RecyclerView.ViewHolder lastVisibleHolder = RecyclerView.L(lastVisibleView);
                    if (lastVisibleHolder != null) {
                        RecyclerView lastVisibleOwner = lastVisibleHolder.A;
                        if (lastVisibleOwner != null) {
                            lastVisiblePosition = lastVisibleOwner.I(lastVisibleHolder);
                        }
                    }
                }
                RecyclerView.Adapter adapter = appointmentActivity.getBinding().recyclerView.getAdapter();
                Intrinsics.checkNotNull(adapter);
                // With 20 items lastIndex is 19. With an empty adapter it is -1, which also equals
                // the "not found" marker.
                int lastIndex = adapter.getItemCount() - 1;
                // A page is requested only when the last item is both the last partly and the last
                // fully visible child, the list is not at its top, and isLoading is set.
                if (lastVisiblePosition == lastIndex && lastCompletePosition == lastIndex && notAtTop != 0
                        && appointmentActivity.isLoading) {
                    // currentPage is raised before loadAppointments is called. Swapping the two
                    // lines would call the loader while the old page number is still set.
                    appointmentActivity.currentPage++;
                    appointmentActivity.loadAppointments();
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                NotificationActivity notificationActivity = (NotificationActivity) this.target;
                w0.C_2 firstVisibleHelper = notificationActivity.scrollPaginator;
                if (firstVisibleHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerViewPositionHelper");
                    throw null;
                }
                w0.E_2 firstVisibleManager = firstVisibleHelper.b;
                Intrinsics.checkNotNull(firstVisibleManager);
                // adapter position of the first partially visible child
                View firstVisibleView = firstVisibleHelper.a(0, firstVisibleManager.v(), false, true);
                int lastVisiblePosition = -1;
                int firstVisiblePosition;
                RecyclerView.ViewHolder firstVisibleHolder;
                RecyclerView firstVisibleOwner;
                if (firstVisibleView != null && (firstVisibleHolder = RecyclerView.L(firstVisibleView)) != null
                        && (firstVisibleOwner = firstVisibleHolder.A) != null) {
                    firstVisiblePosition = firstVisibleOwner.I(firstVisibleHolder);
                } else {
                    firstVisiblePosition = -1;
                }
                w0.C_2 firstCompleteHelper = notificationActivity.scrollPaginator;
                if (firstCompleteHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerViewPositionHelper");
                    throw null;
                }
                w0.E_2 firstCompleteManager = firstCompleteHelper.b;
                Intrinsics.checkNotNull(firstCompleteManager);
                // adapter position of the first completely visible child
                View firstCompleteView = firstCompleteHelper.a(0, firstCompleteManager.v(), true, false);
                int firstCompletePosition;
                RecyclerView.ViewHolder firstCompleteHolder;
                RecyclerView firstCompleteOwner;
                if (firstCompleteView != null && (firstCompleteHolder = RecyclerView.L(firstCompleteView)) != null
                        && (firstCompleteOwner = firstCompleteHolder.A) != null) {
                    firstCompletePosition = firstCompleteOwner.I(firstCompleteHolder);
                } else {
                    firstCompletePosition = -1;
                }
                int notAtTop = firstVisiblePosition == 0 && firstCompletePosition == 0 ? 0 : 1;
                w0.C_2 lastCompleteHelper = notificationActivity.scrollPaginator;
                if (lastCompleteHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerViewPositionHelper");
                    throw null;
                }
                w0.E_2 lastCompleteManager = lastCompleteHelper.b;
                Intrinsics.checkNotNull(lastCompleteManager);
                // adapter position of the last completely visible child
                View lastCompleteView = lastCompleteHelper.a(lastCompleteManager.v() - 1, -1, true, false);
                int lastCompletePosition;
                RecyclerView.ViewHolder lastCompleteHolder;
                RecyclerView lastCompleteOwner;
                if (lastCompleteView != null && (lastCompleteHolder = RecyclerView.L(lastCompleteView)) != null
                        && (lastCompleteOwner = lastCompleteHolder.A) != null) {
                    lastCompletePosition = lastCompleteOwner.I(lastCompleteHolder);
                } else {
                    lastCompletePosition = -1;
                }
                w0.C_2 lastVisibleHelper = notificationActivity.scrollPaginator;
                if (lastVisibleHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerViewPositionHelper");
                    throw null;
                }
                w0.E_2 lastVisibleManager = lastVisibleHelper.b;
                Intrinsics.checkNotNull(lastVisibleManager);
                // adapter position of the last partially visible child
                View lastVisibleView = lastVisibleHelper.a(lastVisibleManager.v() - 1, -1, false, true);
                if (lastVisibleView != null) {
                    RecyclerView.ViewHolder lastVisibleHolder = RecyclerView.L(lastVisibleView);
                    if (lastVisibleHolder != null) {
                        RecyclerView lastVisibleOwner = lastVisibleHolder.A;
                        if (lastVisibleOwner != null) {
                            lastVisiblePosition = lastVisibleOwner.I(lastVisibleHolder);
                        }
                    }
                }
                // The binding field is cast to RecyclerView here, unlike case 0, which reads it
                // directly.
                RecyclerView.Adapter adapter = ((RecyclerView) notificationActivity.getBinding().recyclerView).getAdapter();
                Intrinsics.checkNotNull(adapter);
                int lastIndex = adapter.getItemCount() - 1;
                if (lastVisiblePosition == lastIndex && lastCompletePosition == lastIndex && notAtTop != 0
                        && notificationActivity.isLoading) {
                    notificationActivity.page++;
                    notificationActivity.fetchNotifications();
                }
                return;
            }
            // Recomputes fields of the w0.j_2 target from the RecyclerView's scroll offsets and
            // ranges on every scroll event.
            default: {
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                w0.j_2 scroller = (w0.j_2) this.target;
                int computeVerticalScrollRange = scroller.s.computeVerticalScrollRange();
                int viewHeight = scroller.r;
                int minimumRange = scroller.a;
                // t is true only when the content is taller than r and r is at least a. For
                // example, range 3000, r 1000 and a 20 give true.
                scroller.t = computeVerticalScrollRange - viewHeight > 0 && viewHeight >= minimumRange;
                int computeHorizontalScrollRange = scroller.s.computeHorizontalScrollRange();
                int viewWidth = scroller.q;
                boolean needsHorizontal = computeHorizontalScrollRange - viewWidth > 0 && viewWidth >= minimumRange;
                scroller.u = needsHorizontal;
                // When neither axis qualifies, f(0) is called only if v is not already 0, and no
                // position or length is computed.
                if (!scroller.t && !needsHorizontal) {
                    if (scroller.v != 0) {
                        scroller.f(0);
                        return;
                    }
                    return;
                }
                if (scroller.t) {
                    float f = viewHeight;
                    // Uses float arithmetic. Height 1000, offset 500 and range 3000 give (500 +
                    // 500) * 1000 / 3000 = 333.
                    scroller.l = (int) (((f / 2.0f) + computeVerticalScrollOffset) * f / computeVerticalScrollRange);
                    // Uses integer division, and the range is always larger than viewHeight here
                    // because t is true. Height 1000 and range 3000 give 1000000 / 3000 = 333,
                    // capped at viewHeight. viewHeight * viewHeight is int math and leaves the int
                    // range above 46340.
                    scroller.k = Math.min(viewHeight, (viewHeight * viewHeight) / computeVerticalScrollRange);
                }
                if (scroller.u) {
                    float f2 = viewWidth;
                    scroller.o = (int) (((f2 / 2.0f) + computeHorizontalScrollOffset) * f2 / computeHorizontalScrollRange);
                    scroller.n = Math.min(viewWidth, (viewWidth * viewWidth) / computeHorizontalScrollRange);
                }
                int state = scroller.v;
                // f(1) is called only when v is 0 or 1. Any other state of v is left unchanged.
                if (state == 0 || state == 1) {
                    scroller.f(1);
                    return;
                }
                return;
            }
        }
    }
}
