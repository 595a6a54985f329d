/*
 * Delivers Retrofit replies for the notification requests to the activity held by
 * NotificationViewModel. Mode 0 expects a NotificationDetailResponse and calls
 * onNotificationDetail on success; every other mode expects a NotificationResponse and calls
 * onNotifications. In both modes, a transport failure shows a fixed connection message, a
 * non-successful HTTP reply shows the parsed error body, and a successful body is dispatched on
 * its responseCode, with "1000" passed to NotificationViewModel.handleBaseResponse. The view is
 * read when the reply arrives, and a null view turns each branch into a no-op.
 */
package app.core;

import com.meldetia.user.network.response.NotificationDetailResponse;
import com.meldetia.user.network.response.NotificationResponse;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import java.io.IOException;

import app.base.BaseActivity;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import views.BaseView;
import views.NotificationView;

/**
 * A raw Callback, so body() is cast by hand. One instance belongs to one enqueued call and never
 * changes mode.
 */
public final class NotificationCallback implements Callback{
    /**
     * 0 means the detail reply; any other value means the list reply.
     */
    public final int mode;

    public final NotificationViewModel viewModel;

    public NotificationCallback(NotificationViewModel viewModel, int i) {
        this.mode = i;
        this.viewModel = viewModel;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t) {
        switch (this.mode) {
            case 0:
                // The view field is typed BaseActivity but is cast to BaseView here, so the
                // assigned activity must also implement that interface.
                BaseActivity detailView = this.viewModel.view;
                if (detailView != null) {
                    ((BaseView) detailView).showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            default:
                BaseActivity listView = this.viewModel.view;
                if (listView != null) {
                    ((BaseView) listView).showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0:
                // Decides between the error-body path and dispatch on the parsed body.
                boolean isSuccessfulResponse = FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response");
                NotificationViewModel notificationViewModel = this.viewModel;
                if (!isSuccessfulResponse) {
                    ResponseBody errorBody = response.errorBody();
                    // Nothing is shown when the failed reply has no error body.
                    if (errorBody != null) {
                        BaseActivity notificationView = notificationViewModel.view;
                        if (notificationView != null) {
                            // The body stream is read once by string(). A read failure shows the
                            // IOException message with code "-1".
                            try {
                                ((BaseView) notificationView).showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "-1");
                            } catch (IOException e) {
                                ((BaseView) notificationView).showError(String.valueOf(e.getMessage()), "-1");
                            }
                            // Exits the outer switch and so ends the method.
                            break;
                        }
                    }
                }else {
                    // Throws ClassCastException here if the mode 0 call is not typed to
                    // NotificationDetailResponse, and nothing catches it.
                    NotificationDetailResponse notificationDetailResponse = (NotificationDetailResponse) response.body();
                    if (notificationDetailResponse != null) {
                        String responseCode = notificationDetailResponse.getResponseCode();
                        // A null code bypasses the switch and takes the generic error below.
                        if (responseCode != null) {
                            // A worked case: "-1" hashes to 1444, passes equals and shows the
                            // server message as an error. A different code that shared that hash
                            // would fail equals, break, and reach the generic showError.
                            switch (responseCode.hashCode()) {
                                case 49:
                                    if (responseCode.equals("1")) {
                                        BaseActivity notificationView = notificationViewModel.view;
                                        // The view is cast to NotificationView, the second
                                        // interface the activity must implement.
                                        if (notificationView != null) {
                                            ((NotificationView) notificationView).onNotificationDetail(notificationDetailResponse);
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1444:
                                    if (responseCode.equals("-1")) {
                                        BaseActivity notificationView = notificationViewModel.view;
                                        if (notificationView != null) {
                                            ((BaseView) notificationView).showError(String.valueOf(notificationDetailResponse.getResponseMessage()), String.valueOf(notificationDetailResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    if (responseCode.equals("1000")) {
                                        // The "1000" reply is judged by its first listed error,
                                        // not by this code.
                                        NotificationViewModel.handleBaseResponse(notificationViewModel, notificationDetailResponse);
                                        return;
                                    }
                                    break;
                                case 1507455:
                                    // Code "1011" opens the retry dialog with the server's message
                                    // and code.
                                    if (responseCode.equals("1011")) {
                                        BaseActivity notificationView = notificationViewModel.view;
                                        if (notificationView != null) {
                                            ((BaseView) notificationView).showRetryDialog(String.valueOf(notificationDetailResponse.getResponseMessage()), String.valueOf(notificationDetailResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                            }
                        }
                        // Fallback for any other or null code, shown as a plain error.
                        BaseActivity notificationView = notificationViewModel.view;
                        if (notificationView != null) {
                            ((BaseView) notificationView).showError(String.valueOf(notificationDetailResponse.getResponseMessage()), String.valueOf(notificationDetailResponse.getResponseCode()));
                            return;
                        }
                        return;
                    }
                }
                // Reached for a null body and for a failed reply that could not be shown.
                return;
            // Makes the same decisions as mode 0 in success-first order, sending a "1" reply to
            // onNotifications.
            default:
                if (FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response")) {
                    // Assumes the list call is typed to NotificationResponse; any other body type
                    // fails this cast.
                    NotificationResponse notificationResponse = (NotificationResponse) response.body();
                    if (notificationResponse != null) {
                        String responseCode = notificationResponse.getResponseCode();
                        if (responseCode != null) {
                            switch (responseCode.hashCode()) {
                                case 49:
                                    if (responseCode.equals("1")) {
                                        BaseActivity notificationView = this.viewModel.view;
                                        if (notificationView != null) {
                                            ((NotificationView) notificationView).onNotifications(notificationResponse);
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1444:
                                    if (responseCode.equals("-1")) {
                                        BaseActivity notificationView = this.viewModel.view;
                                        if (notificationView != null) {
                                            ((BaseView) notificationView).showError(String.valueOf(notificationResponse.getResponseMessage()), String.valueOf(notificationResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    if (responseCode.equals("1000")) {
                                        NotificationViewModel.handleBaseResponse(this.viewModel, notificationResponse);
                                        return;
                                    }
                                    break;
                                case 1507455:
                                    if (responseCode.equals("1011")) {
                                        BaseActivity notificationView = this.viewModel.view;
                                        if (notificationView != null) {
                                            ((BaseView) notificationView).showRetryDialog(String.valueOf(notificationResponse.getResponseMessage()), String.valueOf(notificationResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                            }
                        }
                        // Codes the switch did not claim, such as "0", end here as a plain error.
                        BaseActivity notificationView = this.viewModel.view;
                        if (notificationView != null) {
                            ((BaseView) notificationView).showError(String.valueOf(notificationResponse.getResponseMessage()), String.valueOf(notificationResponse.getResponseCode()));
                            return;
                        }
                        return;
                    }
                    // A successful reply without a body is dropped silently.
                    return;
                }
                // Only failed replies get here.
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    BaseActivity notificationView = this.viewModel.view;
                    if (notificationView != null) {
                        // Same single read of the error body as mode 0, with the IOException
                        // message as the fallback.
                        try {
                            ((BaseView) notificationView).showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "-1");
                        } catch (IOException e) {
                            ((BaseView) notificationView).showError(String.valueOf(e.getMessage()), "-1");
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
