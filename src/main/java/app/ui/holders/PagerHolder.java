package app.ui.holders;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meldetia.user.widgets.WrapContentHeightViewPager;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class PagerHolder {
  @NonNull public final ConstraintLayout container;

  public PagerHolder(
      @NonNull ConstraintLayout rootView,
      @NonNull SpringDotsIndicator pageIndicator,
      @NonNull RecyclerView pageTemplate,
      @NonNull WrapContentHeightViewPager pageViewPager) {
    this.container = rootView;
  }

  public PagerHolder(@NonNull ConstraintLayout rootView, @NonNull RecyclerView chevronImage) {
    this.container = rootView;
  }

  public PagerHolder(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout pageTemplate) {
    this.container = rootView;
  }
}
