/*
 * Wraps the main screen's root together with direct references to its bottom navigation,
 * notification image and fragment container. inflate builds the layout with no parent and passes
 * it to bind. bind looks the three children up one after another, then either returns a binding
 * holding them and the cast root or throws with the name of the first id it did not find. Every
 * field is final, so a binding keeps the same views for its whole life.
 */
package app.ui.holders;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.meldetia.user.R;

/**
 * Binding of the main screen (activity_main): the container of the five tab fragments, the
 * bottom navigation (menu items nav_home, nav_doctor, nav_health, nav_room, nav_account) and the
 * notification icon.
 */
public final class MainBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final BottomNavigationView bottomNavigation;

  @NonNull public final AppCompatImageView notificationButton;

  @NonNull public final FragmentContainerView fragmentContainer;

  private MainBinding(@NonNull ConstraintLayout root,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull AppCompatImageView notificationButton,
      @NonNull FragmentContainerView fragmentContainer) {
    this.root = root;
    this.bottomNavigation = bottomNavigation;
    this.notificationButton = notificationButton;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root stays detached, and bind
    // receives that root itself.
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  /** Binds the screen's root view; throws NullPointerException if a view is missing. */
  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a search returns null it still names that view
    // for the message below; when bottom_navigation is missing, the other two are never looked up.
    int id = R.id.bottom_navigation;
    BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
    if (bottomNavigation != null) {
      id = R.id.img_notification;
      AppCompatImageView notificationButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationButton != null) {
        id = R.id.nav_host_fragment;
        FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer != null) {
          return new MainBinding((ConstraintLayout) rootView, bottomNavigation, notificationButton,
              fragmentContainer);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
