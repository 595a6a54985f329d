/*
 * Holds the API service and the current view for the password-reset validation screen and routes
 * that request's result back to the view. validateForgotPassword enqueues the call with an
 * AuthResponseCallback of type 0, whose code "1000" case calls back into handleResponseError; both
 * paths show errors only while view is non-null.
 */
package app.core;

import android.app.Application;

import com.meldetia.user.network.APIServices;
import com.meldetia.user.network.base.BaseError;
import com.meldetia.user.network.base.BaseResponse;
import com.meldetia.user.network.request.ForgotPasswordValidateRequest;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import java.util.List;

import androidx.lifecycle.ViewModel;
import app.base.BaseActivity;
import views.BaseView;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordViewModel extends ViewModel {
    public final APIServices apiService;
    /**
     * Attached from outside and null until then; every reporting path checks it, and the callback
     * casts it to AuthView or BaseView, so the activity set here must implement those.
     */
    public BaseActivity view;

    public ForgotPasswordViewModel(Application application, APIServices apiService) {
        // The Application argument is not stored.
        this.apiService = apiService;
    }

    /**
     * Only the first error is read: "1001" goes to showRetryDialog, anything else to showError. A
     * null list reports nothing; an empty one falls back to the response message and code.
     */
    public static void handleResponseError(ForgotPasswordViewModel viewModel, BaseResponse baseResponse) {
        // The whole lookup is wrapped so any exception while reading or showing the errors is
        // shown with code "-1" instead of escaping the callback.
        try {
            List<BaseError> baseErrorList = baseResponse.getError();
            if (baseErrorList != null && !baseErrorList.isEmpty()) {
                BaseError baseError = baseErrorList.get(0);
                // Intrinsics.areEqual compares null-safely, so a null error code goes to showError
                // with the text "null".
                if (Intrinsics.areEqual(baseError.getErrorCode(), "1001")) {
                    if (viewModel.view != null) {
                        ((BaseView) viewModel.view).showRetryDialog(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                    }
                } else {
                    if (viewModel.view != null) {
                        ((BaseView) viewModel.view).showError(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                    }
                }
            } else if (baseErrorList != null) {
                if (viewModel.view != null) {
                    ((BaseView) viewModel.view).showError(String.valueOf(baseResponse.getResponseMessage()), String.valueOf(baseResponse.getResponseCode()));
                }
            }
        } catch (Exception e) {
            if (viewModel.view != null) {
                ((BaseView) viewModel.view).showError(String.valueOf(e.getMessage()), "-1");
            }
        }
    }

    public final void validateForgotPassword(ForgotPasswordValidateRequest forgotPasswordValidateRequest) {
        try {
           // enqueue returns at once; the outcome arrives later in AuthResponseCallback.onResponse
           // or onFailure. Only exceptions thrown while building or enqueueing the call reach the
           // catch below, and their message passes through getApiErrorJsonData.
           apiService.forgotPasswordValidate(forgotPasswordValidateRequest).enqueue(new AuthResponseCallback(this, 0));
        } catch (Exception e) {
            if (this.view != null) {
                BaseView baseView = (BaseView) this.view;
                baseView.showError(JsonCatchParser.Companion.getApiErrorJsonData(String.valueOf(e.getMessage())), "-1");
            }

        }
    }
}
