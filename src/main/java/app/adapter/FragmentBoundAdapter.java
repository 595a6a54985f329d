package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.hilt.HiltBaseFragment;
import app.ui.viewholder.SelectableViewHolder;
import app.ui.viewholder.SpecialtyViewHolder;

import com.meldetia.user.fragments.DoctorFragment;
import com.meldetia.user.fragments.HealthFragment;

import f3.w_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import w0.V;

/**
 * Adapter whose view type picks a SelectableViewHolder for type 0 and a SpecialtyViewHolder for
 * any other value. Both build their binding with the same call.
 */
public final class FragmentBoundAdapter extends BaseListAdapter {

  public final int viewType;

  /**
   * Must be null or a HealthFragment for view type 0, and null or a DoctorFragment otherwise, or
   * the cast in e() throws.
   */
  @Nullable public HiltBaseFragment fragment;
  /**
   * Must be null or a LoadingDialog, since e() casts it to one for every view type.
   */
  @Nullable public F0.a_2 callback;

/**
 * Replaced on every call to e(), so it holds only the most recently created row's binding.
 */
@Nullable
  public w_2 binding;

  public FragmentBoundAdapter(int viewType) {
    this.viewType = viewType;
  }

@NotNull
  @Override
  public final V e(@NotNull final ViewGroup parent) {
    switch (viewType) {
      case 0:
        binding =
            w_2.t(
                LayoutInflater.from(parent.getContext()), parent);
        l4.i.b(binding);
        return new SelectableViewHolder(binding, (HealthFragment) fragment, (LoadingDialog) callback, this);
      default:
        binding =
            w_2.t(
                LayoutInflater.from(parent.getContext()), parent);
        l4.i.b(binding);
        return new SpecialtyViewHolder(binding, (DoctorFragment) fragment, (LoadingDialog) callback, this);
    }
  }
}
