/*
 * View binding for the forgot-password layout: inflate builds the layout and passes it to bind,
 * which looks up each required child by id. bind either returns a binding holding all of the
 * children or throws, naming the first id it could not find. The fields are final and set once in
 * the private constructor, so a binding is obtained only through inflate or bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldetia.user.R;

/**
 * Binding of the forgot-password screen (activity_forgot_password): the back image, the phone
 * number input (phoneInput, in its layout phoneLayout) and the button that requests the OTP.
 */
public final class ForgotPasswordBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final AppCompatImageView backButton;

  @NonNull public final TextInputEditText phoneInput;

  @NonNull public final TextInputLayout phoneLayout;

  @NonNull public final MaterialButton submitButton;

  private ForgotPasswordBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView backButton,
      @NonNull TextInputEditText phoneInput, @NonNull TextInputLayout phoneLayout,
      @NonNull MaterialButton submitButton) {
    this.root = root;
    this.backButton = backButton;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the inflated view is attached nowhere, so the
    // caller must add getRoot to a window or parent itself.
    return bind(inflater.inflate(R.layout.activity_forgot_password, null, false));
  }

  /** Binds the screen's root view; throws NullPointerException if a view is missing. */
  @NonNull
  public static ForgotPasswordBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a failed lookup it names the missing view;
    // for example, if et_phone is absent, id is R.id.et_phone when the chain falls through to the
    // throw.
    int id = R.id.img_back;
    AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
    if (backButton != null) {
      id = R.id.et_phone;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput != null) {
        id = R.id.til_phone;
        TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
        if (phoneLayout != null) {
          id = R.id.btn_submit;
          MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
          if (submitButton != null) {
            // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException.
            return new ForgotPasswordBinding((ConstraintLayout) rootView, backButton, phoneInput, phoneLayout,
                submitButton);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
