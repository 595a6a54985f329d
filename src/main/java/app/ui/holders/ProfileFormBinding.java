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

  @NonNull public final TextInputEditText phoneInput;

  @NonNull public final TextInputEditText addressInput;

  @NonNull public final FloatingActionButton fabAdd;

  @NonNull public final CircleImageView avatarView;

  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final AppCompatSpinner genderSpinner;

  @NonNull public final AppCompatSpinner countrySpinner;

  @NonNull public final AppCompatSpinner typeSpinner;

  @NonNull public final AppCompatTextView titleText;

  @NonNull public final TextInputLayout nameLayout;

  @NonNull public final TextInputLayout emailLayout;

  @NonNull public final TextInputLayout phoneLayout;

  @NonNull public final ToolbarBinding footerBinding;

  @NonNull public final AppCompatTextView hintText;

  @NonNull public final AppCompatTextView errorText;

  public ProfileFormBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmButton,
      @NonNull MaterialButton cancelButton,
      @NonNull MaterialCardView avatarCard,
      @NonNull MaterialCardView headerCard,
      @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText emailInput,
      @NonNull TextInputEditText phoneInput,
      @NonNull TextInputEditText addressInput,
      @NonNull FloatingActionButton fabAdd,
      @NonNull CircleImageView avatarView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatSpinner genderSpinner,
      @NonNull AppCompatSpinner countrySpinner,
      @NonNull AppCompatSpinner typeSpinner,
      @NonNull AppCompatTextView titleText,
      @NonNull TextInputLayout nameLayout,
      @NonNull TextInputLayout emailLayout,
      @NonNull TextInputLayout phoneLayout,
      @NonNull ToolbarBinding footerBinding,
      @NonNull AppCompatTextView hintText,
      @NonNull AppCompatTextView errorText) {
    this.rootLayout = rootView;
    this.saveButton = confirmButton;
    this.cancelButton = cancelButton;
    this.topCard = avatarCard;
    this.bottomCard = headerCard;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.fabAdd = fabAdd;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.genderSpinner = genderSpinner;
    this.countrySpinner = countrySpinner;
    this.typeSpinner = typeSpinner;
    this.titleText = titleText;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.footerBinding = footerBinding;
    this.hintText = hintText;
    this.errorText = errorText;
  }

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final MaterialButton saveButton;

  @NonNull public final MaterialButton cancelButton;

  @NonNull public final MaterialCardView topCard;

  @NonNull public final MaterialCardView bottomCard;

  @NonNull public final TextInputEditText nameInput;

  @NonNull public final TextInputEditText emailInput;
}
