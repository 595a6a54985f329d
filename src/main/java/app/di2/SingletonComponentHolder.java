/*
 * Activity-level component that carries the singleton and activity-retained components, supplies
 * Hilt's view-model factory for activities and hands out fragment component builders that include
 * itself. The key set it gives Hilt is built from ServiceFactory.VIEW_MODELS, the same table
 * UseCaseProviderHolder walks to build its provider map, so the classes marked as view models and
 * the classes that have providers stay in step as long as both read that table.
 */
package app.di2;

import app.base.BaseActivityInjector;
import app.base.MyProfileComponent;
import app.base.NotificationComponent;
import app.base.NotificationDetailComponent;
import app.base.RoomDetailComponent;
import base.DoctorAppointmentActivityInjector;
import base.ConfirmationAppointActivityInjector;
import base.DoctorDetailActivityInjector;
import base.DoctorSearchActivityInjector;
import base.HealthPackageTCActivityInjector;
import base.LoginActivityInjector;
import base.MedicalCheckUpHistoryActivityInjector;
import ui.AppointmentDetailActivityInjector;
import ui.AppointmentHistoryActivityInjector;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;

public final class SingletonComponentHolder implements BaseActivityInjector, AppointmentDetailActivityInjector, AppointmentHistoryActivityInjector, ConfirmationAppointActivityInjector, DoctorAppointmentActivityInjector, DoctorDetailActivityInjector, DoctorSearchActivityInjector, HealthPackageTCActivityInjector, LoginActivityInjector, MedicalCheckUpHistoryActivityInjector, MyProfileComponent, NotificationComponent, NotificationDetailComponent, RoomDetailComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, dagger.hilt.android.components.ActivityComponent {
   public final SingletonComponent singletonComponent;
   public final SingletonComponentHolder self;
   public final ActivityComponent activityComponent;

   public SingletonComponentHolder(SingletonComponent singletonComponent, ActivityComponent activityComponent) {
      this.self = this;
      this.singletonComponent = singletonComponent;
      this.activityComponent = activityComponent;
   }

   @Override
   public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Class names of the view models that can be provided.
      MapBuilder<String, Boolean> viewModelKeys = MapBuilder.newMapBuilder(ServiceFactory.VIEW_MODELS.length);
      for (Class<?> viewModel : ServiceFactory.VIEW_MODELS) {
         // Each class name maps to TRUE; Hilt only needs to know whether a key is present.
         viewModelKeys.put(viewModel.getName(), Boolean.TRUE);
      }
      // LazyClassKeyMap stores the keys as class names but lets Hilt look entries up by Class.
      Map<Class<?>, Boolean> keySet = LazyClassKeyMap.of(viewModelKeys.build());
      // Hilt pairs the key set with this builder, which receives the singleton and retained
      // components.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, new ViewModelCBuilder(this.singletonComponent, this.activityComponent));
   }

   @Override
   public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new builder per call, given both outer components and this holder.
      return new FragmentCBuilder(this.singletonComponent, this.activityComponent, this.self);
   }
}
