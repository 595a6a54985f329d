/*
 * Holds a layout root in container. Its three constructors take the view sets of three different
 * layouts, so one holder type serves them all, and container is its only field.
 */
package app.ui.holders;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meldetia.user.widgets.WrapContentHeightViewPager;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class PagerHolder {
  /**
   * Final, so each constructor must assign it exactly once.
   */
  @NonNull public final ConstraintLayout container;

  public PagerHolder(
      @NonNull ConstraintLayout rootView,
      @NonNull SpringDotsIndicator indicator,
      @NonNull RecyclerView recyclerView,
      @NonNull WrapContentHeightViewPager pager) {
    this.container = rootView;
  }

  public PagerHolder(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
    this.container = rootView;
  }

  public PagerHolder(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout) {
    this.container = rootView;
  }
}
