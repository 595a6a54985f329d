/*
 * Immutable holder for every view on the appointment detail screen: the patient's details, the
 * doctor, the meeting date and time, notes, status and a cancel button. Each field is final and
 * set once in the constructor, which checks nothing; the @NonNull marks are only annotations, so
 * every view must be found before the binding is built.
 */
package app.ui.holders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the appointment detail screen (layout 2131492892). AppointmentDetailActivity looks
 * the views up and builds it; AppointmentDetailCallback fills the appointment fields. rootLayout
 * and rootView are the same inflated ConstraintLayout.
 */
public final class AppointmentDetailBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final MaterialButton cancelAppointmentButton;

  @NonNull public final ConstraintLayout rootView;

  /**
   * Nested binding of the included toolbar, built on its own and passed in whole, so the toolbar's
   * views are reached through it rather than through fields here.
   */
  @NonNull public final ToolbarBinding toolbarBinding;

  @NonNull public final AppCompatTextView meetingDateText;

  @NonNull public final AppCompatTextView meetingTimeText;

  @NonNull public final AppCompatTextView dobText;

  @NonNull public final AppCompatTextView doctorNameText;

  @NonNull public final AppCompatTextView doctorEducationText;

  @NonNull public final AppCompatTextView genderText;

  /**
   * A plain text view like the others; any link behaviour is not set up in this class.
   */
  @NonNull public final AppCompatTextView medicalCheckupLinkText;

  @NonNull public final AppCompatTextView appointmentNoteText;

  @NonNull public final AppCompatTextView nameText;

  @NonNull public final AppCompatTextView phoneText;

  @NonNull public final AppCompatTextView patientRemarkText;

  @NonNull public final AppCompatTextView statusText;

  /**
   * Parameters follow field order, and fourteen of them share the AppCompatTextView type. A call
   * that swaps two of them still compiles and shows one value in the other's place, so match each
   * argument to its field name when the layout changes.
   */
  public AppointmentDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton cancelAppointmentButton, @NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding toolbarBinding, @NonNull AppCompatTextView meetingDateText,
      @NonNull AppCompatTextView meetingTimeText, @NonNull AppCompatTextView dobText,
      @NonNull AppCompatTextView doctorNameText, @NonNull AppCompatTextView doctorEducationText,
      @NonNull AppCompatTextView genderText, @NonNull AppCompatTextView medicalCheckupLinkText,
      @NonNull AppCompatTextView appointmentNoteText, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView phoneText, @NonNull AppCompatTextView patientRemarkText,
      @NonNull AppCompatTextView statusText) {
    this.rootLayout = rootLayout;
    this.cancelAppointmentButton = cancelAppointmentButton;
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.meetingDateText = meetingDateText;
    this.meetingTimeText = meetingTimeText;
    this.dobText = dobText;
    this.doctorNameText = doctorNameText;
    this.doctorEducationText = doctorEducationText;
    this.genderText = genderText;
    this.medicalCheckupLinkText = medicalCheckupLinkText;
    this.appointmentNoteText = appointmentNoteText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.patientRemarkText = patientRemarkText;
    this.statusText = statusText;
  }

  /**
   * Returns rootLayout. rootView is never read in this class, so code that needs the root should
   * use getRoot.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
