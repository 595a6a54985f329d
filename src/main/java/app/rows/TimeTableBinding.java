/*
 * Holds the root and the two text views of one time-table row, all passed in by the caller. It
 * does no inflating or view lookup of its own.
 */
package app.rows;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the time-table row of the doctor detail screen (viewholder_time_table): day and time
 * slot, bound by InfoViewHolder.
 */
public final class TimeTableBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final AppCompatTextView dayTextView;

  @NonNull public final AppCompatTextView timeSlotTextView;

  public TimeTableBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dayTextView,
      @NonNull AppCompatTextView timeSlotTextView) {
    // Nothing here checks the arguments; the @NonNull annotations only state the expectation.
    this.rootView = rootView;
    this.dayTextView = dayTextView;
    this.timeSlotTextView = timeSlotTextView;
  }
}
