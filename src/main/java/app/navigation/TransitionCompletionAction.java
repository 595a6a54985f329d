/*
 * Function0 callback that, when invoked, marks every entry in the navigator state's
 * transitions-in-progress set as complete. It then returns Unit, so Kotlin callers see an ordinary
 * Unit-returning function.
 */
package app.navigation;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavigatorState;
import androidx.navigation.fragment.FragmentNavigator;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransitionCompletionAction implements Function0<Object> {
  public final NavigatorState state;
  public final FragmentNavigator navigator;
  public final Fragment fragment;

  public TransitionCompletionAction(NavBackStackEntry entry, NavigatorState state, FragmentNavigator
          navigator, Fragment fragment) {
    this.state = state;
    this.navigator = navigator;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    // The set is read once here. The per-entry log is guarded by FragmentManager's verbose flag,
    // so its message string is built only when that logging is on.
    Iterator<NavBackStackEntry> iterator = this.state.getTransitionsInProgress().getValue().iterator();
    while (iterator.hasNext()) {
      NavBackStackEntry entry = iterator.next();

      if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
        Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + this.fragment + " viewmodel being cleared");
      }

      this.state.markTransitionComplete(entry);
    }

    return Unit.INSTANCE;
  }
}
