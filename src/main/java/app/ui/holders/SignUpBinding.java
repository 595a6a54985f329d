/*
 * Holds every view of the sign-up screen: eight text inputs, five TextInputLayouts, three
 * spinners, two cards, the terms check box, the profile image with its camera button, and four
 * further texts. It has no inflate or bind. The public constructor only stores the views its
 * caller found, so the caller decides which view lands in which field. getRoot returns the
 * NestedScrollView passed first.
 */
package app.ui.holders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of the sign-up screen (layout 2131492915). SignUpActivity passes the views in ascending
 * id order; the root goes in twice, as root and rootView. The field names are those the sign-up
 * code reads, which pair each input with its own layout: nameInput/nameLayout are the view pair
 * 2131296503/2131296976 (sent as the name), phoneInput/phoneLayout 2131296508/2131296981 (sent as
 * the phone number), addressInput 2131296499 (sent as the certificate number), remarkInput
 * 2131296510 (the referral code) and dobText 2131296973 (the date of birth).
 */
public final class SignUpBinding implements ViewBinding {

  @NonNull public final NestedScrollView root;

  @NonNull public final MaterialButton createAccountButton;

  @NonNull public final MaterialCheckBox termsCheckBox;

  /**
   * femaleCard and maleCard are both MaterialCardView and sit next to each other in the parameter
   * list, so swapping them by position compiles and flips the two cards.
   */
  @NonNull public final MaterialCardView femaleCard;

  @NonNull public final MaterialCardView maleCard;

  /**
   * Eight TextInputEditText parameters follow in a row, from addressInput to remarkInput, told
   * apart only by position.
   */
  @NonNull public final TextInputEditText addressInput;

  @NonNull public final TextInputEditText confirmPasswordInput;

  @NonNull public final TextInputEditText emailInput;

  @NonNull public final TextInputEditText nameInput;

  @NonNull public final TextInputEditText nrcNumberInput;

  @NonNull public final TextInputEditText passwordInput;

  @NonNull public final TextInputEditText phoneInput;

  @NonNull public final TextInputEditText remarkInput;

  @NonNull public final FloatingActionButton cameraButton;

  @NonNull public final CircleImageView profileImage;

  @NonNull public final AppCompatTextView loginText;

  @NonNull public final NestedScrollView rootView;

  /**
   * spinnerNrc, spinnerState and spinnerTownship are three AppCompatSpinner fields; this class
   * holds no link between them, so any order of filling them is up to the caller.
   */
  @NonNull public final AppCompatSpinner spinnerNrc;

  @NonNull public final AppCompatSpinner spinnerState;

  @NonNull public final AppCompatSpinner spinnerTownship;

  /**
   * Only confirmPasswordInput, nameInput, nrcNumberInput, passwordInput and phoneInput have a
   * layout field here; emailInput, addressInput and remarkInput have none in this binding.
   */
  @NonNull public final TextInputLayout confirmPasswordLayout;

  /**
   * dobText is a text view, not an input, so it has no layout and shows whatever text the caller
   * sets.
   */
  @NonNull public final AppCompatTextView dobText;

  @NonNull public final TextInputLayout nameLayout;

  @NonNull public final TextInputLayout nrcNumberLayout;

  @NonNull public final TextInputLayout passwordLayout;

  @NonNull public final TextInputLayout phoneLayout;

  @NonNull public final AppCompatTextView privacyPolicyText;

  @NonNull public final AppCompatTextView termsText;

  public SignUpBinding(@NonNull NestedScrollView root, @NonNull MaterialButton createAccountButton,
      @NonNull MaterialCheckBox termsCheckBox, @NonNull MaterialCardView femaleCard,
      @NonNull MaterialCardView maleCard, @NonNull TextInputEditText addressInput,
      @NonNull TextInputEditText confirmPasswordInput, @NonNull TextInputEditText emailInput,
      @NonNull TextInputEditText nameInput, @NonNull TextInputEditText nrcNumberInput,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputEditText phoneInput,
      @NonNull TextInputEditText remarkInput, @NonNull FloatingActionButton cameraButton,
      @NonNull CircleImageView profileImage, @NonNull AppCompatTextView loginText,
      @NonNull NestedScrollView rootView, @NonNull AppCompatSpinner spinnerNrc,
      @NonNull AppCompatSpinner spinnerState, @NonNull AppCompatSpinner spinnerTownship,
      @NonNull TextInputLayout confirmPasswordLayout, @NonNull AppCompatTextView dobText,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout nrcNumberLayout,
      @NonNull TextInputLayout passwordLayout, @NonNull TextInputLayout phoneLayout,
      @NonNull AppCompatTextView privacyPolicyText, @NonNull AppCompatTextView termsText) {
    this.root = root;
    this.createAccountButton = createAccountButton;
    this.termsCheckBox = termsCheckBox;
    this.femaleCard = femaleCard;
    this.maleCard = maleCard;
    this.addressInput = addressInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.nrcNumberInput = nrcNumberInput;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.remarkInput = remarkInput;
    this.cameraButton = cameraButton;
    this.profileImage = profileImage;
    this.loginText = loginText;
    this.rootView = rootView;
    this.spinnerNrc = spinnerNrc;
    this.spinnerState = spinnerState;
    this.spinnerTownship = spinnerTownship;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.dobText = dobText;
    this.nameLayout = nameLayout;
    this.nrcNumberLayout = nrcNumberLayout;
    this.passwordLayout = passwordLayout;
    this.phoneLayout = phoneLayout;
    this.privacyPolicyText = privacyPolicyText;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
