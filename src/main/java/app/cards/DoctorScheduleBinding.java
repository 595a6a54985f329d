/*
 * Typed holder for the views of one doctor-schedule card: the round photo and four text views for
 * name, date, speciality and time, all fixed at construction. Unlike the positional card bindings,
 * each field already has its widget type, so readers need no casts.
 */
package app.cards;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of the doctor-schedule card of the home tab (viewholder_doctor_schedule), bound by
 * InfoViewHolder.
 */
public final class DoctorScheduleBinding {

  @NonNull public final MaterialCardView rootView;

  @NonNull public final CircleImageView image;

  @NonNull public final AppCompatTextView nameView;

  @NonNull public final AppCompatTextView dateView;

  @NonNull public final AppCompatTextView specialityView;

  @NonNull public final AppCompatTextView timeView;

  public DoctorScheduleBinding(
      @NonNull MaterialCardView rootView,
      @NonNull CircleImageView image,
      @NonNull AppCompatTextView nameView,
      @NonNull AppCompatTextView dateView,
      @NonNull AppCompatTextView specialityView,
      @NonNull AppCompatTextView timeView) {
    this.rootView = rootView;
    this.image = image;
    this.nameView = nameView;
    this.dateView = dateView;
    this.specialityView = specialityView;
    this.timeView = timeView;
  }
}
