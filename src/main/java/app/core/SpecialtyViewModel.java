/*
 * Issues the specialty category and specialty doctor requests and holds the shared error handling
 * that SpecialtyResponseCallback calls back into. Both fetch methods enqueue a callback tagged
 * with the matching type, and responses are reported to whatever object is in view at that moment,
 * cast to BaseView or SpecialtyView.
 */
package app.core;

import okhttp3.ResponseBody;

import android.app.Application;

import com.meldetia.user.network.APIServices;
import com.meldetia.user.network.base.BaseError;
import com.meldetia.user.network.base.BaseResponse;
import com.meldetia.user.network.request.SpecialtyCategoryRequest;
import com.meldetia.user.network.request.SpecialtyDoctorRequest;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import java.io.IOException;
import java.util.List;

import androidx.lifecycle.ViewModel;
import views.BaseView;
import views.SpecialtyView;
import kotlin.jvm.internal.Intrinsics;

public final class SpecialtyViewModel extends ViewModel {
    public final APIServices apiService;
    /**
     * Null until a screen attaches; every path checks it before casting, and a null view makes all
     * outcomes silent.
     */
    public Object view;

    public SpecialtyViewModel(Application application, APIServices apiService) {
        this.apiService = apiService;
    }

    /**
     * Reads only the first error: "1001" opens a retry dialog, "10" goes to the view's onBaseError
     * with the whole BaseError, and any other code goes to showError. A null list reports nothing,
     * an empty list shows the response message and code, and any exception is shown with code
     * "-1".
     */
    public static void handleBaseResponse(SpecialtyViewModel viewModel, BaseResponse baseResponse) {
        try {
            List<BaseError> baseErrorList = baseResponse.getError();
            if (baseErrorList != null && !baseErrorList.isEmpty()) {
                BaseError baseError = baseErrorList.get(0);
                // areEqual is null-safe, so a null error code falls through both checks to
                // showError with code text "null".
                if (Intrinsics.areEqual(baseError.getErrorCode(), "1001")) {
                    if (viewModel.view != null) {
                        ((BaseView) viewModel.view).showRetryDialog(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                    }
                } else if (Intrinsics.areEqual(baseError.getErrorCode(), "10")) {
                    if (viewModel.view != null) {
                        ((SpecialtyView) viewModel.view).onBaseError(baseError);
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

    /**
     * Reports an unsuccessful response's body through showError with code "-1". A null body or no
     * attached view does nothing, and the body is then left unread.
     */
    public static void handleErrorBody(SpecialtyViewModel viewModel,
                                        ResponseBody errorBody) {
        if (errorBody != null) {
            if (viewModel.view != null) {
                // ResponseBody.string() declares IOException; its message is shown instead
                try {
                    ((BaseView) viewModel.view).showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "-1");
                } catch (IOException e) {
                    ((BaseView) viewModel.view).showError(String.valueOf(e.getMessage()), "-1");
                }
                return;
            }
            return;
        }
    }

    public final void fetchSpecialtyDoctors(SpecialtyDoctorRequest specialtyDoctorRequest) {
        try {
            // Type 2 selects the callback's default branch, which casts the body to
            // SpecialtyDoctorResponse; only exceptions thrown while building or enqueueing the
            // call reach the catch.
            this.apiService.getSpecialtyDoctorBySpecialtyId(specialtyDoctorRequest).enqueue(new SpecialtyResponseCallback(this, 2));
        } catch (Exception e) {
            if (this.view != null) {
                ((BaseView) this.view).showError(JsonCatchParser.Companion.getApiErrorJsonData(String.valueOf(e.getMessage())), "-1");
            }
        }
    }
    public final void fetchSpecialtyCategories(SpecialtyCategoryRequest specialtyCategoryRequest) {
        try {
            // Type 1 selects the specialty categories branch; errors thrown before the call is
            // queued pass through getApiErrorJsonData and are shown with code "-1".
            this.apiService.specialtyCategory(specialtyCategoryRequest).enqueue(new SpecialtyResponseCallback(this, 1));
        } catch (Exception e) {
            if (this.view != null) {
                ((BaseView) this.view).showError(JsonCatchParser.Companion.getApiErrorJsonData(String.valueOf(e.getMessage())), "-1");
            }
        }
    }
}
