/*
 * Holds final references to the views of a profile form, all set by a constructor that copies each
 * argument into the field of the same name and does nothing else. The class keeps no state of its
 * own, so what the user typed, picked or toggled is read from these views by the code that owns
 * the binding. The toolbar is reached through a nested ToolbarBinding rather than as a single
 * view.
 */
package app.ui.holders;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileFormBinding {

  @NonNull public final TextInputEditText nrcNumberInput;

  @NonNull public final TextInputEditText phoneInput;

  @NonNull public final FloatingActionButton cameraButton;

  @NonNull public final CircleImageView avatarView;

  @NonNull public final ConstraintLayout contentLayout;

  /**
   * The three spinners are independent fields; nothing in this class ties one's selection to
   * another's items.
   */
  @NonNull public final AppCompatSpinner nrcTypeSpinner;

  @NonNull public final AppCompatSpinner stateSpinner;

  @NonNull public final AppCompatSpinner townshipSpinner;

  @NonNull public final AppCompatTextView dateOfBirthText;

  @NonNull public final TextInputLayout nameLayout;

  @NonNull public final TextInputLayout nrcNumberLayout;

  @NonNull public final TextInputLayout phoneLayout;

  @NonNull public final ToolbarBinding toolbarBinding;

  @NonNull public final AppCompatTextView cpiNumberText;

  @NonNull public final AppCompatTextView certificateNoText;

  /**
   * Twenty-two positional arguments with many repeated types (four TextInputEditText, three
   * AppCompatSpinner, three TextInputLayout, three AppCompatTextView), so a swap at the call site
   * still compiles and binds the wrong view. Callers must follow this parameter order, not the
   * field order.
   */
  public ProfileFormBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton saveButton,
      @NonNull MaterialCardView femaleCard,
      @NonNull MaterialCardView maleCard,
      @NonNull TextInputEditText emailInput,
      @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText nrcNumberInput,
      @NonNull TextInputEditText phoneInput,
      @NonNull FloatingActionButton cameraButton,
      @NonNull CircleImageView avatarView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatSpinner nrcTypeSpinner,
      @NonNull AppCompatSpinner stateSpinner,
      @NonNull AppCompatSpinner townshipSpinner,
      @NonNull AppCompatTextView dateOfBirthText,
      @NonNull TextInputLayout nameLayout,
      @NonNull TextInputLayout nrcNumberLayout,
      @NonNull TextInputLayout phoneLayout,
      @NonNull ToolbarBinding toolbarBinding,
      @NonNull AppCompatTextView cpiNumberText,
      @NonNull AppCompatTextView certificateNoText) {
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.femaleCard = femaleCard;
    this.maleCard = maleCard;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.nrcNumberInput = nrcNumberInput;
    this.phoneInput = phoneInput;
    this.cameraButton = cameraButton;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.nrcTypeSpinner = nrcTypeSpinner;
    this.stateSpinner = stateSpinner;
    this.townshipSpinner = townshipSpinner;
    this.dateOfBirthText = dateOfBirthText;
    this.nameLayout = nameLayout;
    this.nrcNumberLayout = nrcNumberLayout;
    this.phoneLayout = phoneLayout;
    this.toolbarBinding = toolbarBinding;
    this.cpiNumberText = cpiNumberText;
    this.certificateNoText = certificateNoText;
  }

  /**
   * Declared after the constructor but final like the rest, so the constructor's assignment is its
   * only one; a new field needs a new parameter and assignment there.
   */
  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final MaterialButton cancelButton;

  @NonNull public final MaterialButton saveButton;

  /**
   * femaleCard and maleCard are two MaterialCardView fields with no shared group object, so any
   * either-or choice between them is kept outside this class.
   */
  @NonNull public final MaterialCardView femaleCard;

  @NonNull public final MaterialCardView maleCard;

  @NonNull public final TextInputEditText emailInput;

  @NonNull public final TextInputEditText nameInput;
}
