/*
 * Success callbacks of the forgot-password flow; failures reach the same screen through the
 * inherited BaseView methods.
 */
package views;

import com.meldetia.user.network.response.LoginResponse;
import com.meldetia.user.network.response.SuccessResponse;

/**
 * Results of ForgotPasswordViewModel (AuthResponseCallback): OTP request and password reset.
 */
public interface AuthView extends BaseView {
    void onSuccessResponse(SuccessResponse successResponse);

    void onLoginResponse(LoginResponse loginResponse);
}
