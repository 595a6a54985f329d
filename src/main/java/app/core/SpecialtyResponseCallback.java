/*
 * Routes Retrofit responses for doctor detail, specialty categories and specialty doctors into the
 * view held by a SpecialtyViewModel. The type set at construction chooses the body class and the
 * success method; SpecialtyViewModel.fetchSpecialtyCategories passes 1 and fetchSpecialtyDoctors
 * passes 2, which lands in the default branch. Each branch applies the same code table: "1"
 * delivers the body, "-1" and unmatched codes show its message, "1000" goes to
 * SpecialtyViewModel.handleBaseResponse, and "1011" opens a retry dialog. Unaccepted responses go
 * to handleErrorBody, and the view is read at delivery time, so a missing view drops the result.
 */
package app.core;

import com.meldetia.user.network.response.DoctorDetailResponse;
import com.meldetia.user.network.response.SpecialtyCategoryResponse;
import com.meldetia.user.network.response.SpecialtyDoctorResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import views.BaseView;
import views.SpecialtyView;

/**
 * Holds only its two fields, so one instance belongs to one enqueued call; a type that does not
 * match the call's body class makes the cast of response.body() throw.
 */
public final class SpecialtyResponseCallback implements Callback {
    // 0: doctor detail, 1: specialty categories, otherwise: specialty doctors
    public final int type;
    /**
     * Its view field is typed Object and is cast per outcome to SpecialtyView for results and
     * BaseView for errors, so the attached view must implement both.
     */
    public final SpecialtyViewModel viewModel;

