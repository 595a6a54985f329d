/*
 * Holds the views of the screen where a forgot-password OTP and a new password are entered: six
 * digit fields, two password fields with their TextInputLayouts, the submit button, the back
 * image, a timer text and a resend text. Unlike MainBinding it has no inflate or bind. Its public
 * constructor only stores views its caller has already found, and getRoot returns the
 * NestedScrollView passed first.
 */
package app.ui.holders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the forgot-password OTP screen (layout 2131492912): the six OTP boxes digit1..digit6,
 * the new password (2131296504) and its confirmation (2131296500) with their layouts, the verify
 * button (2131296385), the countdown text (2131297081) and the resend text (2131297089).
 * OTPForgotActivity passes the views in ascending id order; the root goes in twice, as root and
 * otpContainer.
 */
public final class OtpForgotBinding implements ViewBinding {

  @NonNull public final NestedScrollView root;

  @NonNull public final MaterialButton submitButton;

  @NonNull public final NestedScrollView otpContainer;

  @NonNull public final TextInputEditText confirmPassword;

  /**
   * The digit fields follow the parameter order digit5, digit4, digit1, digit6, digit3, digit2,
   * and password and confirmPassword share one type too; a caller passing any of these by position
   * in another order swaps them with no compile error.
   */
  @NonNull public final AppCompatEditText digit5;

  @NonNull public final AppCompatEditText digit4;

  @NonNull public final TextInputEditText password;

  @NonNull public final AppCompatEditText digit1;

  @NonNull public final AppCompatEditText digit6;

  @NonNull public final AppCompatEditText digit3;

  @NonNull public final AppCompatEditText digit2;

  @NonNull public final AppCompatImageView backButton;

  @NonNull public final TextInputLayout confirmPasswordLayout;

  @NonNull public final TextInputLayout passwordLayout;

  @NonNull public final AppCompatTextView timerText;

  @NonNull public final AppCompatTextView resendView;

  public OtpForgotBinding(@NonNull NestedScrollView root, @NonNull MaterialButton submitButton,
      @NonNull NestedScrollView otpContainer, @NonNull TextInputEditText confirmPassword,
      @NonNull AppCompatEditText digit5, @NonNull AppCompatEditText digit4,
      @NonNull TextInputEditText password, @NonNull AppCompatEditText digit1,
      @NonNull AppCompatEditText digit6, @NonNull AppCompatEditText digit3,
      @NonNull AppCompatEditText digit2, @NonNull AppCompatImageView backButton,
      @NonNull TextInputLayout confirmPasswordLayout, @NonNull TextInputLayout passwordLayout,
      @NonNull AppCompatTextView timerText, @NonNull AppCompatTextView resendView) {
    this.root = root;
    this.submitButton = submitButton;
    this.otpContainer = otpContainer;
    this.confirmPassword = confirmPassword;
    this.digit5 = digit5;
    this.digit4 = digit4;
    this.password = password;
    this.digit1 = digit1;
    this.digit6 = digit6;
    this.digit3 = digit3;
    this.digit2 = digit2;
    this.backButton = backButton;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.passwordLayout = passwordLayout;
    this.timerText = timerText;
    this.resendView = resendView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
