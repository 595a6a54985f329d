/*
 * Collects the fragment for one fragment component, then builds a SubComponent from the parent
 * activity component alone. The singleton component, the activity-retained component and the
 * fragment itself are held here but never passed to it.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/** Builds the fragment component (SubComponent) of one fragment instance. */
public final class FragmentCBuilder implements FragmentComponentBuilder {
   public final SingletonComponent singletonComponent;
   public final ActivityComponent activityComponent;
   public final SingletonComponentHolder activityCImpl;
   public Fragment fragment;

   public FragmentCBuilder(SingletonComponent singletonComponent, ActivityComponent activityComponent, SingletonComponentHolder activityCImpl) {
      this.singletonComponent = singletonComponent;
      this.activityComponent = activityComponent;
      this.activityCImpl = activityCImpl;
   }

   @Override
   public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected here, so build fails only when fragment() was skipped.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
   }

   @Override
   public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
      return new SubComponent(this.activityCImpl);
   }
}
