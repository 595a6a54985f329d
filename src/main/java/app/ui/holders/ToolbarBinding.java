/*
 * Binds the toolbar that screens include. bind finds the MaterialToolbar and the title text under
 * the include's root and keeps them with that root, throwing with the missing id's name when
 * either is absent. The constructor is private, so bind is the only way to build one.
 */
package app.ui.holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.meldetia.user.R;

/**
 * Binding of the toolbar layout (layout_toolbar) that the screens include, each under its own
 * include id.
 */
public final class ToolbarBinding implements ViewBinding {

  public final View root;

  public final MaterialToolbar toolbar;

  public final AppCompatTextView title;

  private ToolbarBinding(View root, MaterialToolbar toolbar,
      AppCompatTextView title) {
    this.root = root;
    this.toolbar = toolbar;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /** Binds the include's root view; throws NullPointerException if a view is missing. */
  public static ToolbarBinding bind(View rootView) {
    int id = R.id.toolbar;
    MaterialToolbar toolbar = rootView.findViewById(id);
    if (toolbar != null) {
      id = R.id.tv_toolbar_title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title != null) {
        // The root is kept as a plain View, so an include with any root type can be bound.
        return new ToolbarBinding(rootView, toolbar, title);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
