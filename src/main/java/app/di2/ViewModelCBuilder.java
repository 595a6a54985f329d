/*
 * Collects the saved-state handle and lifecycle of one view model being created, and builds a
 * UseCaseProviderHolder from them and the two parent components. Both setters reject null and
 * build checks both values, so each setter must be called before build, in either order.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/** Builds the view-model component (UseCaseProviderHolder) for one view model being created. */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
   public final SingletonComponent singletonComponent;
   public final ActivityComponent activityComponent;
   /**
    * Stays null until its setter runs, and build then throws for the missing value.
    */
   public SavedStateHandle savedStateHandle;
   public ViewModelLifecycle viewModelLifecycle;

   public ViewModelCBuilder(SingletonComponent singletonComponent, ActivityComponent activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityComponent = activityComponent;
   }

   @Override
   public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
   }

   @Override
   public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
   }

   @Override
   public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
      // Both collected values are passed on here, unlike the activity and fragment builders, whose
      // inputs are only checked.
      return new UseCaseProviderHolder(this.singletonComponent, this.activityComponent, this.savedStateHandle, this.viewModelLifecycle);
   }
}
