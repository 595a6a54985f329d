/*
 * ViewModel holding the API service and a view reference. Its static handler inspects a
 * BaseResponse's error list and forwards the first error to the view, either as a retry dialog or
 * as a plain error. The view is a public field that callers set and clear, and when it is null
 * every report is dropped.
 */
package app.core;

import android.app.Application;

import com.meldetia.user.network.APIServices;
import com.meldetia.user.network.base.BaseError;
import com.meldetia.user.network.base.BaseResponse;

import java.util.List;

import androidx.lifecycle.ViewModel;
import app.base.BaseActivity;
import views.BaseView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes the errors carried inside a BaseResponse to the attached view, which must also implement
 * BaseView.
 */
public final class AppointmentBookingViewModel extends ViewModel {
    public final APIServices apiService;
    public BaseActivity view;

    /**
     * view starts null, so nothing is shown until a caller assigns it.
     */
    public AppointmentBookingViewModel(Application application, APIServices apiService) {
        this.apiService = apiService;
    }

    /**
     * Only the first entry of the error list is used: "1001" goes to showRetryDialog, anything else
     * to showError. A null list reports nothing.
     */
    public static void handleResponseError(AppointmentBookingViewModel viewModel, BaseResponse baseResponse) {
        try {
            // Any exception in this block, including the NullPointerException from a null
            // baseResponse, lands in the catch below.
            List<BaseError> baseErrorList = baseResponse.getError();
            if (baseErrorList != null && !baseErrorList.isEmpty()) {
                BaseError error = baseErrorList.get(0);
                // areEqual is null-safe, so an error with a null code goes to showError, and the
                // code appears as the text "null".
                if (Intrinsics.areEqual(error.getErrorCode(), "1001")) {
                    if (viewModel.view != null) {
                        ((BaseView) viewModel.view).showRetryDialog(String.valueOf(error.getErrorMessage()), String.valueOf(error.getErrorCode()));
                    }
                } else {
                    if (viewModel.view != null) {
                        ((BaseView) viewModel.view).showError(String.valueOf(error.getErrorMessage()), String.valueOf(error.getErrorCode()));
                    }
                }
            } else if (baseErrorList != null) {
                // A present but empty list falls back to the response's own message and code.
                if (viewModel.view != null) {
                    ((BaseView) viewModel.view).showError(String.valueOf(baseResponse.getResponseMessage()), String.valueOf(baseResponse.getResponseCode()));
                }
            }
        } catch (Exception e) {
            // Exceptions are reported with code "-1"; a null message becomes the text "null".
            if (viewModel.view != null) {
                ((BaseView) viewModel.view).showError(String.valueOf(e.getMessage()), "-1");
            }
        }
    }
}
