/*
 * Turns Retrofit responses for a password-reset validation or a login into calls on the view held
 * by a ForgotPasswordViewModel. The type given at construction picks the branch, and with it both
 * the body class cast from the response and the AuthView method that receives a success. Within a
 * branch the body's response code chooses the outcome: "1" hands the body to the view, "-1" and
 * unknown codes show its message as an error, "1000" defers to
 * ForgotPasswordViewModel.handleResponseError, and "1011" opens a retry dialog. Each outcome reads
 * viewModel.view when the response arrives, so a view detached by then gets nothing.
 */
package app.core;

import okhttp3.ResponseBody;

import com.meldetia.user.network.response.LoginResponse;
import com.meldetia.user.network.response.SuccessResponse;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import views.AuthView;
import views.BaseView;

/**
 * One instance serves one enqueued call; a type that does not match the call's response class
 * makes the cast of response.body() throw ClassCastException.
 */
public final class AuthResponseCallback implements Callback {
    // 0: success response, otherwise: login response
    public final int type;
    /**
     * Read on every callback rather than cached, so the view in effect is whatever the model holds
     * when the response lands.
     */
    public final ForgotPasswordViewModel viewModel;

    public AuthResponseCallback(ForgotPasswordViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (type) {
            case 0: {
                // Only a response this helper accepts reaches the typed body; every other one goes
                // to the errorBody branch below.
                if (FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response")) {
                    SuccessResponse body = (SuccessResponse) response.body();
                    // A null body ends the callback silently: no view method is called.
                    if (body != null) {
                        String responseCode = body.getResponseCode();
                        // A null code skips the switch and falls to the generic showError, where
                        // String.valueOf turns the null code into the text "null".
                        if (responseCode != null) {
                            // Switching on the hash first and then calling equals confirms the
                            // exact string, because different strings can share a hash; for
                            // example "1".hashCode() is 49 and "-1" gives 45*31+49 = 1444. A hash
                            // match whose equals fails breaks out to the generic error below.
                            switch (responseCode.hashCode()) {
                                case 49:
                                    if (responseCode.equals("1")) {
                                        // Without a view the result is dropped, and the return
                                        // keeps the generic showError below from running.
                                        if (viewModel.view != null) {
                                            ((AuthView) viewModel.view).onSuccessResponse(body);
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1444:
                                    if (responseCode.equals("-1")) {
                                        // The "-1" code shows the same message and code as the
                                        // fallback below, but returns directly.
                                        if (viewModel.view != null) {
                                            ((BaseView) viewModel.view).showError(String.valueOf(body.getResponseMessage()), String.valueOf(body.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    if (responseCode.equals("1000")) {
                                        // Code "1000" lets the body's error list decide what is
                                        // shown; handleResponseError reads only its first entry.
                                        ForgotPasswordViewModel.handleResponseError(viewModel, body);
                                        return;
                                    }
                                    break;
                                case 1507455:
                                    if (responseCode.equals("1011")) {
                                        // Code "1011" asks the user to retry instead of showing a
                                        // plain error; message and code pass as text.
                                        if (viewModel.view != null) {
                                            ((BaseView) viewModel.view).showRetryDialog(String.valueOf(body.getResponseMessage()), String.valueOf(body.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                            }
                        }
                        // Reached for any code not matched above, including a null one; the body's
                        // own message and code are shown.
                        if (viewModel.view != null) {
                            ((BaseView) viewModel.view).showError(String.valueOf(body.getResponseMessage()), String.valueOf(body.getResponseCode()));
                        }
                    }
                } else {
                    // When the response is not accepted, the error body carries the server's
                    // explanation; a null one reports nothing.
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        if (viewModel.view != null) {
                            // ResponseBody.string() declares IOException; its message is shown instead
                            try {
                                ((BaseView) viewModel.view).showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "-1");
                            } catch (IOException e) {
                                ((BaseView) viewModel.view).showError(String.valueOf(e.getMessage()), "-1");
                            }
                        }
                    }
                }
                // Each branch returns here, so control never runs into the default case.
                return;
            }
            default: {
                // Same decision table as case 0, but the body is a LoginResponse and success goes
                // to onLoginResponse.
                if (FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response")) {
                    LoginResponse body = (LoginResponse) response.body();
                    if (body != null) {
                        String responseCode = body.getResponseCode();
                        if (responseCode != null) {
                            switch (responseCode.hashCode()) {
                                case 49:
                                    if (responseCode.equals("1")) {
                                        if (viewModel.view != null) {
                                            ((AuthView) viewModel.view).onLoginResponse(body);
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1444:
                                    if (responseCode.equals("-1")) {
                                        if (viewModel.view != null) {
                                            ((BaseView) viewModel.view).showError(String.valueOf(body.getResponseMessage()), String.valueOf(body.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    if (responseCode.equals("1000")) {
                                        ForgotPasswordViewModel.handleResponseError(viewModel, body);
                                        return;
                                    }
                                    break;
                                case 1507455:
                                    if (responseCode.equals("1011")) {
                                        if (viewModel.view != null) {
                                            ((BaseView) viewModel.view).showRetryDialog(String.valueOf(body.getResponseMessage()), String.valueOf(body.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                            }
                        }
                        if (viewModel.view != null) {
                            ((BaseView) viewModel.view).showError(String.valueOf(body.getResponseMessage()), String.valueOf(body.getResponseCode()));
                        }
                    }
                } else {
                    // As in case 0, the error body is parsed by JsonCatchParser and shown with
                    // code "-1"; an IOException while reading it shows the exception message
                    // instead.
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        if (viewModel.view != null) {
                            try {
                                ((BaseView) viewModel.view).showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "-1");
                            } catch (IOException e) {
                                ((BaseView) viewModel.view).showError(String.valueOf(e.getMessage()), "-1");
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Called for transport failures with no HTTP response; the throwable is not shown, only a
        // fixed connectivity message with code "-1".
        if (viewModel.view != null) {
            ((BaseView) viewModel.view).showError("Please Check You Internet Connection", "-1");
        }
    }

}
