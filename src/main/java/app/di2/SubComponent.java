package app.di2;

import app.ui.hilt.BaseViewComponent;
import app.ui.hilt.d_2;
import app.ui.hilt.f_2;
import app.ui.hilt.g_2;
import app.ui.hilt.o_2;
import app.ui.hilt.p_2;

/**
 * Holds only its parent holder; it creates no providers of its own.
 */
public final class SubComponent implements d_2, f_2, g_2, BaseViewComponent, o_2, p_2, N3.b_2, Q3.a_2 {
   public final SingletonComponentHolder parent;

   public SubComponent(SingletonComponentHolder parent) {
      this.parent = parent;
   }
}
