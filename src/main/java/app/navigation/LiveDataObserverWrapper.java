/*
 * Adapts a Kotlin one-argument function into a LiveData Observer and forwards each value to it.
 * Two wrappers around equal functions compare equal and hash alike, so collections keyed by
 * observer treat them as one.
 */
package app.navigation;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LiveDataObserverWrapper implements Observer<Object> {
    public final Function1<Object, ?> observerFn;

    public LiveDataObserverWrapper(Function1<Object, ?> observerFn) {
        this.observerFn = observerFn;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        observerFn.invoke(o);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Observer && (other instanceof LiveDataObserverWrapper)
                && observerFn.equals(((LiveDataObserverWrapper) other).observerFn);
    }

    @Override
    public int hashCode() {
        return observerFn.hashCode();
    }
}
