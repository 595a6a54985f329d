/*
 * Fragment-level component that keeps a reference to its activity-level SingletonComponentHolder
 * and forwards view-model factory requests to it, so fragments see the same set of view models as
 * their activity.
 */
package app.di2;

import app.ui.hilt.AccountFragmentInjector;
import app.ui.hilt.BaseFragmentInjector;
import app.ui.hilt.HealthFragmentInjector;
import app.ui.hilt.DoctorFragmentInjector;
import app.ui.hilt.HomeFragmentInjector;
import app.ui.hilt.RoomFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class SubComponent implements BaseFragmentInjector, AccountFragmentInjector, DoctorFragmentInjector, HealthFragmentInjector, HomeFragmentInjector, RoomFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, FragmentComponent {
   public final SingletonComponentHolder parent;

   public SubComponent(SingletonComponentHolder parent) {
      this.parent = parent;
   }

   @Override
   public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Nothing is cached here, so each call makes the parent build a fresh key map.
      return this.parent.getHiltInternalFactoryFactory();
   }
}
