/*
 * Mutable holder of the OTP screen's views. It has only the default constructor, so every field
 * starts null and is filled in by assignment after creation.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the sign-up OTP screen (layout 2131492911). OTPActivity looks the views up and
 * assigns the fields one by one: the six OTP boxes digitFirst..digitSixth, the verify button
 * (2131296385), the back image (2131296585), the countdown text (2131297081) and the resend text
 * (2131297089). root and otpContainer are the same view.
 */
public final class OtpFormHolder implements ViewBinding {

  /**
   * Public and non-final, so any code can reassign it at any time.
   */
  public ConstraintLayout root;

  public MaterialButton submitButton;

  public ConstraintLayout otpContainer;

  public AppCompatEditText digitFirst;

  public AppCompatEditText digitSecond;

  public AppCompatEditText digitThird;

  public AppCompatEditText digitFourth;

  public AppCompatEditText digitFifth;

  public AppCompatEditText digitSixth;

  public AppCompatImageView backButton;

  public AppCompatTextView timerText;

  public AppCompatTextView resendView;

  @Override
  @NonNull
  public View getRoot() {
    // Returns whatever root holds, which is null before it is assigned despite @NonNull, so
    // getRoot must be called only after the holder is filled.
    return root;
  }
}
