/*
 * Turns the outcome of a room request into exactly one call on the view model's current view. A
 * rejected HTTP response is reported from its error body, and a transport failure shows a fixed
 * message. An accepted body is dispatched on its response code: "1" hands the typed body to
 * RoomDetailView, "1000" reports the first listed error, "1011" opens a retry dialog, and any
 * other code shows the body's message. The view is read from the view model each time a result
 * arrives, not when the call is made, so a null view at that moment drops the result.
 */
package app.core;

import okhttp3.ResponseBody;

import com.meldetia.user.network.base.BaseError;
import com.meldetia.user.network.base.BaseResponse;
import com.meldetia.user.network.response.RoomDetailResponse;
import com.meldetia.user.network.response.RoomResponse;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import views.BaseView;
import views.RoomDetailView;

/**
 * Retrofit callback for RoomDetailViewModel's requests. Mode 0 reads a RoomDetailResponse (room
 * detail screen), any other mode a RoomResponse (room list).
 */
public final class RoomDetailCallback implements Callback {
    /**
     * Picks the cast in the "1" branch: 0 casts the body to RoomDetailResponse and any other value
     * casts it to RoomResponse. The mode must match the request this callback is enqueued for,
     * because that cast sits outside any try and a mismatch throws ClassCastException.
     */
    public final int mode;
    /**
     * Results are shown only while this view model's view is set.
     */
    public final RoomDetailViewModel viewModel;

    public RoomDetailCallback(RoomDetailViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Anything FragmentUtilsKt.isSuccessfulResponse rejects is reported from the error body
        // and never reaches the response-code switch.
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
        // A missing view also drops the result here, so every branch below can cast viewModel.view
        // without a null check.
        if (body == null || viewModel.view == null) {
            return;
        }
        // The code is compared as text, so a code of 1011 becomes "1011" and takes the
        // retry-dialog branch.
        String responseCode = String.valueOf(body.getResponseCode());
        switch (responseCode) {
            case "1":
                if (mode == 0) {
                    ((RoomDetailView) viewModel.view).onRoomDetail((RoomDetailResponse) body);
                } else {
                    ((RoomDetailView) viewModel.view).onRoomList((RoomResponse) body);
                }
                return;
            case "1000":
                // Only the first entry of the error list is used; a null list shows nothing and an
                // empty one shows the response's own message and code. Error code "10" (update
                // required) hands the whole error to the view.
                try {
                    List<BaseError> error = body.getError();
                    if (error != null) {
                        if (!error.isEmpty()) {
                            BaseError baseError = error.get(0);
                            // A first error with code "1001" opens a retry dialog instead of an
                            // error message, for example {1001, m} gives a retry dialog with m and
                            // "1001". The cast to RoomDetailView for code "10" runs inside the
                            // try, so a view lacking that interface ends in the catch and shows
                            // the exception's message with "-1".
                            if (Intrinsics.areEqual(baseError.getErrorCode(), "1001")) {
                                ((BaseView) viewModel.view).showRetryDialog(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                            } else if (Intrinsics.areEqual(baseError.getErrorCode(), "10")) {
                                ((RoomDetailView) viewModel.view).onError(baseError);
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
