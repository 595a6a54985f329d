/*
 * Holds the views of the notification list screen, so code can reach the list and its toolbar
 * without repeated lookups. The constructor is public and checks nothing, so its callers must pass
 * real views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.holders.ToolbarBinding;

/**
 * Binding of the notification list screen (layout 2131492909). NotificationActivity looks the
 * views up and builds it; root and rootView are the same inflated ConstraintLayout.
 */
public final class NotificationBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final ToolbarBinding toolbarBinding;

  public NotificationBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding toolbarBinding) {
    this.root = root;
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
