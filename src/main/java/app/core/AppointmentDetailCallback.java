package app.core;

import okhttp3.ResponseBody;

import android.content.Intent;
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
 * Retrofit callback for the appointment detail screen. Mode 0 handles the cancel request, whose
 * body is a SuccessResponse. Any other mode handles the detail load, whose body is an
 * AppointmentDetailResponse. A mode paired with the other request's body fails with
 * ClassCastException.
 */
public final class AppointmentDetailCallback implements Callback {
    public final int mode;
    public final AppointmentDetailViewModel viewModel;

    public AppointmentDetailCallback(AppointmentDetailViewModel appointmentDetailViewModel, int i) {
        this.mode = i;
        this.viewModel = appointmentDetailViewModel;
    }

    /**
     * Both modes react the same way: a network failure shows a connection message with code "-1".
     * If the activity is null, nothing is shown.
     */
    @Override
    public final void onFailure(Call call, Throwable th) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                AppointmentDetailActivity appointmentDetailActivity = this.viewModel.activity;
                if (appointmentDetailActivity != null) {
                    appointmentDetailActivity.showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                AppointmentDetailActivity appointmentDetailActivity2 = this.viewModel.activity;
                if (appointmentDetailActivity2 != null) {
                    appointmentDetailActivity2.showError("Please Check You Internet Connection", "-1");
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
                // Throws NullPointerException before any branch if call or response is null.
                boolean isSuccessfulResponse = FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response");
                AppointmentDetailViewModel appointmentDetailViewModel = this.viewModel;
                if (isSuccessfulResponse) {
                    // A successful status with a null body is ignored without any message.
                    SuccessResponse successResponse = (SuccessResponse) response.body();
                    if (successResponse != null) {
                        String responseCode = successResponse.getResponseCode();
                        if (responseCode != null) {
                            // The cases are the String hashCodes of "1", "-1", "1000" and "1011";
                            // for example, "-1" gives 45*31 + 49 = 1444. equals still guards
                            // against other codes that share a hash. A null code, or one that
                            // matches none of these, falls through to the generic error below.
                            switch (responseCode.hashCode()) {
                                case 49:
                                    if (responseCode.equals("1")) {
                                        AppointmentDetailActivity appointmentDetailActivity = appointmentDetailViewModel.activity;
                                        if (appointmentDetailActivity != null) {
                                            // A failure while dismissing the dialog is ignored, so
                                            // the toast and result still follow.
                                            try {
                                                AlertDialog loadingDialog = appointmentDetailActivity.progressDialog;
                                                if (loadingDialog != null) {
                                                    loadingDialog.dismiss();
                                                }
                                            } catch (Exception e) {
                                            }
                                            Toast.makeText(appointmentDetailActivity, String.valueOf(successResponse.getResponseMessage()), 0).show();
                                            Intent intent = new Intent();
                                            intent.putExtra("result_data", "cancel");
                                            // Result code -1 is Activity.RESULT_OK. The caller
                                            // receives "cancel" under "result_data".
                                            appointmentDetailActivity.setResult(-1, intent);
                                            appointmentDetailActivity.finish();
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1444:
                                    if (responseCode.equals("-1")) {
                                        AppointmentDetailActivity appointmentDetailActivity2 = appointmentDetailViewModel.activity;
                                        if (appointmentDetailActivity2 != null) {
                                            appointmentDetailActivity2.showError(String.valueOf(successResponse.getResponseMessage()), String.valueOf(successResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    if (responseCode.equals("1000")) {
                                        // Code "1000" hands the whole response to
                                        // showResponseErrors, which reports its first listed
                                        // error.
                                        AppointmentDetailViewModel.showResponseErrors(appointmentDetailViewModel, successResponse);
                                        return;
                                    }
                                    break;
                                case 1507455:
                                    if (responseCode.equals("1011")) {
                                        AppointmentDetailActivity appointmentDetailActivity3 = appointmentDetailViewModel.activity;
                                        if (appointmentDetailActivity3 != null) {
                                            // Code "1011" opens a retry dialog instead of a plain
                                            // error.
                                            appointmentDetailActivity3.showRetryDialog(String.valueOf(successResponse.getResponseMessage()), String.valueOf(successResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                            }
                        }
                        // Reached for a null code or any code not handled above.
                        AppointmentDetailActivity appointmentDetailActivity4 = appointmentDetailViewModel.activity;
                        if (appointmentDetailActivity4 != null) {
                            appointmentDetailActivity4.showError(String.valueOf(successResponse.getResponseMessage()), String.valueOf(successResponse.getResponseCode()));
                            return;
                        }
                        return;
                    }
                    return;
                }
                // On a non-2xx status, the error body is read once and passed to the JSON error
                // parser. Without an error body, nothing is shown.
                errorBody = response.errorBody();
                if (errorBody != null) {
                    AppointmentDetailActivity appointmentDetailActivity5 = appointmentDetailViewModel.activity;
                    if (appointmentDetailActivity5 != null) {
                        try {
                            appointmentDetailActivity5.showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "-1");
                        } catch (IOException e) {
                            appointmentDetailActivity5.showError(String.valueOf(e.getMessage()), "-1");
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                boolean isSuccessfulResponse2 = FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response");
                AppointmentDetailViewModel appointmentDetailViewModel2 = this.viewModel;
                if (isSuccessfulResponse2) {
                    AppointmentDetailResponse appointmentDetailResponse = (AppointmentDetailResponse) response.body();
                    if (appointmentDetailResponse != null) {
                        String responseCode2 = appointmentDetailResponse.getResponseCode();
                        if (responseCode2 != null) {
                            switch (responseCode2.hashCode()) {
                                case 49:
                                    if (responseCode2.equals("1")) {
                                        AppointmentDetailActivity appointmentDetailActivity6 = appointmentDetailViewModel2.activity;
                                        if (appointmentDetailActivity6 != null) {
                                            try {
                                                AlertDialog loadingDialog = appointmentDetailActivity6.progressDialog;
                                                if (loadingDialog != null) {
                                                    loadingDialog.dismiss();
                                                }
                                            } catch (Exception e) {
                                            }
                                            // A null data payload leaves the screen unchanged,
                                            // although the dialog is already dismissed.
                                            AppointmentDetailVO data = appointmentDetailResponse.getData();
                                            if (data != null) {
                                                appointmentDetailActivity6.appointmentDetail = data;
                                                AppointmentDetailBinding binding = appointmentDetailActivity6.getBinding();
                                                ((AppCompatTextView) binding.doctorNameText).setText(data.getDoctorName());
                                                ((AppCompatTextView) binding.doctorEducationText).setText(data.getDoctorEducation());
                                                binding.meetingDateText.setText(data.getMeetingDate());
                                                binding.meetingTimeText.setText(data.getMeetingTime());
                                                ((AppCompatTextView) binding.appointmentNoteText).setText(data.getAppointmentNote());
                                                String patientRemark = data.getPatientRemark();
                                                AppCompatTextView medicalCheckupLink = (AppCompatTextView) binding.patientRemarkText;
                                                medicalCheckupLink.setText(patientRemark);
                                                ((AppCompatTextView) binding.statusText).setText(data.getStatusDesc());
                                                // An empty or null remark is shown as "-" so the
                                                // field never appears blank.
                                                if (medicalCheckupLink.getText().toString().length() == 0) {
                                                    medicalCheckupLink.setText("-");
                                                }
                                                // Only an exactly empty link hides the link text. A
                                                // null link is not equal to "" and so shows it.
                                                if (!Intrinsics.areEqual(data.getMedicalCheckupLink(), "")) {
                                                    ((AppCompatTextView) binding.medicalCheckupLinkText).setVisibility(0);
                                                } else {
                                                    ((AppCompatTextView) binding.medicalCheckupLinkText).setVisibility(8);
                                                }
                                                // The cancel button follows the server flag each
                                                // time the detail loads.
                                                if (data.getShowCancelAppointButton()) {
                                                    binding.cancelAppointmentButton.setVisibility(0);
                                                    return;
                                                } else {
                                                    binding.cancelAppointmentButton.setVisibility(8);
                                                    return;
                                                }
                                            }
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1444:
                                    if (responseCode2.equals("-1")) {
                                        AppointmentDetailActivity appointmentDetailActivity7 = appointmentDetailViewModel2.activity;
                                        if (appointmentDetailActivity7 != null) {
                                            appointmentDetailActivity7.showError(String.valueOf(appointmentDetailResponse.getResponseMessage()), String.valueOf(appointmentDetailResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    if (responseCode2.equals("1000")) {
                                        AppointmentDetailViewModel.showResponseErrors(appointmentDetailViewModel2, appointmentDetailResponse);
                                        return;
                                    }
                                    break;
                                case 1507455:
                                    if (responseCode2.equals("1011")) {
                                        AppointmentDetailActivity appointmentDetailActivity8 = appointmentDetailViewModel2.activity;
                                        if (appointmentDetailActivity8 != null) {
                                            appointmentDetailActivity8.showRetryDialog(String.valueOf(appointmentDetailResponse.getResponseMessage()), String.valueOf(appointmentDetailResponse.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                            }
                        }
                        AppointmentDetailActivity appointmentDetailActivity9 = appointmentDetailViewModel2.activity;
                        if (appointmentDetailActivity9 != null) {
                            appointmentDetailActivity9.showError(String.valueOf(appointmentDetailResponse.getResponseMessage()), String.valueOf(appointmentDetailResponse.getResponseCode()));
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Same error-body handling as in the cancel mode.
                errorBody = response.errorBody();
                if (errorBody != null) {
                    AppointmentDetailActivity appointmentDetailActivity10 = appointmentDetailViewModel2.activity;
                    if (appointmentDetailActivity10 != null) {
                        try {
                            appointmentDetailActivity10.showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "-1");
                        } catch (IOException e) {
                            appointmentDetailActivity10.showError(String.valueOf(e.getMessage()), "-1");
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
