package app.navigation;

import android.util.Log;

import androidx.navigation.fragment.FragmentNavigator;

import h0.u_2;

import java.util.Iterator;

import p0.l_2;

import w4.x_2;

public final class TransitionCompletionAction implements k4.a_2 {
  public final l_2 state;
  public final FragmentNavigator navigator;
  public final u_2 fragment;

  public TransitionCompletionAction(p0.h entry, l_2 state, FragmentNavigator
          navigator, u_2 fragment) {
    this.state = state;
    this.navigator = navigator;
    this.fragment = fragment;
  }

  @Override
  public final Object a() {
    var navigatorState = this.state;
    Iterator<p0.h> iterator = ((Iterable<p0.h>) ((x_2) navigatorState.f.j).g()).iterator();
    while (iterator.hasNext()) {
      p0.h entry = iterator.next();

      if (FragmentNavigator.n()) {
        Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + this.fragment + " viewmodel being cleared");
      }

      navigatorState.c(entry);
    }

    return X3.l_2.a;
  }
}
