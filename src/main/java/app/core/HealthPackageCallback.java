/*
 * Receives Retrofit replies for the health package requests and turns each one into a single call
 * on the view held by HealthPackageViewModel. The int mode picks the reply shape: 0 means a
 * HealthPackageDetailResponse that goes to onHealthPackageDetail, and any other value means a
 * HealthPackageResponse that goes to onHealthPackages. Both modes follow the same route. A
 * transport failure shows a fixed connection message, an unsuccessful HTTP reply shows the parsed
 * error body, and a successful body is dispatched on its responseCode, with "1000" handed to
 * HealthPackageViewModel.handleBaseResponse. The view is read at delivery time, so a null view
 * makes every branch a no-op.
 */
package app.core;

import com.meldetia.user.network.response.HealthPackageDetailResponse;
import com.meldetia.user.network.response.HealthPackageResponse;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import views.BaseView;
import views.HealthPackageView;

/**
 * One instance serves one request, with mode and viewModel fixed at construction. Callback is used
 * as a raw type, so each branch casts response.body() to the reply type its mode expects.
 */
public final class HealthPackageCallback implements Callback{
    /**
     * 0 selects the detail branch; every other value, not just 1, selects the list branch.
     */
    public final int mode;

    public final HealthPackageViewModel viewModel;

