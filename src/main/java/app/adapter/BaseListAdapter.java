package app.adapter;

import app.ui.viewholder.BindableViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import w0.V;
import w0.w_2;

/**
 * Small base adapter that maintains a single nullable item list.
 */
public abstract class BaseListAdapter
    extends w_2 {

  @Nullable
  public List<?> items = new ArrayList<>();

  @Override
  public final int a() {
    l4.i.b(items);
    List<?> items = this.items;
    return items.size();
  }

  @Override
  public final void d(V holder, int position) {
    // Every holder a subclass creates must be a BindableViewHolder, or this cast throws.
    BindableViewHolder bindable = (BindableViewHolder) holder;
    List<?> items = this.items;
    l4.i.b(items);
    bindable.bind(items.get(position));
  }

  /**
   * Stores the caller's list itself with no copy, so later changes to that list change the count
   * a() returns.
   */
  public final void setItems(@NotNull List<?> newData) {
        items = newData;
        c();
  }
}
