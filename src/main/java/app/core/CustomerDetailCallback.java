/*
 * Handles the outcome of a customer request and reports it to the view held by
 * CustomerDetailViewModel. A network failure shows a fixed connection message, and an HTTP error
 * shows text parsed from the error body. A successful body is sorted by its response code into
 * success, plain error, retry dialog or handleLoginResponse. Both modes run the same steps and
 * differ only in the success call, so a change to one mode's handling must be mirrored in the
 * other. Nothing is stored between calls, and the view is read afresh each time.
 */
package app.core;

import com.meldetia.user.network.response.LoginResponse;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import views.BaseView;
import views.CustomerDetailView;

/**
 * Retrofit callback for requests on CustomerDetailViewModel. Both modes read a LoginResponse body;
 * mode 0 delivers success to onCustomerDetail and any other value to onCustomerUpdate.
 */
public final class CustomerDetailCallback implements Callback{
    /**
     * 0 selects the detail path; every other value, negatives included, selects the update path.
     */
    public final int mode;
    public final CustomerDetailViewModel viewModel;

    /**
     * Each instance serves one request and holds the view model rather than the view itself.
     */
    public CustomerDetailCallback(CustomerDetailViewModel viewModel, int i) {
        this.mode = i;
        this.viewModel = viewModel;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t) {
        // Both modes act the same on failure: the cause t is never shown, only a fixed message
        // with code "-1".
        switch (this.mode) {
            case 0:
                // The view is read at callback time, so a view set to null after the request was
                // sent makes the result drop silently.
                Object detailView = this.viewModel.view;
                if (detailView != null) {
                    ((BaseView) detailView).showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            default:
                // As in mode 0, the connection message goes to whatever view is attached now.
                Object updateView = this.viewModel.view;
                if (updateView != null) {
                    ((BaseView) updateView).showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        // A response that passes the success test takes the body path, and every other response
        // takes the error-body path.
        switch (this.mode) {
            case 0:
                boolean isSuccessfulResponse = FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response");
                CustomerDetailViewModel customerDetailViewModel = this.viewModel;
                // A non-successful response with no error body, or with no view attached, shows
                // nothing.
                if (!isSuccessfulResponse) {
                    // Only the error body is read on this path; response.body() is not consulted.
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        // The view is checked before the body is read, so with no view attached
                        // the error body stays unread.
                        Object loginView = customerDetailViewModel.view;
                        if (loginView != null) {
                            // string() reads the body stream; if reading fails, the IOException's
                            // message is shown instead, still with code "-1".
                            try {
                                ((BaseView) loginView).showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "-1");
                            } catch (IOException e) {
                                ((BaseView) loginView).showError(String.valueOf(e.getMessage()), "-1");
                            }
                            // Leaves the mode switch, which ends the method.
                            break;
                        }
                    }
                }else {
                    // The cast relies on the call's body type; a body of another type throws
                    // ClassCastException.
                    LoginResponse loginResponse = (LoginResponse) response.body();
                    // A successful response can carry no body; then nothing is shown.
                    if (loginResponse != null) {
                        String responseCode = loginResponse.getResponseCode();
                        // A null response code skips the switch and goes straight to the generic
                        // error below.
                        if (responseCode != null) {
                            // Switches on the hash and confirms with equals: "1" hashes to 49,
                            // "-1" to 1444, "1000" to 1507423 and "1011" to 1507455. Any other
                            // string breaks out to the generic error below.
                            switch (responseCode.hashCode()) {
                                case 49:
                                    if (responseCode.equals("1")) {
                                        // Code "1" is the only success path; the view must
                                        // implement CustomerDetailView as well as BaseView.
                                        Object loginView = customerDetailViewModel.view;
                                        if (loginView != null) {
                                            ((CustomerDetailView) loginView).onCustomerDetail(loginResponse);
                                            return;
                                        }
                                        // Returns even with no view attached, so a success never
                                        // falls through to the generic error.
                                        return;
                                    }
                                    // break leaves only the inner switch, so control continues at
                                    // the generic error after it.
                                    break;
                                case 1444:
                                    if (responseCode.equals("-1")) {
                                        // A null message or code from the server is shown as the
                                        // text "null".
                                        Object loginView = customerDetailViewModel.view;
                                        if (loginView != null) {
                                            ((BaseView) loginView).showError(String.valueOf(loginResponse.getResponseMessage()), String.valueOf(loginResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    if (responseCode.equals("1000")) {
                                        // Code "1000" carries its details in the error list, so
                                        // the message is chosen by handleLoginResponse.
                                        CustomerDetailViewModel.handleLoginResponse(customerDetailViewModel, loginResponse);
                                        // The view is not checked here; that call receives the
                                        // whole view model.
                                        return;
                                    }
                                    break;
                                case 1507455:
                                    if (responseCode.equals("1011")) {
                                        // Code "1011" goes to the auth error handler rather than
                                        // the plain error.
                                        Object loginView = customerDetailViewModel.view;
                                        if (loginView != null) {
                                            ((BaseView) loginView).showRetryDialog(String.valueOf(loginResponse.getResponseMessage()), String.valueOf(loginResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                            }
                        }
                        // Reached for a null response code or any code not matched above; shows
                        // the message and code as sent.
                        Object loginView = customerDetailViewModel.view;
                        // For example, a code of "2" has hash 50, matches no case, and is shown
                        // here as the server's message with code "2".
                        if (loginView != null) {
                            ((BaseView) loginView).showError(String.valueOf(loginResponse.getResponseMessage()), String.valueOf(loginResponse.getResponseCode()));
                            return;
                        }
                        return;
                    }
                }
                // Reached by a non-successful response with no error body or no view, and by a
                // successful response with a null body.
                return;
            default:
                // Same handling as mode 0, except that success calls onCustomerUpdate.
                if (FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response")) {
                    // Same unchecked cast as in mode 0; a null body ends the call at the return
                    // below.
                    LoginResponse loginResponse = (LoginResponse) response.body();
                    if (loginResponse != null) {
                        // The code checks below mirror mode 0 case by case.
                        String responseCode = loginResponse.getResponseCode();
                        if (responseCode != null) {
                            // For example, "-1" hashes to 1444 and shows a plain error with the
                            // server's message.
                            switch (responseCode.hashCode()) {
                                case 49:
                                    if (responseCode.equals("1")) {
                                        Object loginView = this.viewModel.view;
                                        if (loginView != null) {
                                            ((CustomerDetailView) loginView).onCustomerUpdate(loginResponse);
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1444:
                                    if (responseCode.equals("-1")) {
                                        Object loginView = this.viewModel.view;
                                        if (loginView != null) {
                                            ((BaseView) loginView).showError(String.valueOf(loginResponse.getResponseMessage()), String.valueOf(loginResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    if (responseCode.equals("1000")) {
                                        CustomerDetailViewModel.handleLoginResponse(this.viewModel, loginResponse);
                                        return;
                                    }
                                    break;
                                case 1507455:
                                    if (responseCode.equals("1011")) {
                                        Object loginView = this.viewModel.view;
                                        // Code "1011" shows a retry dialog, as in mode 0.
                                        if (loginView != null) {
                                            ((BaseView) loginView).showRetryDialog(String.valueOf(loginResponse.getResponseMessage()), String.valueOf(loginResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                            }
                        }
                        // Any unmatched or null code lands here, as in mode 0.
                        Object loginView = this.viewModel.view;
                        if (loginView != null) {
                            ((BaseView) loginView).showError(String.valueOf(loginResponse.getResponseMessage()), String.valueOf(loginResponse.getResponseCode()));
                            return;
                        }
                        return;
                    }
                    // A successful response without a body shows nothing.
                    return;
                }
                // Non-successful response; the parsed error body is shown with code "-1", and a
                // missing error body or view shows nothing.
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    Object loginView = this.viewModel.view;
                    // The body is read only when a view is attached.
                    if (loginView != null) {
                        // Same parsing as mode 0; a read failure shows the exception's message, or
                        // "null" when it has none.
                        try {
                            ((BaseView) loginView).showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "-1");
                        } catch (IOException e) {
                            ((BaseView) loginView).showError(String.valueOf(e.getMessage()), "-1");
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
