/*
 * Turns Retrofit results for an appointment booking and for a doctor's time slots into calls on
 * the screen held by the view model. One class serves both requests: mode 0 handles a booking
 * reply and any other mode a time-slot reply, and each branch casts the body to the matching
 * response type. A 2xx result is routed by its responseCode string, a non-2xx result by parsing
 * the error body, and a transport failure shows a fixed connection message. Every branch reads
 * viewModel.view when the callback fires and does nothing when it is null.
 */
package app.core;

import okhttp3.ResponseBody;

import app.base.BaseActivity;
import views.BaseView;
import views.BookingView;

import com.meldetia.user.network.response.BookingAppointmentResponse;
import com.meldetia.user.network.response.DoctorTimeSlotResponse;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The mode chosen at construction must match the request this callback is attached to, because
 * onResponse casts the body by mode and a mismatch throws ClassCastException.
 */
public final class AppointmentBookingCallback implements Callback {
    /**
     * 0 selects booking handling; every other value selects time-slot handling.
     */
    public final int mode;
    /**
     * Read for its view field on every callback instead of keeping the view, so each result goes
     * to whatever screen is attached when the reply arrives.
     */
    public final AppointmentBookingViewModel viewModel;

    public AppointmentBookingCallback(AppointmentBookingViewModel appointmentBookingViewModel, int i) {
        this.mode = i;
        this.viewModel = appointmentBookingViewModel;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // Both modes react the same way to a network or conversion failure: the fixed message
        // paired with code "-1".
        switch (this.mode) {
            case 0:
                // These throw NullPointerException naming "call" or "t" if either argument is
                // null.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                // The view is stored as a BaseActivity and cast to BaseView, so the attached
                // activity must implement BaseView.
                BaseActivity bookingView = this.viewModel.view;
                if (bookingView != null) {
                    ((BaseView) bookingView).showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                BaseActivity timeSlotView = this.viewModel.view;
                if (timeSlotView != null) {
                    ((BaseView) timeSlotView).showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ResponseBody errorBody;
        switch (this.mode) {
            case 0:
                // Checks call and response for null, then is true only for an HTTP status of 200
                // to 299; any other status goes to the error-body branch below.
                boolean isSuccessfulBookingResponse = FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response");
                AppointmentBookingViewModel appointmentBookingViewModel = this.viewModel;
                if (isSuccessfulBookingResponse) {
                    BookingAppointmentResponse bookingAppointmentResponse = (BookingAppointmentResponse) response.body();
                    // A 2xx response whose body is null ends the callback with no visible change.
                    if (bookingAppointmentResponse != null) {
                        String responseCode = bookingAppointmentResponse.getResponseCode();
                        if (responseCode != null) {
                            // Each case label is the String hashCode of the literal tested inside
                            // it ("1".hashCode() is 49), and equals guards against another code
                            // sharing that hash; any miss breaks out to the generic showError
                            // below.
                            switch (responseCode.hashCode()) {
                                case 49:
                                    // Code "1" is the only path that reaches BookingView, so the
                                    // activity must implement that interface as well as BaseView.
                                    if (responseCode.equals("1")) {
                                        BaseActivity view = appointmentBookingViewModel.view;
                                        if (view != null) {
                                            ((BookingView) view).onAppointmentBooked(bookingAppointmentResponse);
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1444:
                                    // For "-1" the server's own message and code are shown as they
                                    // are.
                                    if (responseCode.equals("-1")) {
                                        BaseActivity view = appointmentBookingViewModel.view;
                                        if (view != null) {
                                            ((BaseView) view).showError(String.valueOf(bookingAppointmentResponse.getResponseMessage()), String.valueOf(bookingAppointmentResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    if (responseCode.equals("1000")) {
                                        // Code "1000" hands the whole response, not just its
                                        // message and code, to the view model's static handler.
                                        AppointmentBookingViewModel.handleResponseError(appointmentBookingViewModel, bookingAppointmentResponse);
                                        return;
                                    }
                                    break;
                                case 1507455:
                                    // Code "1011" offers a retry dialog instead of a plain error.
                                    if (responseCode.equals("1011")) {
                                        BaseActivity view = appointmentBookingViewModel.view;
                                        if (view != null) {
                                            ((BaseView) view).showRetryDialog(String.valueOf(bookingAppointmentResponse.getResponseMessage()), String.valueOf(bookingAppointmentResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                            }
                        }
                        // Reached for a null responseCode and for any code not matched above: "2"
                        // has hash 50, matches no case and is shown with its message and "2",
                        // while a null code reaches showError as the text "null" through
                        // String.valueOf.
                        BaseActivity view = appointmentBookingViewModel.view;
                        if (view != null) {
                            ((BaseView) view).showError(String.valueOf(bookingAppointmentResponse.getResponseMessage()), String.valueOf(bookingAppointmentResponse.getResponseCode()));
                            return;
                        }
                        return;
                    }
                    return;
                }
                // For a non-2xx status the error body is read as text and reduced by
                // JsonCatchParser to a message shown with code "-1".
                errorBody = response.errorBody();
                if (errorBody != null) {
                    BaseActivity view = appointmentBookingViewModel.view;
                    if (view != null) {
                        // OkHttp's string() consumes the body stream; an IOException while reading
                        // it is shown by its exception message instead.
                        try {
                            ((BaseView) view).showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "-1");
                        } catch (IOException e) {
                            ((BaseView) view).showError(String.valueOf(e.getMessage()), "-1");
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Time-slot handling follows the booking branch code for code, differing only in
                // the body type and in calling onTimeSlotsLoaded on success.
                boolean isSuccessfulTimeSlotResponse = FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response");
                if (isSuccessfulTimeSlotResponse) {
                    DoctorTimeSlotResponse doctorTimeSlotResponse = (DoctorTimeSlotResponse) response.body();
                    if (doctorTimeSlotResponse != null) {
                        String responseCode = doctorTimeSlotResponse.getResponseCode();
                        if (responseCode != null) {
                            switch (responseCode.hashCode()) {
                                case 49:
                                    if (responseCode.equals("1")) {
                                        BaseActivity view = this.viewModel.view;
                                        if (view != null) {
                                            ((BookingView) view).onTimeSlotsLoaded(doctorTimeSlotResponse);
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1444:
                                    if (responseCode.equals("-1")) {
                                        BaseActivity view = this.viewModel.view;
                                        if (view != null) {
                                            ((BaseView) view).showError(String.valueOf(doctorTimeSlotResponse.getResponseMessage()), String.valueOf(doctorTimeSlotResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    if (responseCode.equals("1000")) {
                                        // The same static handler as for bookings, here given the
                                        // time-slot response.
                                        AppointmentBookingViewModel.handleResponseError(this.viewModel, doctorTimeSlotResponse);
                                        return;
                                    }
                                    break;
                                case 1507455:
                                    if (responseCode.equals("1011")) {
                                        BaseActivity view = this.viewModel.view;
                                        if (view != null) {
                                            ((BaseView) view).showRetryDialog(String.valueOf(doctorTimeSlotResponse.getResponseMessage()), String.valueOf(doctorTimeSlotResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                            }
                        }
                        // Generic fallback for a null or unlisted code, as in the booking branch.
                        BaseActivity view = this.viewModel.view;
                        if (view != null) {
                            ((BaseView) view).showError(String.valueOf(doctorTimeSlotResponse.getResponseMessage()), String.valueOf(doctorTimeSlotResponse.getResponseCode()));
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Error-body handling is identical to the booking branch.
                errorBody = response.errorBody();
                if (errorBody != null) {
                    BaseActivity view = this.viewModel.view;
                    if (view != null) {
                        try {
                            ((BaseView) view).showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "-1");
                        } catch (IOException e) {
                            ((BaseView) view).showError(String.valueOf(e.getMessage()), "-1");
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
