/*
 * Immutable holder for the booking screen: the doctor's photo and details, RecyclerViews for dates
 * and time slots, a label over the slots, and the book and back controls. The constructor stores
 * each argument unchecked.
 */
package app.ui.holders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import io.woong.shapedimageview.RoundImageView;

/**
 * Binding of the appointment booking screen (layout 2131492893). DoctorAppointmentActivity looks
 * the views up and builds it; root and rootView are the same inflated ConstraintLayout.
 */
public final class DoctorAppointmentBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final MaterialButton bookButton;

  /**
   * Back is an image view, not a toolbar include, so this binding has no ToolbarBinding, unlike
   * the other detail screens.
   */
  @NonNull public final AppCompatImageView backButton;

  @NonNull public final RoundImageView profileImage;

  @NonNull public final AppCompatTextView timeSlotLabel;

  @NonNull public final ConstraintLayout rootView;

  /**
   * Both lists are RecyclerView, so swapping dateRecycler and timeSlotRecycler in the constructor
   * call would compile and put dates where time slots belong.
   */
  @NonNull public final RecyclerView dateRecycler;

  @NonNull public final RecyclerView timeSlotRecycler;

  @NonNull public final AppCompatTextView doctorNameText;

  @NonNull public final AppCompatTextView educationText;

  @NonNull public final AppCompatTextView specialtyText;

  public DoctorAppointmentBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton bookButton, @NonNull AppCompatImageView backButton,
      @NonNull RoundImageView profileImage, @NonNull AppCompatTextView timeSlotLabel,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView dateRecycler,
      @NonNull RecyclerView timeSlotRecycler, @NonNull AppCompatTextView doctorNameText,
      @NonNull AppCompatTextView educationText, @NonNull AppCompatTextView specialtyText) {
    this.root = root;
    this.bookButton = bookButton;
    this.backButton = backButton;
    this.profileImage = profileImage;
    this.timeSlotLabel = timeSlotLabel;
    this.rootView = rootView;
    this.dateRecycler = dateRecycler;
    this.timeSlotRecycler = timeSlotRecycler;
    this.doctorNameText = doctorNameText;
    this.educationText = educationText;
    this.specialtyText = specialtyText;
  }

  /**
   * Returns root; rootView is stored too but is never read here.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
