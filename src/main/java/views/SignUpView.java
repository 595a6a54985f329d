/*
 * Callbacks a sign-up screen implements, one per response type: townships, the register preload
 * data, the SuccessResponse of the validation step and the LoginResponse that the final sign-up
 * answers with.
 */
package views;

import com.meldetia.user.network.response.LoginResponse;
import com.meldetia.user.network.response.RegisterPreloadResponse;
import com.meldetia.user.network.response.SuccessResponse;
import com.meldetia.user.network.response.TownshipResponse;

/**
 * Results of SignUpViewModel (SignUpCallback): register preload, townships, sign-up validation
 * (OTP sent) and sign-up with OTP.
 */
public interface SignUpView extends BaseView {
    void onTownshipsLoaded(TownshipResponse townshipResponse);

    void onPreloadDataLoaded(RegisterPreloadResponse registerPreloadResponse);

    void onSignUpSuccess(SuccessResponse successResponse);

    void onLoginResult(LoginResponse loginResponse);
}