    public HealthPackageCallback(HealthPackageViewModel viewModel, int i) {
        this.mode = i;
        this.viewModel = viewModel;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t) {
        // Both modes show the same fixed text with code "-1". The Throwable is never shown, so its
        // cause does not reach the user.
        switch (this.mode) {
            case 0:
                Object packageDetailView = this.viewModel.view;
                if (packageDetailView != null) {
                    ((BaseView) packageDetailView).showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            default:
                Object packageListView = this.viewModel.view;
                if (packageListView != null) {
                    ((BaseView) packageListView).showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0:
                // The result picks the path: false reads the error body, and true dispatches on
                // the parsed body.
                boolean isSuccessfulResponse = FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response");
                HealthPackageViewModel healthPackageViewModel = this.viewModel;
                if (!isSuccessfulResponse) {
                    // A failed reply with no error body, or with no view attached, shows nothing,
                    // and the method ends at the return below.
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        Object healthPackageView = healthPackageViewModel.view;
                        if (healthPackageView != null) {
                            // errorBody.string() consumes the OkHttp stream, so it is read once,
                            // here. If reading fails with an IOException, the exception message is
                            // shown instead.
                            try {
                                ((BaseView) healthPackageView).showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "-1");
                            } catch (IOException e) {
                                ((BaseView) healthPackageView).showError(String.valueOf(e.getMessage()), "-1");
                            }
                            // Leaves the outer switch, which ends the method the same way a return
                            // would.
                            break;
                        }
                    }
                }else {
                    // The cast relies on the mode 0 request being declared with
                    // HealthPackageDetailResponse. A body of another type throws
                    // ClassCastException here, outside any catch.
                    HealthPackageDetailResponse healthPackageDetailResponse = (HealthPackageDetailResponse) response.body();
                    if (healthPackageDetailResponse != null) {
                        String responseCode = healthPackageDetailResponse.getResponseCode();
                        // A null responseCode skips the switch and falls to the generic showError
                        // below.
                        if (responseCode != null) {
                            // The hash buckets only narrow the candidates, and equals confirms the
                            // exact text. For example, "1000" hashes to 1507423, passes equals and
                            // goes to handleBaseResponse, while another string in the same bucket
                            // fails equals, breaks out and reaches the generic showError.
                            switch (responseCode.hashCode()) {
                                case 49:
                                    if (responseCode.equals("1")) {
                                        Object healthPackageView = healthPackageViewModel.view;
                                        if (healthPackageView != null) {
                                            ((HealthPackageView) healthPackageView).onHealthPackageDetail(healthPackageDetailResponse);
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1444:
                                    if (responseCode.equals("-1")) {
                                        Object healthPackageView = healthPackageViewModel.view;
                                        if (healthPackageView != null) {
                                            ((BaseView) healthPackageView).showError(String.valueOf(healthPackageDetailResponse.getResponseMessage()), String.valueOf(healthPackageDetailResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    if (responseCode.equals("1000")) {
                                        // A "1000" reply carries an error list, so the view model
                                        // chooses between the retry dialog, showBaseError and
                                        // showError from its first error.
                                        HealthPackageViewModel.handleBaseResponse(healthPackageViewModel, healthPackageDetailResponse);
                                        return;
                                    }
                                    break;
                                case 1507455:
                                    // "1011" asks the user to retry, showing the server message
                                    // and code in the dialog.
                                    if (responseCode.equals("1011")) {
                                        Object healthPackageView = healthPackageViewModel.view;
                                        if (healthPackageView != null) {
                                            ((BaseView) healthPackageView).showRetryDialog(String.valueOf(healthPackageDetailResponse.getResponseMessage()), String.valueOf(healthPackageDetailResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                            }
                        }
                        // Reached for any code other than "1", "-1", "1000" and "1011", such as
                        // "0", and for a null code. The server text and code are shown as a plain
                        // error.
                        Object healthPackageView = healthPackageViewModel.view;
                        if (healthPackageView != null) {
                            ((BaseView) healthPackageView).showError(String.valueOf(healthPackageDetailResponse.getResponseMessage()), String.valueOf(healthPackageDetailResponse.getResponseCode()));
                            return;
                        }
                        return;
                    }
                }
                // Ends mode 0 for a null body and for a failed reply that could not be shown.
                return;
            default:
                // Mirrors mode 0 with the branches in the opposite order; here a "1" reply goes to
                // onHealthPackages instead of the detail callback.
                if (FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response")) {
                    // As in mode 0, the cast ties this branch to a call declared with
                    // HealthPackageResponse.
                    HealthPackageResponse healthPackageResponse = (HealthPackageResponse) response.body();
                    if (healthPackageResponse != null) {
                        String responseCode = healthPackageResponse.getResponseCode();
                        if (responseCode != null) {
                            switch (responseCode.hashCode()) {
                                case 49:
                                    if (responseCode.equals("1")) {
                                        Object healthPackageView = this.viewModel.view;
                                        if (healthPackageView != null) {
                                            ((HealthPackageView) healthPackageView).onHealthPackages(healthPackageResponse);
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1444:
                                    if (responseCode.equals("-1")) {
                                        Object healthPackageView = this.viewModel.view;
                                        if (healthPackageView != null) {
                                            ((BaseView) healthPackageView).showError(String.valueOf(healthPackageResponse.getResponseMessage()), String.valueOf(healthPackageResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    if (responseCode.equals("1000")) {
                                        HealthPackageViewModel.handleBaseResponse(this.viewModel, healthPackageResponse);
                                        return;
                                    }
                                    break;
                                case 1507455:
                                    if (responseCode.equals("1011")) {
                                        Object healthPackageView = this.viewModel.view;
                                        if (healthPackageView != null) {
                                            ((BaseView) healthPackageView).showRetryDialog(String.valueOf(healthPackageResponse.getResponseMessage()), String.valueOf(healthPackageResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                            }
                        }
                        // Same fallback as mode 0: unknown or null codes become a plain error with
                        // the server's message.
                        Object healthPackageView = this.viewModel.view;
                        if (healthPackageView != null) {
                            ((BaseView) healthPackageView).showError(String.valueOf(healthPackageResponse.getResponseMessage()), String.valueOf(healthPackageResponse.getResponseCode()));
                            return;
                        }
                        return;
                    }
                    // A successful reply with a null body shows nothing.
                    return;
                }
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    Object healthPackageView = this.viewModel.view;
                    if (healthPackageView != null) {
                        // Reached only for a failed reply. If its error body cannot be read, the
                        // IOException message replaces the parsed text, still with code "-1".
                        try {
                            ((BaseView) healthPackageView).showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "-1");
                        } catch (IOException e) {
                            ((BaseView) healthPackageView).showError(String.valueOf(e.getMessage()), "-1");
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
