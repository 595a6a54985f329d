/*
 * Activity-retained dependency component: it creates activity component builders that carry both
 * itself and the application-wide SingletonComponent, and it hands out one retained lifecycle per
 * instance, created the first time it is asked for.
 */
package app.di2;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityComponent implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent, ActivityRetainedComponent {
   public final Provider retainedLifecycleProvider;
   public final SingletonComponent singletonComponent;
   public final ActivityComponent self;

   public ActivityComponent(SingletonComponent singletonComponent) {
      this.self = this;
      this.singletonComponent = singletonComponent;
      // DoubleCheck keeps the first result, so although DefaultProvider makes a new lifecycle on
      // every call, each component holds a single lifecycle for all callers.
      this.retainedLifecycleProvider = DoubleCheck.provider(new DefaultProvider());
   }

   @Override
   public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder, given the singleton component and this component.
      return new ActivityCBuilder(this.singletonComponent, this.self);
   }

   @Override
   public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) this.retainedLifecycleProvider.get();
   }
}
