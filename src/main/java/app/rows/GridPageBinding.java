/*
 * Inflates one grid page detached from its parent and exposes the RecyclerView under two names, so
 * callers can use either.
 */
package app.rows;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldetia.user.R;

/**
 * Binding of one page of the category pagers (item_grid_page): the page is a RecyclerView, so
 * root and content are the same view.
 */
public final class GridPageBinding {

  @NonNull public final RecyclerView root;

  @NonNull public final RecyclerView content;

  private GridPageBinding(@NonNull RecyclerView root) {
    this.root = root;
    this.content = root;
  }

  @NonNull
  public static GridPageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The cast assumes the layout's top element is a RecyclerView, and any other root throws
    // ClassCastException here. Passing false leaves attaching the view to the caller.
    return new GridPageBinding((RecyclerView) inflater.inflate(R.layout.item_grid_page, parent, false));
  }
}
