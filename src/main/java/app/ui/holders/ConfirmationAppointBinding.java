/*
 * Immutable holder for the booking confirmation screen: the doctor's image and details, the chosen
 * date and time, the patient's details, a remark input and the confirm button. Unlike its sibling
 * bindings it keeps only rootView, with no separate root field.
 */
package app.ui.holders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import io.woong.shapedimageview.RoundImageView;

/**
 * Binding of the booking confirmation screen (layout 2131492897). ConfirmationAppointActivity
 * looks the views up and builds it.
 */
public final class ConfirmationAppointBinding implements ViewBinding {

  @NonNull public final MaterialButton confirmButton;

  /**
   * The only editable view on this screen; every other data view is a text view for display.
   */
  @NonNull public final AppCompatEditText remarkInput;

  @NonNull public final RoundImageView doctorImage;

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ToolbarBinding toolbarBinding;

  @NonNull public final AppCompatTextView ageText;

  @NonNull public final AppCompatTextView dateText;

  @NonNull public final AppCompatTextView timeText;

  /**
   * Held like the other detail texts; this class gives it no special formatting.
   */
  @NonNull public final AppCompatTextView cpiNumberText;

  @NonNull public final AppCompatTextView dateOfBirthText;

  @NonNull public final AppCompatTextView doctorNameText;

  @NonNull public final AppCompatTextView educationText;

  @NonNull public final AppCompatTextView genderText;

  @NonNull public final AppCompatTextView nameText;

  @NonNull public final AppCompatTextView phoneText;

  @NonNull public final AppCompatTextView specialtyText;

  /**
   * Eleven consecutive parameters are AppCompatTextView, from ageText to specialtyText, so the
   * compiler cannot catch a wrong order. Match each argument to its field name, or the patient's
   * age could show in the date slot.
   */
  public ConfirmationAppointBinding(@NonNull MaterialButton confirmButton,
      @NonNull AppCompatEditText remarkInput, @NonNull RoundImageView doctorImage,
      @NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbarBinding,
      @NonNull AppCompatTextView ageText, @NonNull AppCompatTextView dateText,
      @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView cpiNumberText,
      @NonNull AppCompatTextView dateOfBirthText, @NonNull AppCompatTextView doctorNameText,
      @NonNull AppCompatTextView educationText, @NonNull AppCompatTextView genderText,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView phoneText,
      @NonNull AppCompatTextView specialtyText) {
    this.confirmButton = confirmButton;
    this.remarkInput = remarkInput;
    this.doctorImage = doctorImage;
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.ageText = ageText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.cpiNumberText = cpiNumberText;
    this.dateOfBirthText = dateOfBirthText;
    this.doctorNameText = doctorNameText;
    this.educationText = educationText;
    this.genderText = genderText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.specialtyText = specialtyText;
  }

  /**
   * Returns rootView, the only root reference this binding keeps.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
