/*
 * Holds the API service and the detail activity that callbacks report to, and turns a response
 * carrying code "1000" into a message on that activity. showResponseErrors looks only at the first
 * entry of the response's error list and reads the activity at call time, skipping output when
 * none is attached.
 */
package app.core;

import android.app.Application;

import com.meldetia.user.activities.AppointmentDetailActivity;
import com.meldetia.user.network.APIServices;
import com.meldetia.user.network.base.BaseError;
import com.meldetia.user.network.base.BaseResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentDetailViewModel extends androidx.lifecycle.ViewModel {
    public final APIServices apiService;
    /**
     * Public and not set here; until it is assigned, every report through this view model is
     * skipped.
     */
    public AppointmentDetailActivity activity;

    public AppointmentDetailViewModel(Application application, APIServices apiService) {
        super();
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }

    /**
     * Error code "1001" on the first entry opens a retry dialog and any other code a plain error;
     * an empty list falls back to the response's own message and code, and a null list shows
     * nothing. For example, errors [("1001","Timeout"), ("2","x")] give a retry dialog with
     * "Timeout" and "1001", and the second entry is ignored.
     */
    public static final void showResponseErrors(AppointmentDetailViewModel appointmentDetailViewModel, BaseResponse successResponse) {
        try {
            List<BaseError> error = successResponse.getError();
            if (error != null) {
                if (!error.isEmpty()) {
                    BaseError baseError = (BaseError) error.get(0);
                    if (Intrinsics.areEqual(baseError.getErrorCode(), "1001")) {
                        AppointmentDetailActivity appointmentDetailActivity = appointmentDetailViewModel.activity;
                        if (appointmentDetailActivity != null) {
                            appointmentDetailActivity.showRetryDialog(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                        }
                    } else {
                        AppointmentDetailActivity appointmentDetailActivity = appointmentDetailViewModel.activity;
                        if (appointmentDetailActivity != null) {
                            appointmentDetailActivity.showError(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                        }
                    }
                } else {
                    AppointmentDetailActivity appointmentDetailActivity = appointmentDetailViewModel.activity;
                    if (appointmentDetailActivity != null) {
                        appointmentDetailActivity.showError(String.valueOf(successResponse.getResponseMessage()), String.valueOf(successResponse.getResponseCode()));
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while reading the errors or calling the activity is reported as its
            // message with code "-1".
            AppointmentDetailActivity appointmentDetailActivity = appointmentDetailViewModel.activity;
            if (appointmentDetailActivity != null) {
                appointmentDetailActivity.showError(String.valueOf(e.getMessage()), "-1");
            }
        }
    }
}
