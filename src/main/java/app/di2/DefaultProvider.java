package app.di2;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

public final class DefaultProvider implements Provider {
   @Override
   public final Object get() {
      // Builds a new RetainedLifecycleImpl on every call.
      return new RetainedLifecycleImpl();
   }
}
