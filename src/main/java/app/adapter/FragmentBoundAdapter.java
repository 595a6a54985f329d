package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.hilt.HiltBaseFragment;
import app.ui.viewholder.SelectableViewHolder;
import app.ui.viewholder.SpecialtyViewHolder;

import com.meldetia.user.fragments.DoctorFragment;
import com.meldetia.user.fragments.HealthFragment;

import databinding.SelectableItemBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adapter whose view type picks a SelectableViewHolder for type 0 and a SpecialtyViewHolder for
 * any other value, each on its own category item layout.
 */
public final class FragmentBoundAdapter extends BaseListAdapter {

  public final int viewType;

  /**
   * Must be null or a HealthFragment for view type 0, and null or a DoctorFragment otherwise, or
   * the cast in onCreateViewHolder() throws.
   */
  @Nullable public HiltBaseFragment delegate;
  /**
   * The pager adapter this page belongs to; its lastPosition is the selected category.
   */
  @Nullable public GridPagerAdapter pagerAdapter;

/**
 * Replaced on every call to onCreateViewHolder(), so it holds only the most recently created row's binding.
 */
@Nullable
  public SelectableItemBinding binding;

  public FragmentBoundAdapter(int viewType) {
    this.viewType = viewType;
  }

@NotNull
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, int itemViewType) {
    switch (viewType) {
      case 0:
        binding =
            SelectableItemBinding.inflateHealthCategory(
                LayoutInflater.from(parent.getContext()), parent);
        Intrinsics.checkNotNull(binding);
        return new SelectableViewHolder(binding, (HealthFragment) delegate, pagerAdapter, this);
      default:
        binding =
            SelectableItemBinding.inflateSpecialtyCategory(
                LayoutInflater.from(parent.getContext()), parent);
        Intrinsics.checkNotNull(binding);
        return new SpecialtyViewHolder(binding, (DoctorFragment) delegate, pagerAdapter, this);
    }
  }
}
