/*
 * Builds and holds the health hotline screen's views using the usual view-binding pattern. inflate
 * parses activity_health_hotline, and bind finds each required child by id, with one null check
 * per view. The shared id variable always names the last view looked up, so a failed lookup
 * reports exactly that view. The private constructor makes bind the only way to get an instance.
 */
package app.ui.holders;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldetia.user.R;

/**
 * Binding of the health hotline screen (activity_health_hotline): the toolbar include, the title,
 * the description, the title of the first hotline group and the list of its numbers.
 */
public final class HealthHotlineBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final ToolbarBinding toolbarBinding;

  @NonNull public final AppCompatTextView titleText;

  @NonNull public final AppCompatTextView descriptionText;

  @NonNull public final AppCompatTextView contextTitleText;

  @NonNull public final RecyclerView hotlineList;

  private HealthHotlineBinding(@NonNull ConstraintLayout root, @NonNull ToolbarBinding toolbarBinding,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatTextView contextTitleText, @NonNull RecyclerView hotlineList) {
    this.root = root;
    this.toolbarBinding = toolbarBinding;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.contextTitleText = contextTitleText;
    this.hotlineList = hotlineList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static HealthHotlineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the detached root, so attaching it stays with
    // the caller.
    return bind(inflater.inflate(R.layout.activity_health_hotline, null, false));
  }

  /** Binds the screen's root view; throws NullPointerException if a view is missing. */
  @NonNull
  public static HealthHotlineBinding bind(@NonNull View rootView) {
    int id = R.id.toolbar_health_hotline;
    View toolbarView = ViewBindings.findChildViewById(rootView, id);
    if (toolbarView != null) {
      // The toolbar is an included layout, so its views are reached through a nested binding built
      // from the found view.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText != null) {
        id = R.id.tv_description;
        AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
        if (descriptionText != null) {
          id = R.id.tv_context_title;
          AppCompatTextView contextTitleText = ViewBindings.findChildViewById(rootView, id);
          if (contextTitleText != null) {
            id = R.id.rv_hotline;
            RecyclerView hotlineList = ViewBindings.findChildViewById(rootView, id);
            if (hotlineList != null) {
              // The cast expects the layout's root to be a ConstraintLayout; any other root type
              // throws ClassCastException here instead of the missing-view error.
              return new HealthHotlineBinding((ConstraintLayout) rootView, toolbarBinding, titleText,
                  descriptionText, contextTitleText, hotlineList);
            }
          }
        }
      }
    }
    // Reached only after some lookup returned null. For example, if tv_description is absent, id
    // still holds R.id.tv_description, and getResourceName puts its full resource name into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
