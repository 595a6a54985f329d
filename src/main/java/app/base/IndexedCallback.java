package app.base;

import k4.Function1;

/**
 * Pairs a callback with an index and has no behaviour of its own.
 */
public final class IndexedCallback {
    public final int index;
    public final Function1 callback;

    public IndexedCallback(Function1 callback, int index) {
        this.index = index;
        this.callback = callback;
    }
}
