package app.di2;

import app.base.A_2;
import app.base.D_2;
import app.base.F0_2;
import app.base.H_2;
import app.base.I0_2;
import app.base.J_2;
import app.base.M_2;
import app.base.MainComponent;
import app.base.ModuleProvider;
import app.base.N_2;
import app.base.ProfileBinding;
import app.base.RoomDetailComponent;
import app.base.S_2;
import app.base.T_2;
import app.base.Y_2;
import app.base.j0_2;
import app.base.j_2;
import app.base.l0;
import app.base.o_2;
import app.base.u_2;
import app.base.x_2;

import com.google.android.gms.internal.measurement.g1_2;

import java.util.Collections;
import java.util.Map;

public final class SingletonComponentHolder implements ProfileBinding, j_2, ModuleProvider, o_2, u_2, x_2, A_2, D_2, H_2, J_2, M_2, N_2, S_2, T_2, Y_2, MainComponent, j0_2, l0, RoomDetailComponent, F0_2, I0_2, N3.a_2, O3.g_2, Q3.a_2 {
   public final SingletonComponent singletonComponent;
   public final SingletonComponentHolder self;
   public final ActivityComponent activityComponent;

   public SingletonComponentHolder(SingletonComponent singletonComponent, ActivityComponent activityComponent) {
      this.self = this;
      this.singletonComponent = singletonComponent;
      this.activityComponent = activityComponent;
   }

   /**
    * Builds a new key map and component pair on every call. The map is wrapped read-only, so
    * nothing given it can add keys.
    */
   public final g1_2 a() {
      // Class names of the view models that can be provided.
      Map viewModelKeys = new R3.c_2(0).a;
      // These eighteen keys match the view models ServiceFactory builds for indices 0 to 17, in
      // the same order.
      viewModelKeys.put("A3.b", Boolean.TRUE);
      viewModelKeys.put("A3.d", Boolean.TRUE);
      viewModelKeys.put("A3.e", Boolean.TRUE);
      viewModelKeys.put("A3.f", Boolean.TRUE);
      viewModelKeys.put("A3.h", Boolean.TRUE);
      viewModelKeys.put("A3.j", Boolean.TRUE);
      viewModelKeys.put("A3.k", Boolean.TRUE);
      viewModelKeys.put("A3.m", Boolean.TRUE);
      viewModelKeys.put("A3.n", Boolean.TRUE);
      viewModelKeys.put("A3.p", Boolean.TRUE);
      viewModelKeys.put("A3.q", Boolean.TRUE);
      viewModelKeys.put("A3.r", Boolean.TRUE);
      viewModelKeys.put("A3.s", Boolean.TRUE);
      viewModelKeys.put("A3.u", Boolean.TRUE);
      viewModelKeys.put("A3.w", Boolean.TRUE);
      viewModelKeys.put("A3.y", Boolean.TRUE);
      viewModelKeys.put("A3.z", Boolean.TRUE);
      viewModelKeys.put("A3.B", Boolean.TRUE);
      // With eighteen keys added the map is never empty here; the empty branch matters only if
      // every put is removed.
      Map keys = viewModelKeys.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(viewModelKeys);
      R3.b_2 keySet = new R3.b_2(keys);
      return new g1_2(21, keySet, new e0.a_2(this.singletonComponent, this.activityComponent));
   }
}
