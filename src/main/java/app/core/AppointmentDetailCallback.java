/*
 * Turns Retrofit results for cancelling an appointment and for loading its details into changes on
 * the detail activity held by the view model. Mode 0 reads the cancel reply as a SuccessResponse;
 * any other mode reads the detail reply as an AppointmentDetailResponse. Both route a 2xx result
 * by its responseCode string, a non-2xx result through the parsed error body, and a transport
 * failure to a fixed connection message. On success the cancel path closes the activity with a
 * result, while the detail path stores the data on the activity and fills its binding.
 */
package app.core;

import okhttp3.ResponseBody;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.holders.AppointmentDetailBinding;

import com.meldetia.user.activities.AppointmentDetailActivity;
import com.meldetia.user.models.AppointmentDetailVO;
import com.meldetia.user.network.response.AppointmentDetailResponse;
import com.meldetia.user.network.response.SuccessResponse;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The mode given at construction must match the request this callback is attached to, since
 * onResponse casts the body by mode.
 */
public final class AppointmentDetailCallback implements Callback {
    /**
     * 0 for the cancel request; any other value for the detail request.
     */
    public final int mode;
    /**
     * Consulted on every callback for its activity field, so a result goes to whichever activity
     * is attached at that moment, and is skipped when none is.
     */
    public final AppointmentDetailViewModel viewModel;

