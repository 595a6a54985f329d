/*
 * Immutable holder for the login screen: phone and password inputs with their layouts, the login
 * button, forgot-password and register texts, and a pager with its dot indicator. The constructor
 * stores each argument unchecked, and getRoot returns rootLayout.
 */
package app.ui.holders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * Binding of the login screen (layout 2131492905). phoneInput is the phone number field
 * (2131296508) and passwordInput the password field (2131296507); LoginActivity looks the views up
 * and passes them in ascending id order. The root is passed twice, as rootLayout and loginMain.
 */
public final class LoginBinding implements ViewBinding {

  @NonNull public final LinearLayout rootLayout;

  @NonNull public final MaterialButton loginButton;

  @NonNull public final SpringDotsIndicator indicator;

  /**
   * passwordInput comes before phoneInput, following the ascending id order. Both are
   * TextInputEditText, so swapping them compiles and would read the password from the phone field.
   */
  @NonNull public final TextInputEditText passwordInput;

  @NonNull public final TextInputEditText phoneInput;

  @NonNull public final AppCompatTextView forgotPasswordText;

  @NonNull public final LinearLayout loginMain;

  /**
   * The layouts follow the same password-then-phone order as the inputs, so an error set on
   * passwordLayout appears around passwordInput.
   */
  @NonNull public final TextInputLayout passwordLayout;

  @NonNull public final TextInputLayout phoneLayout;

  @NonNull public final AppCompatTextView registerText;

  @NonNull public final ViewPager pager;

  /**
   * The inputs and the layouts both run password then phone; keep that order when adding a view,
   * since no argument is checked.
   */
  public LoginBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialButton loginButton,
      @NonNull SpringDotsIndicator indicator, @NonNull TextInputEditText passwordInput,
      @NonNull TextInputEditText phoneInput, @NonNull AppCompatTextView forgotPasswordText,
      @NonNull LinearLayout loginMain, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputLayout phoneLayout, @NonNull AppCompatTextView registerText,
      @NonNull ViewPager pager) {
    this.rootLayout = rootLayout;
    this.loginButton = loginButton;
    this.indicator = indicator;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.forgotPasswordText = forgotPasswordText;
    this.loginMain = loginMain;
    this.passwordLayout = passwordLayout;
    this.phoneLayout = phoneLayout;
    this.registerText = registerText;
    this.pager = pager;
  }

  /**
   * Only rootLayout is returned; loginMain holds the same layout and is never read here.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