    public SpecialtyResponseCallback(SpecialtyViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (type) {
            case 0: {
                // Responses this helper does not accept skip all body handling and go to
                // handleErrorBody.
                if (FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response")) {
                    DoctorDetailResponse body = (DoctorDetailResponse) response.body();
                    // A null body reports nothing.
                    if (body != null) {
                        String responseCode = body.getResponseCode();
                        // A null code bypasses the switch and reaches the generic error below,
                        // whose code text becomes "null".
                        if (responseCode != null) {
                            // The hash picks a candidate case and equals confirms it, since
                            // distinct strings may share a hash; "1" hashes to 49 and "-1" to
                            // 45*31+49 = 1444. A matching hash with a different string breaks to
                            // the generic error.
                            switch (responseCode.hashCode()) {
                                case 49:
                                    if (responseCode.equals("1")) {
                                        // With no view attached the result is dropped, and the
                                        // return still skips the generic showError below.
                                        if (this.viewModel.view != null) {
                                            ((SpecialtyView) this.viewModel.view).onDoctorDetail(body);
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1444:
                                    if (responseCode.equals("-1")) {
                                        // Code "-1" reports the same text as the fallback, yet
                                        // returns here so nothing else runs.
                                        if (this.viewModel.view != null) {
                                            ((BaseView) this.viewModel.view).showError(String.valueOf(body.getResponseMessage()), String.valueOf(body.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    if (responseCode.equals("1000")) {
                                        // Code "1000" hands the body to handleBaseResponse, where
                                        // the first error's code picks retry, onBaseError or
                                        // showError.
                                        SpecialtyViewModel.handleBaseResponse(this.viewModel, body);
                                        return;
                                    }
                                    break;
                                case 1507455:
                                    if (responseCode.equals("1011")) {
                                        // Code "1011" prompts a retry rather than a plain error.
                                        if (this.viewModel.view != null) {
                                            ((BaseView) this.viewModel.view).showRetryDialog(String.valueOf(body.getResponseMessage()), String.valueOf(body.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                            }
                        }
                        // Every unmatched code ends here, showing the body's message with its code
                        // as text.
                        if (this.viewModel.view != null) {
                            ((BaseView) this.viewModel.view).showError(String.valueOf(body.getResponseMessage()), String.valueOf(body.getResponseCode()));
                        }
                    }
                } else {
                    // errorBody may be null; handleErrorBody then does nothing.
                    SpecialtyViewModel.handleErrorBody(this.viewModel, response.errorBody());
                }
                // Returning ends the callback, so case 1 never runs after case 0.
                return;
            }
            case 1: {
                // Categories branch: the body is a SpecialtyCategoryResponse and success goes to
                // onSpecialtyCategories; the code table matches case 0.
                if (FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response")) {
                    SpecialtyCategoryResponse body = (SpecialtyCategoryResponse) response.body();
                    if (body != null) {
                        String responseCode = body.getResponseCode();
                        if (responseCode != null) {
                            switch (responseCode.hashCode()) {
                                case 49:
                                    if (responseCode.equals("1")) {
                                        if (this.viewModel.view != null) {
                                            ((SpecialtyView) this.viewModel.view).onSpecialtyCategories(body);
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1444:
                                    if (responseCode.equals("-1")) {
                                        if (this.viewModel.view != null) {
                                            ((BaseView) this.viewModel.view).showError(String.valueOf(body.getResponseMessage()), String.valueOf(body.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    if (responseCode.equals("1000")) {
                                        SpecialtyViewModel.handleBaseResponse(this.viewModel, body);
                                        return;
                                    }
                                    break;
                                case 1507455:
                                    if (responseCode.equals("1011")) {
                                        if (this.viewModel.view != null) {
                                            ((BaseView) this.viewModel.view).showRetryDialog(String.valueOf(body.getResponseMessage()), String.valueOf(body.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                            }
                        }
                        if (this.viewModel.view != null) {
                            ((BaseView) this.viewModel.view).showError(String.valueOf(body.getResponseMessage()), String.valueOf(body.getResponseCode()));
                        }
                    }
                } else {
                    SpecialtyViewModel.handleErrorBody(this.viewModel, response.errorBody());
                }
                return;
            }
            default: {
                // Any type other than 0 or 1 arrives here, including the 2 used by
                // fetchSpecialtyDoctors; the body is cast to SpecialtyDoctorResponse.
                if (FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response")) {
                    SpecialtyDoctorResponse body = (SpecialtyDoctorResponse) response.body();
                    if (body != null) {
                        String responseCode = body.getResponseCode();
                        if (responseCode != null) {
                            switch (responseCode.hashCode()) {
                                case 49:
                                    if (responseCode.equals("1")) {
                                        if (this.viewModel.view != null) {
                                            ((SpecialtyView) this.viewModel.view).onSpecialtyDoctors(body);
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1444:
                                    if (responseCode.equals("-1")) {
                                        if (this.viewModel.view != null) {
                                            ((BaseView) this.viewModel.view).showError(String.valueOf(body.getResponseMessage()), String.valueOf(body.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                                case 1507423:
                                    if (responseCode.equals("1000")) {
                                        // The SpecialtyDoctorResponse is passed where a
                                        // BaseResponse is declared, so its error list and message
                                        // feed handleBaseResponse.
                                        SpecialtyViewModel.handleBaseResponse(this.viewModel, body);
                                        return;
                                    }
                                    break;
                                case 1507455:
                                    if (responseCode.equals("1011")) {
                                        if (this.viewModel.view != null) {
                                            ((BaseView) this.viewModel.view).showRetryDialog(String.valueOf(body.getResponseMessage()), String.valueOf(body.getResponseCode()));
                                            return;
                                        }
                                        return;
                                    }
                                    break;
                            }
                        }
                        if (this.viewModel.view != null) {
                            ((BaseView) this.viewModel.view).showError(String.valueOf(body.getResponseMessage()), String.valueOf(body.getResponseCode()));
                        }
                    }
                } else {
                    // The shared error-body handling keeps this path identical for all three
                    // types.
                    SpecialtyViewModel.handleErrorBody(this.viewModel, response.errorBody());
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Transport failures show a fixed connectivity message with code "-1"; the throwable
        // itself is not shown.
        if (this.viewModel.view != null) {
            ((BaseView) this.viewModel.view).showError("Please Check You Internet Connection", "-1");
        }
    }

}