    public AppointmentDetailCallback(AppointmentDetailViewModel appointmentDetailViewModel, int i) {
        this.mode = i;
        this.viewModel = appointmentDetailViewModel;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // Failure handling is the same in both modes: the fixed message with code "-1", skipped
        // when no activity is attached.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                AppointmentDetailActivity cancelActivity = this.viewModel.activity;
                if (cancelActivity != null) {
                    cancelActivity.showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                AppointmentDetailActivity detailActivity = this.viewModel.activity;
                if (detailActivity != null) {
                    detailActivity.showError("Please Check You Internet Connection", "-1");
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
                // True only for a non-null call and response with an HTTP status of 200 to 299;
                // otherwise the error body is shown.
                boolean isSuccessfulCancelResponse = FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response");
                AppointmentDetailViewModel appointmentDetailViewModel = this.viewModel;
                if (isSuccessfulCancelResponse) {
                    SuccessResponse successResponse = (SuccessResponse) response.body();
                    // A null body on a 2xx status ends the callback with no visible change.
                    if (successResponse != null) {
                        String responseCode = successResponse.getResponseCode();
                        if (responseCode != null) {
                            // Case labels are String hash codes of the literals tested inside them
                            // ("1" is 49); equals confirms the match, and a miss falls through to
                            // the generic error below.
                            switch (responseCode.hashCode()) {
                                case 49:
                                    if (responseCode.equals("1")) {
                                        AppointmentDetailActivity activity = appointmentDetailViewModel.activity;
                                        if (activity != null) {
                                            // Dismissing is wrapped so a failing dismiss cannot
                                            // stop the activity from closing; any exception from
                                            // it is discarded.
                                            try {
                                                AlertDialog loadingDialog = activity.progressDialog;
                                                if (loadingDialog != null) {
                                                    loadingDialog.dismiss();
                                                }
                                            } catch (Exception e) {
                                            }
                                            // Duration 0 is Toast.LENGTH_SHORT; the server's
                                            // message is shown just before the activity closes.
                                            Toast.makeText(activity, String.valueOf(successResponse.getResponseMessage()), 0).show();
                                            // The caller that started this activity for a result
                                            // receives RESULT_OK (-1) with result_data set to
                                            // "cancel"; setResult runs before finish so the result
                                            // is in place when the activity closes.
                                            Intent intent = new Intent();
                                            intent.putExtra("result_data", "cancel");
                                            activity.setResult(-1, intent);
                                            activity.finish();
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1444:
                                    if (responseCode.equals("-1")) {
                                        AppointmentDetailActivity activity = appointmentDetailViewModel.activity;
                                        if (activity != null) {
                                            // For "-1" the server's message and code are shown
                                            // unchanged.
                                            activity.showError(String.valueOf(successResponse.getResponseMessage()), String.valueOf(successResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    if (responseCode.equals("1000")) {
                                        // Code "1000" hands the whole response to
                                        // showResponseErrors, which reports only the first listed
                                        // error.
                                        AppointmentDetailViewModel.showResponseErrors(appointmentDetailViewModel, successResponse);
                                        return;
                                    }
                                    break;
                                case 1507455:
                                    // Code "1011" offers a retry dialog instead of a plain error.
                                    if (responseCode.equals("1011")) {
                                        AppointmentDetailActivity activity = appointmentDetailViewModel.activity;
                                        if (activity != null) {
                                            activity.showRetryDialog(String.valueOf(successResponse.getResponseMessage()), String.valueOf(successResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                            }
                        }
                        // Fallback for a null or unlisted code; a null code appears as the text
                        // "null" through String.valueOf.
                        AppointmentDetailActivity activity = appointmentDetailViewModel.activity;
                        if (activity != null) {
                            activity.showError(String.valueOf(successResponse.getResponseMessage()), String.valueOf(successResponse.getResponseCode()));
                            return;
                        }
                        return;
                    }
                    return;
                }
                // For a non-2xx status the error body text is parsed by JsonCatchParser and shown
                // with code "-1"; an IOException while reading shows the exception message
                // instead.
                errorBody = response.errorBody();
                if (errorBody != null) {
                    AppointmentDetailActivity activity = appointmentDetailViewModel.activity;
                    if (activity != null) {
                        try {
                            activity.showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "-1");
                        } catch (IOException e) {
                            activity.showError(String.valueOf(e.getMessage()), "-1");
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Detail handling uses the same routing, but success fills the screen instead of
                // closing it.
                boolean isSuccessfulDetailResponse = FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response");
                if (isSuccessfulDetailResponse) {
                    AppointmentDetailResponse appointmentDetailResponse = (AppointmentDetailResponse) response.body();
                    if (appointmentDetailResponse != null) {
                        String responseCode = appointmentDetailResponse.getResponseCode();
                        if (responseCode != null) {
                            switch (responseCode.hashCode()) {
                                case 49:
                                    if (responseCode.equals("1")) {
                                        AppointmentDetailActivity activity = this.viewModel.activity;
                                        if (activity != null) {
                                            // The dialog is dismissed before the data is checked,
                                            // so a reply with null data still leaves the screen
                                            // without its dialog.
                                            try {
                                                AlertDialog loadingDialog = activity.progressDialog;
                                                if (loadingDialog != null) {
                                                    loadingDialog.dismiss();
                                                }
                                            } catch (Exception e) {
                                            }
                                            AppointmentDetailVO data = appointmentDetailResponse.getData();
                                            // With null data nothing is bound and
                                            // appointmentDetail keeps its previous value.
                                            if (data != null) {
                                                activity.appointmentDetail = data;
                                                AppointmentDetailBinding binding = activity.getBinding();
                                                binding.doctorNameText.setText(data.getDoctorName());
                                                binding.doctorEducationText.setText(data.getDoctorEducation());
                                                binding.meetingDateText.setText(data.getMeetingDate());
                                                binding.meetingTimeText.setText(data.getMeetingTime());
                                                binding.appointmentNoteText.setText(data.getAppointmentNote());
                                                String patientRemark = data.getPatientRemark();
                                                AppCompatTextView patientRemarkView = binding.patientRemarkText;
                                                patientRemarkView.setText(patientRemark);
                                                binding.statusText.setText(data.getStatusDesc());
                                                // The text is read back after setting, so a remark
                                                // that leaves the view empty shows "-" instead of a
                                                // blank field.
                                                if (patientRemarkView.getText().toString().length() == 0) {
                                                    patientRemarkView.setText("-");
                                                }
                                                // Only an exactly empty link hides the link view; a
                                                // null link is not equal to "" and leaves it
                                                // visible.
                                                if (!Intrinsics.areEqual(data.getMedicalCheckupLink(), "")) {
                                                    binding.medicalCheckupLinkText.setVisibility(View.VISIBLE);
                                                } else {
                                                    binding.medicalCheckupLinkText.setVisibility(View.GONE);
                                                }
                                                // The server's flag alone decides whether the cancel
                                                // button is shown.
                                                if (data.getShowCancelAppointButton()) {
                                                    binding.cancelAppointmentButton.setVisibility(View.VISIBLE);
                                                    return;
                                                } else {
                                                    binding.cancelAppointmentButton.setVisibility(View.GONE);
                                                    return;
                                                }
                                            }
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1444:
                                    if (responseCode.equals("-1")) {
                                        AppointmentDetailActivity activity = this.viewModel.activity;
                                        if (activity != null) {
                                            activity.showError(String.valueOf(appointmentDetailResponse.getResponseMessage()), String.valueOf(appointmentDetailResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    if (responseCode.equals("1000")) {
                                        // Same first-error reporting as for the cancel reply.
                                        AppointmentDetailViewModel.showResponseErrors(this.viewModel, appointmentDetailResponse);
                                        return;
                                    }
                                    break;
                                case 1507455:
                                    if (responseCode.equals("1011")) {
                                        AppointmentDetailActivity activity = this.viewModel.activity;
                                        if (activity != null) {
                                            activity.showRetryDialog(String.valueOf(appointmentDetailResponse.getResponseMessage()), String.valueOf(appointmentDetailResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                            }
                        }
                        // Generic fallback for a null or unlisted code, as in the cancel branch.
                        AppointmentDetailActivity activity = this.viewModel.activity;
                        if (activity != null) {
                            activity.showError(String.valueOf(appointmentDetailResponse.getResponseMessage()), String.valueOf(appointmentDetailResponse.getResponseCode()));
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Error-body handling is identical to the cancel branch.
                errorBody = response.errorBody();
                if (errorBody != null) {
                    AppointmentDetailActivity activity = this.viewModel.activity;
                    if (activity != null) {
                        try {
                            activity.showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "-1");
                        } catch (IOException e) {
                            activity.showError(String.valueOf(e.getMessage()), "-1");
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
