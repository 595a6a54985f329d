package app.adapter;

import app.ui.viewholder.BindableViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Small base adapter that maintains a single nullable item list.
 */
public abstract class BaseListAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  @Nullable
  public List<?> items = new ArrayList<>();

  @Override
  public final int getItemCount() {
    Intrinsics.checkNotNull(items);
    return items.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Every holder a subclass creates must be a BindableViewHolder, or this cast throws.
    BindableViewHolder bindable = (BindableViewHolder) holder;
    Intrinsics.checkNotNull(items);
    bindable.bind(items.get(position));
  }

  /**
   * Stores the caller's list itself with no copy, so later changes to that list change the count
   * getItemCount() returns.
   */
  public final void setItems(@NotNull List<?> newData) {
        items = newData;
        notifyDataSetChanged();
  }
}
