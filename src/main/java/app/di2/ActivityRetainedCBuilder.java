/*
 * Requires a SavedStateHandleHolder before building, then returns a new ActivityComponent that
 * wraps only the singleton component. The holder is checked but not handed to the component.
 */
package app.di2;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/** Builds the activity-retained component (ActivityComponent) of one activity. */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
   public final SingletonComponent singletonComponent;
   public SavedStateHandleHolder savedStateHandleHolder;

   public ActivityRetainedCBuilder(SingletonComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
   }

   @Override
   public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // checkNotNull rejects null at the setter, so the check in build fails only when this setter
      // was never called.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
   }

   @Override
   public ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityComponent(this.singletonComponent);
   }
}
