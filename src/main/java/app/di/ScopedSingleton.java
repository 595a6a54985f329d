/*
 * Wraps a Provider so the delegate's get() runs at most once and its result is returned ever
 * after. of() seeds instance with the UNINITIALIZED sentinel and keeps the delegate, and get()
 * does double-checked locking on the volatile instance.
 */
package app.di;

import javax.inject.Provider;

public final class ScopedSingleton implements Provider {
  /**
   * Matched by identity only, so a delegate that returns null still counts as initialized.
   */
  public static final Object UNINITIALIZED = new Object();

  /**
   * Returns a provider that always returns the same instance instead of invoking
   * {@code delegate.get()} every time it is needed.
   */
  public static Provider of(Provider delegate) {
    // Avoid double wrapping.
    if (delegate instanceof ScopedSingleton) {
      return delegate;
    }
    ScopedSingleton singleton = new ScopedSingleton();
    singleton.instance = UNINITIALIZED;
    singleton.provider = delegate;
    return singleton;
  }

  @Override
  public final Object get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          // The lock is reentrant, so the delegate may call back into get() on this thread and
          // store a value first; a different object stored there means a cycle.
          Object currentValue = instance;
          if (currentValue != UNINITIALIZED && currentValue != result) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning different results: "
                            + currentValue
                            + " & "
                            + result
                            + ". This is likely due to a circular dependency.");
          }
          instance = result;
          // null out the reference to provider, we do not need it any more
          provider = null;
        }
      }
    }
    return result;
  }



  public volatile Object instance;

  public volatile Provider provider;

  public ScopedSingleton() {}
}
