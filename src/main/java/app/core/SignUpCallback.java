/*
 * Turns the outcome of a sign-up request into exactly one call on SignUpViewModel's view. A
 * rejected HTTP response is reported from its error body, and a transport failure shows a fixed
 * message. An accepted body is dispatched on its response code: "1" hands the typed body to a
 * SignUpView method chosen by mode, "1000" reports the first listed error, "1011" opens a retry
 * dialog, and any other code shows the body's message. The view is read from the view model each
 * time a result arrives, so a null view at that point drops the result.
 */
package app.core;

import okhttp3.ResponseBody;

import com.meldetia.user.network.base.BaseError;
import com.meldetia.user.network.base.BaseResponse;
import com.meldetia.user.network.response.LoginResponse;
import com.meldetia.user.network.response.RegisterPreloadResponse;
import com.meldetia.user.network.response.SuccessResponse;
import com.meldetia.user.network.response.TownshipResponse;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import views.BaseView;
import views.SignUpView;

/**
 * Retrofit callback for SignUpViewModel's requests. The mode picks the body class and the success
 * method: 0 RegisterPreloadResponse, 1 TownshipResponse, 2 LoginResponse (sign-up with OTP),
 * 3 SuccessResponse (sign-up validation, the OTP is sent).
 */
public final class SignUpCallback implements Callback {
    /**
     * Any value other than 0, 1 or 2 falls into the default branch of the success switch. For
     * example, mode 5 would also cast the body to SuccessResponse and call onSignUpSuccess.
     */
    public final int mode;
    /**
     * Results are shown only while this view model's view is set.
     */
    public final SignUpViewModel viewModel;

    public SignUpCallback(SignUpViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response")) {
            // The error body is parsed for a message; no error body or no view shows nothing.
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null && viewModel.view != null) {
                try {
                    ((BaseView) viewModel.view).showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "-1");
                } catch (IOException e) {
                    ((BaseView) viewModel.view).showError(String.valueOf(e.getMessage()), "-1");
                }
            }
            return;
        }
        // A successful response with a null body reports nothing.
        BaseResponse body = (BaseResponse) response.body();
        // A missing view also drops the result here, so the branches below cast viewModel.view
        // without checking it.
        if (body == null || viewModel.view == null) {
            return;
        }
        // The code is compared as text, so 1000 becomes "1000" and goes to the error-list branch.
        String responseCode = String.valueOf(body.getResponseCode());
        switch (responseCode) {
            case "1":
                // This cast to SignUpView sits outside any try, as do the body casts below. The
                // activity set as view must therefore implement SignUpView, and the mode must
                // match the body class, or the cast throws.
                SignUpView townshipView = (SignUpView) viewModel.view;
                switch (mode) {
                    case 0:
                        townshipView.onPreloadDataLoaded((RegisterPreloadResponse) body);
                        return;
                    case 1:
                        townshipView.onTownshipsLoaded((TownshipResponse) body);
                        return;
                    case 2:
                        townshipView.onLoginResult((LoginResponse) body);
                        return;
                    default:
                        townshipView.onSignUpSuccess((SuccessResponse) body);
                        return;
                }
            case "1000":
                // Only the first entry of the error list is used; a null list shows nothing and an
                // empty one shows the response's own message and code.
                try {
                    List<BaseError> error = body.getError();
                    if (error != null) {
                        if (!error.isEmpty()) {
                            BaseError baseError = error.get(0);
                            // There is no code "10" branch here: every first error other than
                            // "1001" goes to showError, for example {42, m} shows m with "42".
                            // Reading the list also sits inside the try, so any exception there is
                            // shown with "-1".
                            if (Intrinsics.areEqual(baseError.getErrorCode(), "1001")) {
                                ((BaseView) viewModel.view).showRetryDialog(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                            } else {
                                ((BaseView) viewModel.view).showError(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                            }
                        } else {
                            ((BaseView) viewModel.view).showError(String.valueOf(body.getResponseMessage()), String.valueOf(body.getResponseCode()));
                        }
                    }
                } catch (Exception e) {
                    ((BaseView) viewModel.view).showError(String.valueOf(e.getMessage()), "-1");
                }
                return;
            case "1011":
                ((BaseView) viewModel.view).showRetryDialog(String.valueOf(body.getResponseMessage()), String.valueOf(body.getResponseCode()));
                return;
            default:
                // "-1", a null code or any other code shows the body's own message and code.
                ((BaseView) viewModel.view).showError(String.valueOf(body.getResponseMessage()), String.valueOf(body.getResponseCode()));
                return;
        }
    }

    /**
     * The throwable is never read, so its message never reaches the user, and with no view set the
     * failure is dropped.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        // Every transport failure shows the same fixed message with code "-1".
        if (viewModel.view != null) {
            ((BaseView) viewModel.view).showError("Please Check You Internet Connection", "-1");
        }
    }
}
