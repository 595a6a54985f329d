package app.navigation;

import androidx.annotation.Nullable;
import androidx.lifecycle.B_2;

public final class LiveDataObserverWrapper implements B_2 {
    public final ViewLifecycleObserver observerFn;

    public LiveDataObserverWrapper(ViewLifecycleObserver observerFn) {
        this.observerFn = observerFn;
    }

    @Override
    public void a(@Nullable Object o) {
        observerFn.invoke(o);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof B_2 && (other instanceof LiveDataObserverWrapper)
                && observerFn.equals(((LiveDataObserverWrapper) other).observerFn);
    }

    @Override
    public int hashCode() {
        return observerFn.hashCode();
    }
}
