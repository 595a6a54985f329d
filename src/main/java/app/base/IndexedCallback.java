package app.base;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

/**
 * Positive-button listener of a date picker: hands the picked day (epoch milliseconds) to the
 * callback. The index only tells the call sites apart.
 */
public final class IndexedCallback implements MaterialPickerOnPositiveButtonClickListener<Long> {
    public final int index;
    public final Function1 callback;

    public IndexedCallback(Function1 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public void onPositiveButtonClick(Long selection) {
        this.callback.invoke(selection);
    }
}
