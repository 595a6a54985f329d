package app.navigation;

import androidx.navigation.fragment.DialogFragmentNavigator;

import h0.L_2;
import h0.P_2;
import h0.u_2;

import java.util.Collection;

import l4.i;
import l4.t_2;

public final class DialogDismissListener implements P_2 {
    
  public final DialogFragmentNavigator navigator;
  
  public DialogDismissListener(DialogFragmentNavigator navigator) {
    this.navigator = navigator;
  }
  
  @Override
  public final void a(L_2 fragmentManager, u_2 childFragment) {
    i.e(fragmentManager, "<unused var>");
    i.e(childFragment, "childFragment");
    
    var  fm2 = navigator;
    Collection<String> collection = fm2.e;
    var tag = childFragment.H;
    
    if(collection instanceof m4.a_2 && !(collection instanceof m4.b_2)){
      t_2.e(collection, "kotlin.collections.MutableCollection");
      throw null;
    }
    // Observe the dialog's lifecycle only if this navigator was still tracking it.
    if(collection.remove(tag)) {
  
      var lifecycle = childFragment.W;
      
      lifecycle.a(fm2.f);
  
    }
    
    var  map = fm2.g;
    var key = childFragment.H;
    t_2.a(map);
    map.remove(key);
    
  }
}
