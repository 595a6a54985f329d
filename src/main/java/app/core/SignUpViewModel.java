/*
 * Starts the sign-up screen's requests and routes each result through a SignUpCallback whose mode
 * matches the call's response class. Each method wraps building and enqueuing the call in a try,
 * so an exception there is shown on the view instead of escaping. The view field is read both here
 * and by the callbacks, so results that arrive after it is cleared are dropped.
 */
package app.core;

import android.app.Application;

import com.meldetia.user.network.APIServices;
import com.meldetia.user.network.request.SignUpRequest;
import com.meldetia.user.network.request.TownshipByStateIDRequest;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import androidx.lifecycle.ViewModel;
import app.base.BaseActivity;
import views.BaseView;

/**
 * Sign-up and profile requests: register preload, townships of a state and sign-up validation.
 * Results go through SignUpCallback to view, an activity that must implement SignUpView.
 */
public final class SignUpViewModel extends ViewModel {
    public final APIServices apiService;
    /**
     * Typed as BaseActivity, but it is cast to BaseView here and to SignUpView in SignUpCallback,
     * so the assigned activity must implement both.
     */
    public BaseActivity view;

    public SignUpViewModel(Application application, APIServices apiService) {
        this.apiService = apiService;
    }

    public final void fetchPreload() {
        try {
            // Mode 0: RegisterPreloadResponse.
            apiService.preloadRegister().enqueue(new SignUpCallback(this, 0));
        } catch (Exception e) {
            showEnqueueError(e);
        }
    }

    public final void fetchTownships(TownshipByStateIDRequest townshipByStateIDRequest) {
        try {
            // Mode 1: TownshipResponse.
            apiService.getTownshipByStateID(townshipByStateIDRequest).enqueue(new SignUpCallback(this, 1));
        } catch (Exception e) {
            showEnqueueError(e);
        }
    }

    /** Validates the sign-up data; on success the server sends the OTP. */
    public final void signUp(SignUpRequest signUpRequest) {
        try {
            // Mode 3: SuccessResponse.
            apiService.signUpValidate(signUpRequest).enqueue(new SignUpCallback(this, 3));
        } catch (Exception e) {
            showEnqueueError(e);
        }
    }

    /**
     * The exception message goes through the same error-JSON parser as HTTP error bodies and is
     * shown with "-1". A null message reaches the parser as the text "null".
     */
    private void showEnqueueError(Exception e) {
        if (this.view != null) {
            ((BaseView) this.view).showError(JsonCatchParser.Companion.getApiErrorJsonData(String.valueOf(e.getMessage())), "-1");
        }
    }
}
