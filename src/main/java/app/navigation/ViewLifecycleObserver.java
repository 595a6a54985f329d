package app.navigation;

import androidx.lifecycle.o_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;
import androidx.navigation.fragment.FragmentNavigator;

import h0.U_2;
import h0.u_2;

import k4.l_2;

import l4.i;

public final class ViewLifecycleObserver implements l_2 {
  public final u_2 fragment;
  public final p0.h entry;
  public final FragmentNavigator navigator;

  public ViewLifecycleObserver(FragmentNavigator navigator, u_2 fragment, p0.h entry) {
    this.navigator = navigator;
    this.fragment = fragment;
    this.entry = entry;
  }

  @Override
  public final Object invoke(Object o) {
    t_2 owner = (t_2) o;
    var observer = this;
    var goingBackEntries = observer.navigator.g;
    var currentFragment = observer.fragment;
    var isGoingBack = false;
    // Fragments that are being popped get no lifecycle observer.
    if (goingBackEntries == null || !goingBackEntries.isEmpty()) {
      for (var pending : goingBackEntries) {
            if (i.a(((X3.f_2) pending).j, currentFragment.H)) {
                isGoingBack = true;

                break;
            }
      }
    }

    if (owner != null) {
        if (!isGoingBack) {
            U_2 viewLifecycleOwner = currentFragment.X;
            if (viewLifecycleOwner == null) {
                throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + currentFragment + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
            } else {
                viewLifecycleOwner.c();
                v_2 lifecycle = viewLifecycleOwner.n;
                if (lifecycle.c.compareTo(o_2.CREATED) >= 0) {
                    lifecycle.a((s_2) observer.navigator.i_2.invoke(observer.entry));
                }
            }
        }
    }

    return X3.l_2.a;
  }
}
