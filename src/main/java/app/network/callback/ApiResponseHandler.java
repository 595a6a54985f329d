/*
 * Routes the outcome of Retrofit calls to one of nine screens. The screen is chosen by the int
 * type given at construction, together with the view model that leads to that screen. onResponse
 * asks FragmentUtilsKt.isSuccessfulResponse whether the call succeeded, casts the body to the
 * response class for that type, and branches on its response code string. Success updates the
 * screen; server errors, failed error-body reads and exceptions in the error-list branch end in
 * showError or showRetryDialog. onFailure reports transport failures to the same screen with a
 * fixed message. The login and home cases write the user and a messaging topic list into shared
 * preferences, which the account logout reads back and clears.
 */
package app.network.callback;

import okhttp3.ResponseBody;

import app.adapter.BannerPagerAdapter;
import app.adapter.BaseListAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meldetia.user.activities.AppointmentHistoryActivity;
import com.meldetia.user.activities.ChangePasswordActivity;
import com.meldetia.user.activities.HealthHotlineActivity;
import com.meldetia.user.activities.LoginActivity;
import com.meldetia.user.activities.MainActivity;
import com.meldetia.user.activities.MedicalCheckUpHistoryActivity;
import com.meldetia.user.activities.ShareAppActivity;
import com.meldetia.user.fragments.AccountFragment;
import com.meldetia.user.fragments.HomeFragment;
import com.meldetia.user.models.AppointmentHistoryVO;
import com.meldetia.user.models.BannerVO;
import com.meldetia.user.models.HealthHotlineVO;
import com.meldetia.user.models.HomeVO;
import com.meldetia.user.models.MedicalCheckUpHistoryVO;
import com.meldetia.user.models.ShareAppVO;
import com.meldetia.user.models.UserVO;
import com.meldetia.user.network.base.BaseError;
import com.meldetia.user.network.response.AppointmentHistoryResponse;
import com.meldetia.user.network.response.FeaturePreloadResponse;
import com.meldetia.user.network.response.HealthHotlineResponse;
import com.meldetia.user.network.response.HomeResponse;
import com.meldetia.user.network.response.LoginResponse;
import com.meldetia.user.network.response.MedicalCheckUpHistoryResponse;
import com.meldetia.user.network.response.ShareAppResponse;
import com.meldetia.user.network.response.SuccessResponse;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import core.AppContextHolder;

import app.core.AccountViewModel;
import app.core.AppointmentHistoryViewModel;
import app.core.ChangePasswordViewModel;
import app.core.FragmentUtilsKt;
import app.core.HealthHotlineViewModel;
import app.core.HomeViewModel;
import app.core.LoginViewModel;
import app.core.MedicalCheckUpHistoryViewModel;
import app.core.PreloadViewModel;
import app.core.ShareAppViewModel;

import app.ui.holders.HealthHotlineBinding;
import app.ui.holders.HomeBinding;
import app.ui.holders.ShareAppBinding;

import images.ImageLoader;

import java.util.ArrayList;
import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.base.MixedCallbackHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.di2.StringListTypeToken;

import views.BaseView;
import views.PreloadView;

/**
 * The Retrofit callback of nine view models, picked by type. Each branch casts viewModel to the view
 * model of its own type, so an instance built with another view model throws ClassCastException.
 */
public final class ApiResponseHandler implements Callback {
    public static volatile ApiResponseHandler instance;

    // Selects which behaviour this instance provides and how viewModel is interpreted.
    public final int type;
    /**
     * Cast anew at each use inside the branches, so the screen reached is whatever the view
     * model's field holds when the callback runs. When that field is null, the outcome is dropped
     * without any message or dialog change.
     */
    public Object viewModel;

    /**
     * viewModel is stored as given, and its class must match what the methods used with this type cast
     * it to.
     */
    public ApiResponseHandler(int type, Object viewModel) {
        this.type = type;
        this.viewModel = viewModel;
    }

    /**
     * This is the Retrofit callback. type picks both the class that viewModel must be and the response
     * class body() is cast to: 3 account, 4 appointment history, 5 change password, 6 preload, 7
     * hotline, 8 home, 9 login, 10 check-up history, and any other value share-app.
     */
    @Override
    public void onResponse(Call call, Response response) {
        // Each case dispatches on the response code: "1", "-1", "1000" and "1011"; anything else is shown as an error.
        switch (this.type) {
            // Account screen. Code "1" is the logout path: it unsubscribes the stored topics,
            // wipes the preferences, seeds an empty user and restarts at login. The other codes
            // show messages on the AccountFragment, and when that fragment field is null every
            // branch of this case does nothing.
            case 3:
                // When this helper reports no success, the else branch at the end of this case
                // reads the error body instead. The body is cast and inspected only on the success
                // side.
                if (FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response")) {
                    SuccessResponse successResponse = (SuccessResponse) response.body();
                    // A null body ends this case silently: no message is shown and no dialog
                    // changes.
                    if (successResponse != null) {
                        String responseCode = successResponse.getResponseCode();
                        // A null code skips every code check and reaches the shared fallback after
                        // them. There String.valueOf turns it into the text "null", so the screen
                        // gets showError(message, "null").
                        if (responseCode != null) {
                            // The nested hash tests pick among the four known codes before equals
                            // confirms the text. "1" hashes to 49, "-1" to 45*31+49 = 1444, "1000"
                            // to 1507423 and "1011" to 1507455. A different string sharing one of
                            // these hashes fails its equals check and falls out to the shared
                            // showError, as does any other code such as "2".
                            int hashCode = responseCode.hashCode();
                            if (hashCode != 49) {
                                if (hashCode != 1444) {
                                    if (hashCode != 1507423) {
                                        // Code "1011" asks for a retry using the top-level message
                                        // and code. The return below keeps the shared fallback
                                        // from also showing an error for the same response.
                                        if (hashCode == 1507455 && responseCode.equals("1011")) {
                                            AccountFragment accountFragment = ((AccountViewModel) this.viewModel).accountFragment;
                                            if (accountFragment != null) {
                                                accountFragment.showRetryDialog(String.valueOf(successResponse.getResponseMessage()), String.valueOf(successResponse.getResponseCode()));
                                            }
                                            return;
                                        }
                                    } else if (responseCode.equals("1000")) {
                                        // Code "1000" looks only at the first entry of the error
                                        // list. For example, errors [("1001","m1"), ("5","m2")]
                                        // give showRetryDialog("m1", "1001"), and the second entry
                                        // is never read.
                                        try {
                                            List<BaseError> error = successResponse.getError();
                                            // A null error list shows nothing at all, and the
                                            // return after the try still ends the case.
                                            if (error != null) {
                                                if (!error.isEmpty()) {
                                                    BaseError baseError = error.get(0);
                                                    if (Intrinsics.areEqual(baseError.getErrorCode(), "1001")) {
                                                        AccountFragment accountFragment = ((AccountViewModel) this.viewModel).accountFragment;
                                                        if (accountFragment != null) {
                                                            accountFragment.showRetryDialog(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        }
                                                    } else {
                                                        AccountFragment accountFragment = ((AccountViewModel) this.viewModel).accountFragment;
                                                        if (accountFragment != null) {
                                                            // Any first-entry code other than "1001" is shown as
                                                            // an ordinary error with that entry's own message
                                                            // and code.
                                                            accountFragment.showError(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        }
                                                    }
                                                } else {
                                                    // An empty error list falls back to the top-level
                                                    // fields. Since the code already equals "1000", this
                                                    // shows showError(responseMessage, "1000").
                                                    AccountFragment accountFragment = ((AccountViewModel) this.viewModel).accountFragment;
                                                    if (accountFragment != null) {
                                                        accountFragment.showError(String.valueOf(successResponse.getResponseMessage()), String.valueOf(successResponse.getResponseCode()));
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            // Any exception inside the error-list handling ends
                                            // here, including one thrown by the screen's own show
                                            // calls or by the view model cast. It is shown as its
                                            // message with code "-1", and a null message becomes
                                            // the text "null".
                                            AccountFragment accountFragment = ((AccountViewModel) this.viewModel).accountFragment;
                                            if (accountFragment != null) {
                                                accountFragment.showError(String.valueOf(e.getMessage()), "-1");
                                            }
                                        }
                                        // Returns whether or not anything was shown, so a "1000"
                                        // response never reaches the shared fallback, even when
                                        // its error list is null.
                                        return;
                                    }
                                } else if (responseCode.equals("-1")) {
                                    // Code "-1" passes the server's own message and code straight
                                    // through to showError.
                                    AccountFragment accountFragment = ((AccountViewModel) this.viewModel).accountFragment;
                                    if (accountFragment != null) {
                                        accountFragment.showError(String.valueOf(successResponse.getResponseMessage()), String.valueOf(successResponse.getResponseCode()));
                                    }
                                    return;
                                }
                            } else if (responseCode.equals("1")) {
                                // The fragment is read once into a final local, so every following
                                // step of the logout works on the same instance even if the view
                                // model's field is reassigned meanwhile.
                                final AccountFragment accountFragment = ((AccountViewModel) this.viewModel).accountFragment;
                                if (accountFragment != null) {
                                    // Unlike the other success branches, this one calls the
                                    // fragment's dismissProgress directly instead of dismissing a
                                    // dialog field inside an ignoring try. An exception thrown
                                    // here is therefore not swallowed and stops the logout before
                                    // any preference is touched.
                                    accountFragment.dismissProgress();
                                    // Duration 0 is Toast.LENGTH_SHORT. requireContext throws
                                    // IllegalStateException when the fragment is not attached,
                                    // which would also stop the logout before the preferences
                                    // change.
                                    Toast.makeText(accountFragment.requireContext(), String.valueOf(successResponse.getResponseMessage()), 0).show();
                                    Context context = AppContextHolder.context;
                                    Intrinsics.checkNotNull(context);
                                    // Uses the same file name and mode 0 (private) that the home
                                    // and login cases use for login_user and the topic list.
                                    // AppContextHolder.context must be set, or checkNotNull above
                                    // throws before anything is read.
                                    SharedPreferences preferences = context.getSharedPreferences("jiv@k@C@rE!^&*", 0);
                                    // The home case stores the topic list here as a JSON array
                                    // string. When no value is stored, the list is empty and the
                                    // loop below sends no unsubscribe calls.
                                    String topicJson = preferences.getString("meldetia_patient_topic_list", null);
                                    List<String> topics;
                                    if (topicJson == null) {
                                        topics = new ArrayList<>();
                                    } else {
                                        // StringListTypeToken carries the List<String> type.
                                        // Wrapping it with TypeToken.get makes Gson build a list
                                        // of strings, so "[\"a\",\"b\"]" becomes a two-element
                                        // list that the unchecked cast accepts.
                                        TypeToken<?> typeToken = new StringListTypeToken();
                                        Object parsed = new Gson().fromJson(topicJson, TypeToken.get(typeToken.getType()));
                                        topics = (List<String>) parsed;
                                    }
                                    // Each entry of the stored list gets its own unsubscribe call,
                                    // so a topic stored twice is unsubscribed twice. No task is
                                    // awaited, and their results arrive through the listener after
                                    // this method has returned.
                                    for (String topic : topics) {
                                        // Unsubscribe from the topic and attach a result listener.
                                        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                                        // The type 8 case, which is where this same topic list
                                        // is written, subscribes to it.
                                        // The listener tag is 4 here and 3 there.
                                        messaging.unsubscribeFromTopic(topic).addOnCompleteListener(new MixedCallbackHandler(4));
                                    }
                                    // The app preferences are cleared only after every topic call
                                    // has been started. Then login_user is written back with a
                                    // UserVO built from its defaults, so readers of that
                                    // key find an object instead of a missing entry.
                                    SharedPreferences.Editor editor = AppContextHolder.getPreferences().edit();
                                    editor.clear();
                                    editor.apply();
                                    UserVO userVO = new UserVO();
                                    SharedPreferences.Editor userEditor = AppContextHolder.getPreferences().edit();
                                    // Serializes a default-constructed UserVO to JSON under
                                    // login_user. A second editor is used because the first one
                                    // has already been applied.
                                    userEditor.putString("login_user", new Gson().toJson(userVO));
                                    userEditor.apply();
                                    Context fragmentContext = accountFragment.requireContext();
                                    Intent intent = new Intent(fragmentContext, LoginActivity.class);
                                    // 67108864, 32768 and 268435456 are
                                    // Intent.FLAG_ACTIVITY_CLEAR_TOP, FLAG_ACTIVITY_CLEAR_TASK and
                                    // FLAG_ACTIVITY_NEW_TASK. Together they empty the task, so
                                    // LoginActivity starts as its only activity and Back cannot
                                    // return to the account screen.
                                    intent.setFlags(67108864 | 32768 | 268435456);
                                    accountFragment.startActivity(intent);
                                    Activity activity = accountFragment.mainActivity;
                                    // mainActivity behaves as an uninitialised Kotlin property. If it
                                    // is unset, this throws after the intent has started and the
                                    // preferences are already cleared, so those steps are not
                                    // undone.
                                    if (activity == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
                                        throw null;
                                    }
                                    // Finishes the hosting activity after login has been started.
                                    // With the clearing flags above, this is a second way the old
                                    // screen goes away.
                                    activity.finish();
                                }
                                // Also reached when the fragment field is null, in which case a
                                // successful logout response changes nothing at all.
                                return;
                            }
                        }
                        // Shared fallback for this case. It is reached by a null code, an unknown
                        // code, or a string that matched a hash but failed equals, and it shows
                        // the response's own message and code.
                        AccountFragment accountFragment = ((AccountViewModel) this.viewModel).accountFragment;
                        if (accountFragment != null) {
                            accountFragment.showError(String.valueOf(successResponse.getResponseMessage()), String.valueOf(successResponse.getResponseCode()));
                        }
                    }
                } else {
                    // Non-success HTTP results land here. The raw error body is read as a string
                    // once and handed to JsonCatchParser, and the parser's result is shown with
                    // code "-1". A null error body shows nothing.
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        AccountFragment accountFragment = ((AccountViewModel) this.viewModel).accountFragment;
                        if (accountFragment != null) {
                            try {
                                accountFragment.showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "-1");
                            } catch (IOException e) {
                                // If reading the body fails, the IOException's message is shown
                                // instead, still with code "-1".
                                accountFragment.showError(String.valueOf(e.getMessage()), "-1");
                            }
                        }
                    }
                }
                return;
            // Appointment history, loaded page by page into the activity's appointments list. The
            // page number and hasMorePages live on the activity. This case reads currentPage but
            // never changes it, so the choice between replacing and appending rests on the value
            // the caller left there.
            case 4:
                if (FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response")) {
                    AppointmentHistoryResponse appointmentHistoryResponse = (AppointmentHistoryResponse) response.body();
                    if (appointmentHistoryResponse != null) {
                        String responseCode = appointmentHistoryResponse.getResponseCode();
                        if (responseCode != null) {
                            int hashCode = responseCode.hashCode();
                            if (hashCode != 49) {
                                if (hashCode != 1444) {
                                    if (hashCode != 1507423) {
                                        // For this screen "1011" only opens a retry dialog.
                                        // appointments, currentPage and hasMorePages stay exactly
                                        // as they were.
                                        if (hashCode == 1507455 && responseCode.equals("1011")) {
                                            AppointmentHistoryActivity appointmentHistoryActivity = ((AppointmentHistoryViewModel) this.viewModel).activity;
                                            if (appointmentHistoryActivity != null) {
                                                appointmentHistoryActivity.showRetryDialog(String.valueOf(appointmentHistoryResponse.getResponseMessage()), String.valueOf(appointmentHistoryResponse.getResponseCode()));
                                            }
                                            return;
                                        }
                                    } else if (responseCode.equals("1000")) {
                                        // Within "1000", only the first error decides between a
                                        // retry and an error message. No error path of this case
                                        // touches the paging state, so rows already listed remain
                                        // visible.
                                        try {
                                            List<BaseError> error = appointmentHistoryResponse.getError();
                                            if (error != null) {
                                                if (!error.isEmpty()) {
                                                    BaseError baseError = error.get(0);
                                                    if (Intrinsics.areEqual(baseError.getErrorCode(), "1001")) {
                                                        AppointmentHistoryActivity appointmentHistoryActivity = ((AppointmentHistoryViewModel) this.viewModel).activity;
                                                        if (appointmentHistoryActivity != null) {
                                                            appointmentHistoryActivity.showRetryDialog(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        }
                                                    } else {
                                                        AppointmentHistoryActivity appointmentHistoryActivity = ((AppointmentHistoryViewModel) this.viewModel).activity;
                                                        if (appointmentHistoryActivity != null) {
                                                            appointmentHistoryActivity.showError(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        }
                                                    }
                                                } else {
                                                    AppointmentHistoryActivity appointmentHistoryActivity = ((AppointmentHistoryViewModel) this.viewModel).activity;
                                                    if (appointmentHistoryActivity != null) {
                                                        appointmentHistoryActivity.showError(String.valueOf(appointmentHistoryResponse.getResponseMessage()), String.valueOf(appointmentHistoryResponse.getResponseCode()));
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            AppointmentHistoryActivity appointmentHistoryActivity = ((AppointmentHistoryViewModel) this.viewModel).activity;
                                            if (appointmentHistoryActivity != null) {
                                                appointmentHistoryActivity.showError(String.valueOf(e.getMessage()), "-1");
                                            }
                                        }
                                        return;
                                    }
                                } else if (responseCode.equals("-1")) {
                                    AppointmentHistoryActivity appointmentHistoryActivity = ((AppointmentHistoryViewModel) this.viewModel).activity;
                                    if (appointmentHistoryActivity != null) {
                                        appointmentHistoryActivity.showError(String.valueOf(appointmentHistoryResponse.getResponseMessage()), String.valueOf(appointmentHistoryResponse.getResponseCode()));
                                    }
                                    return;
                                }
                            } else if (responseCode.equals("1")) {
                                AppointmentHistoryActivity appointmentHistoryActivity = ((AppointmentHistoryViewModel) this.viewModel).activity;
                                if (appointmentHistoryActivity != null) {
                                    try {
                                        // The dialog is dismissed inside a try whose exceptions
                                        // are ignored, so a failed dismiss never stops the list
                                        // update below. The hotline, home, login, check-up and
                                        // share success branches use the same pattern.
                                        AlertDialog dialog = appointmentHistoryActivity.progressDialog;
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    // A null data list leaves both appointments and the adapter
                                    // untouched.
                                    List<AppointmentHistoryVO> data = appointmentHistoryResponse.getData();
                                    if (data != null) {
                                        // hasMorePages (more pages may follow) becomes true for any
                                        // non-empty page, even the last one. Only a following
                                        // empty page sets it false.
                                        if (!data.isEmpty()) {
                                            appointmentHistoryActivity.hasMorePages = true;
                                            // Page 1 replaces the list with the response's own
                                            // list. Later pages append to the list already held,
                                            // so appointments has to be mutable once currentPage
                                            // is above 1.
                                            if (appointmentHistoryActivity.currentPage == 1) {
                                                appointmentHistoryActivity.appointments = data;
                                            } else {
                                                appointmentHistoryActivity.appointments.addAll(data);
                                            }
                                        } else {
                                            // Worked example: page 1 with 10 rows sets the list to
                                            // those 10 and hasMorePages to true. Page 2 with 5
                                            // rows appends to reach 15, still true. An empty page
                                            // 3 sets it false and keeps the 15 rows, while an
                                            // empty page 1 installs a new empty list instead.
                                            appointmentHistoryActivity.hasMorePages = false;
                                            if (appointmentHistoryActivity.currentPage == 1) {
                                                appointmentHistoryActivity.appointments = new ArrayList<>();
                                            }
                                        }
                                        BaseListAdapter adapter = appointmentHistoryActivity.adapter;
                                        if (adapter != null) {
                                            // The adapter receives the activity's list reference
                                            // after every change, whether the list was replaced or
                                            // appended to. A null adapter raises Kotlin's
                                            // uninitialized-property exception instead of skipping
                                            // the update.
                                            adapter.setItems(appointmentHistoryActivity.appointments);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                            throw null;
                                        }
                                    }
                                }
                                return;
                            }
                        }
                        // As in the other cases, an unrecognised code shows the response message.
                        // No paging state changes on this path, so hasMorePages keeps its previous
                        // value.
                        AppointmentHistoryActivity appointmentHistoryActivity = ((AppointmentHistoryViewModel) this.viewModel).activity;
                        if (appointmentHistoryActivity != null) {
                            appointmentHistoryActivity.showError(String.valueOf(appointmentHistoryResponse.getResponseMessage()), String.valueOf(appointmentHistoryResponse.getResponseCode()));
                        }
                    }
                } else {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        AppointmentHistoryActivity appointmentHistoryActivity = ((AppointmentHistoryViewModel) this.viewModel).activity;
                        if (appointmentHistoryActivity != null) {
                            try {
                                // Only the parser's text and "-1" reach the screen. The HTTP
                                // status itself is never passed on.
                                appointmentHistoryActivity.showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "-1");
                            } catch (IOException e) {
                                appointmentHistoryActivity.showError(String.valueOf(e.getMessage()), "-1");
                            }
                        }
                    }
                }
                return;
            // Change password. Beyond messages, only success is handled: it shows the server's
            // message as a toast and closes the activity. No error path in this case calls finish.
            case 5:
                if (FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response")) {
                    SuccessResponse successResponse = (SuccessResponse) response.body();
                    if (successResponse != null) {
                        String responseCode = successResponse.getResponseCode();
                        if (responseCode != null) {
                            int hashCode = responseCode.hashCode();
                            if (hashCode != 49) {
                                if (hashCode != 1444) {
                                    if (hashCode != 1507423) {
                                        if (hashCode == 1507455 && responseCode.equals("1011")) {
                                            ChangePasswordActivity changePasswordActivity = ((ChangePasswordViewModel) this.viewModel).activity;
                                            if (changePasswordActivity != null) {
                                                changePasswordActivity.showRetryDialog(String.valueOf(successResponse.getResponseMessage()), String.valueOf(successResponse.getResponseCode()));
                                            }
                                            return;
                                        }
                                    } else if (responseCode.equals("1000")) {
                                        try {
                                            List<BaseError> error = successResponse.getError();
                                            if (error != null) {
                                                if (!error.isEmpty()) {
                                                    BaseError baseError = error.get(0);
                                                    if (Intrinsics.areEqual(baseError.getErrorCode(), "1001")) {
                                                        ChangePasswordActivity changePasswordActivity = ((ChangePasswordViewModel) this.viewModel).activity;
                                                        if (changePasswordActivity != null) {
                                                            changePasswordActivity.showRetryDialog(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        }
                                                    } else {
                                                        ChangePasswordActivity changePasswordActivity = ((ChangePasswordViewModel) this.viewModel).activity;
                                                        if (changePasswordActivity != null) {
                                                            changePasswordActivity.showError(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        }
                                                    }
                                                } else {
                                                    ChangePasswordActivity changePasswordActivity = ((ChangePasswordViewModel) this.viewModel).activity;
                                                    if (changePasswordActivity != null) {
                                                        changePasswordActivity.showError(String.valueOf(successResponse.getResponseMessage()), String.valueOf(successResponse.getResponseCode()));
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            ChangePasswordActivity changePasswordActivity = ((ChangePasswordViewModel) this.viewModel).activity;
                                            if (changePasswordActivity != null) {
                                                changePasswordActivity.showError(String.valueOf(e.getMessage()), "-1");
                                            }
                                        }
                                        return;
                                    }
                                } else if (responseCode.equals("-1")) {
                                    ChangePasswordActivity changePasswordActivity = ((ChangePasswordViewModel) this.viewModel).activity;
                                    if (changePasswordActivity != null) {
                                        changePasswordActivity.showError(String.valueOf(successResponse.getResponseMessage()), String.valueOf(successResponse.getResponseCode()));
                                    }
                                    return;
                                }
                            } else if (responseCode.equals("1")) {
                                ChangePasswordActivity changePasswordActivity = ((ChangePasswordViewModel) this.viewModel).activity;
                                if (changePasswordActivity != null) {
                                    try {
                                        AlertDialog dialog = changePasswordActivity.progressDialog;
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    // Duration 0 is Toast.LENGTH_SHORT. The text comes from the
                                    // server, and String.valueOf makes an absent message read
                                    // "null".
                                    Toast.makeText(changePasswordActivity, String.valueOf(successResponse.getResponseMessage()), 0).show();
                                    // finish runs on every "1" response whose activity field is
                                    // set, whether or not the message was present.
                                    changePasswordActivity.finish();
                                }
                                return;
                            }
                        }
                        ChangePasswordActivity changePasswordActivity = ((ChangePasswordViewModel) this.viewModel).activity;
                        if (changePasswordActivity != null) {
                            changePasswordActivity.showError(String.valueOf(successResponse.getResponseMessage()), String.valueOf(successResponse.getResponseCode()));
                        }
                    }
                } else {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        // The activity field is read only inside the error-body check, so a null
                        // error body skips the view model lookup entirely.
                        ChangePasswordActivity changePasswordActivity = ((ChangePasswordViewModel) this.viewModel).activity;
                        if (changePasswordActivity != null) {
                            try {
                                changePasswordActivity.showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "-1");
                            } catch (IOException e) {
                                changePasswordActivity.showError(String.valueOf(e.getMessage()), "-1");
                            }
                        }
                    }
                }
                return;
            // Feature preload. The view model exposes its view as a plain Object, so each use
            // casts it: to BaseView for messages and to PreloadView for the success result. An
            // object that reaches both paths has to implement both types.
            case 6:
                if (FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response")) {
                    FeaturePreloadResponse featurePreloadResponse = (FeaturePreloadResponse) response.body();
                    if (featurePreloadResponse != null) {
                        String responseCode = featurePreloadResponse.getResponseCode();
                        if (responseCode != null) {
                            int hashCode = responseCode.hashCode();
                            if (hashCode != 49) {
                                if (hashCode != 1444) {
                                    if (hashCode != 1507423) {
                                        if (hashCode == 1507455 && responseCode.equals("1011")) {
                                            // The retry here goes through the BaseView cast, so
                                            // the preload view's retry behaviour is whatever
                                            // BaseView's showRetryDialog does on that object.
                                            Object view = ((PreloadViewModel) this.viewModel).view;
                                            if (view != null) {
                                                ((BaseView) view).showRetryDialog(String.valueOf(featurePreloadResponse.getResponseMessage()), String.valueOf(featurePreloadResponse.getResponseCode()));
                                            }
                                            return;
                                        }
                                    } else if (responseCode.equals("1000")) {
                                        // Unlike the other cases, the view model is cast once
                                        // before the try. A mismatched view model therefore throws
                                        // ClassCastException out of onResponse, instead of being
                                        // caught below and shown as an error.
                                        PreloadViewModel preloadViewModel = (PreloadViewModel) this.viewModel;
                                        try {
                                            List<BaseError> error = featurePreloadResponse.getError();
                                            if (error != null) {
                                                if (!error.isEmpty()) {
                                                    BaseError baseError = error.get(0);
                                                    if (Intrinsics.areEqual(baseError.getErrorCode(), "1001")) {
                                                        Object view = preloadViewModel.view;
                                                        if (view != null) {
                                                            ((BaseView) view).showRetryDialog(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        }
                                                    } else {
                                                        Object view = preloadViewModel.view;
                                                        if (view != null) {
                                                            ((BaseView) view).showError(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        }
                                                    }
                                                } else {
                                                    Object view = preloadViewModel.view;
                                                    if (view != null) {
                                                        ((BaseView) view).showError(String.valueOf(featurePreloadResponse.getResponseMessage()), String.valueOf(featurePreloadResponse.getResponseCode()));
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            Object view = preloadViewModel.view;
                                            if (view != null) {
                                                ((BaseView) view).showError(String.valueOf(e.getMessage()), "-1");
                                            }
                                        }
                                        return;
                                    }
                                } else if (responseCode.equals("-1")) {
                                    Object view = ((PreloadViewModel) this.viewModel).view;
                                    if (view != null) {
                                        ((BaseView) view).showError(String.valueOf(featurePreloadResponse.getResponseMessage()), String.valueOf(featurePreloadResponse.getResponseCode()));
                                    }
                                    return;
                                }
                            } else if (responseCode.equals("1")) {
                                // Success casts the same view object to PreloadView rather than
                                // BaseView, so a view that implements only BaseView fails here
                                // with ClassCastException.
                                Object view = ((PreloadViewModel) this.viewModel).view;
                                if (view != null) {
                                    ((PreloadView) view).showFeaturePreload(featurePreloadResponse);
                                }
                                return;
                            }
                        }
                        Object view = ((PreloadViewModel) this.viewModel).view;
                        if (view != null) {
                            ((BaseView) view).showError(String.valueOf(featurePreloadResponse.getResponseMessage()), String.valueOf(featurePreloadResponse.getResponseCode()));
                        }
                    }
                } else {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        // The view is cast to BaseView separately in the try and in the catch, so
                        // both error displays go through the same object.
                        Object view = ((PreloadViewModel) this.viewModel).view;
                        if (view != null) {
                            try {
                                ((BaseView) view).showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "-1");
                            } catch (IOException e) {
                                ((BaseView) view).showError(String.valueOf(e.getMessage()), "-1");
                            }
                        }
                    }
                }
                return;
            // Health hotline. Success fills text views from the response and feeds only the first
            // hotline group's contact numbers into the list adapter.
            case 7:
                if (FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response")) {
                    HealthHotlineResponse healthHotlineResponse = (HealthHotlineResponse) response.body();
                    if (healthHotlineResponse != null) {
                        String responseCode = healthHotlineResponse.getResponseCode();
                        if (responseCode != null) {
                            int hashCode = responseCode.hashCode();
                            if (hashCode != 49) {
                                if (hashCode != 1444) {
                                    if (hashCode != 1507423) {
                                        if (hashCode == 1507455 && responseCode.equals("1011")) {
                                            HealthHotlineActivity healthHotlineActivity = ((HealthHotlineViewModel) this.viewModel).activity;
                                            if (healthHotlineActivity != null) {
                                                healthHotlineActivity.showRetryDialog(String.valueOf(healthHotlineResponse.getResponseMessage()), String.valueOf(healthHotlineResponse.getResponseCode()));
                                            }
                                            return;
                                        }
                                    } else if (responseCode.equals("1000")) {
                                        try {
                                            List<BaseError> error = healthHotlineResponse.getError();
                                            if (error != null) {
                                                if (!error.isEmpty()) {
                                                    BaseError baseError = error.get(0);
                                                    if (Intrinsics.areEqual(baseError.getErrorCode(), "1001")) {
                                                        HealthHotlineActivity healthHotlineActivity = ((HealthHotlineViewModel) this.viewModel).activity;
                                                        if (healthHotlineActivity != null) {
                                                            healthHotlineActivity.showRetryDialog(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        }
                                                    } else {
                                                        HealthHotlineActivity healthHotlineActivity = ((HealthHotlineViewModel) this.viewModel).activity;
                                                        if (healthHotlineActivity != null) {
                                                            healthHotlineActivity.showError(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        }
                                                    }
                                                } else {
                                                    HealthHotlineActivity healthHotlineActivity = ((HealthHotlineViewModel) this.viewModel).activity;
                                                    if (healthHotlineActivity != null) {
                                                        healthHotlineActivity.showError(String.valueOf(healthHotlineResponse.getResponseMessage()), String.valueOf(healthHotlineResponse.getResponseCode()));
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            HealthHotlineActivity healthHotlineActivity = ((HealthHotlineViewModel) this.viewModel).activity;
                                            if (healthHotlineActivity != null) {
                                                healthHotlineActivity.showError(String.valueOf(e.getMessage()), "-1");
                                            }
                                        }
                                        return;
                                    }
                                } else if (responseCode.equals("-1")) {
                                    HealthHotlineActivity healthHotlineActivity = ((HealthHotlineViewModel) this.viewModel).activity;
                                    if (healthHotlineActivity != null) {
                                        healthHotlineActivity.showError(String.valueOf(healthHotlineResponse.getResponseMessage()), String.valueOf(healthHotlineResponse.getResponseCode()));
                                    }
                                    return;
                                }
                            } else if (responseCode.equals("1")) {
                                HealthHotlineActivity healthHotlineActivity = ((HealthHotlineViewModel) this.viewModel).activity;
                                if (healthHotlineActivity != null) {
                                    try {
                                        AlertDialog dialog = healthHotlineActivity.loadingDialog;
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    // A null data object leaves the screen as it was, after the
                                    // loading dialog has been dismissed.
                                    HealthHotlineVO data = healthHotlineResponse.getData();
                                    if (data != null) {
                                        HealthHotlineBinding binding = healthHotlineActivity.getBinding();
                                        // Title and description are set before the hotline list is
                                        // checked, so they appear even when the list is empty.
                                        binding.titleText.setText(data.getTitle());
                                        binding.descriptionText.setText(data.getDesctiption());
                                        if (data.getHotlines().size() > 0) {
                                            // Only index 0 is shown. With three hotline groups,
                                            // the second and third are ignored entirely.
                                            String contextTitle = data.getHotlines().get(0).getContextTitle();
                                            binding.contextTitleText.setText(contextTitle);
                                            // An empty contact list in that group skips setItems,
                                            // so the adapter keeps whatever items it held before
                                            // instead of being cleared. A null mAdapter with a
                                            // non-empty list raises the uninitialized-property
                                            // exception.
                                            if (data.getHotlines().get(0).getContactNumbers().size() > 0) {
                                                BaseListAdapter adapter = healthHotlineActivity.mAdapter;
                                                if (adapter != null) {
                                                    adapter.setItems(data.getHotlines().get(0).getContactNumbers());
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                                    throw null;
                                                }
                                            }
                                        }
                                    }
                                }
                                return;
                            }
                        }
                        HealthHotlineActivity healthHotlineActivity = ((HealthHotlineViewModel) this.viewModel).activity;
                        if (healthHotlineActivity != null) {
                            healthHotlineActivity.showError(String.valueOf(healthHotlineResponse.getResponseMessage()), String.valueOf(healthHotlineResponse.getResponseCode()));
                        }
                    }
                } else {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        HealthHotlineActivity healthHotlineActivity = ((HealthHotlineViewModel) this.viewModel).activity;
                        if (healthHotlineActivity != null) {
                            try {
                                healthHotlineActivity.showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "-1");
                            } catch (IOException e) {
                                healthHotlineActivity.showError(String.valueOf(e.getMessage()), "-1");
                            }
                        }
                    }
                }
                return;
            // Home. Success stores the customer record, fills the header, toggles the package,
            // room and banner sections, and subscribes to messaging topics. A "1000" response
            // whose first error code is "10" gets its own dialog.
            case 8:
                if (FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response")) {
                    HomeResponse homeResponse = (HomeResponse) response.body();
                    if (homeResponse != null) {
                        String responseCode = homeResponse.getResponseCode();
                        if (responseCode != null) {
                            int hashCode = responseCode.hashCode();
                            if (hashCode != 49) {
                                if (hashCode != 1444) {
                                    if (hashCode != 1507423) {
                                        if (hashCode == 1507455 && responseCode.equals("1011")) {
                                            HomeFragment homeFragment = ((HomeViewModel) this.viewModel).homeFragment;
                                            if (homeFragment != null) {
                                                homeFragment.showRetryDialog(String.valueOf(homeResponse.getResponseMessage()), String.valueOf(homeResponse.getResponseCode()));
                                            }
                                            return;
                                        }
                                    } else if (responseCode.equals("1000")) {
                                        try {
                                            List<BaseError> error = homeResponse.getError();
                                            if (error != null) {
                                                if (!error.isEmpty()) {
                                                    BaseError baseError = error.get(0);
                                                    if (Intrinsics.areEqual(baseError.getErrorCode(), "1001")) {
                                                        HomeFragment homeFragment = ((HomeViewModel) this.viewModel).homeFragment;
                                                        if (homeFragment != null) {
                                                            homeFragment.showRetryDialog(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        }
                                                    } else if (Intrinsics.areEqual(baseError.getErrorCode(), "10")) {
                                                        HomeFragment homeFragment = ((HomeViewModel) this.viewModel).homeFragment;
                                                        if (homeFragment != null) {
                                                            try {
                                                                AlertDialog dialog = homeFragment.loadingDialog;
                                                                if (dialog != null) {
                                                                    dialog.dismiss();
                                                                }
                                                            } catch (Exception ignored) {
                                                            }
                                                            homeFragment.showErrorDialog(baseError);
                                                        }
                                                    } else {
                                                        HomeFragment homeFragment = ((HomeViewModel) this.viewModel).homeFragment;
                                                        if (homeFragment != null) {
                                                            homeFragment.showError(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        }
                                                    }
                                                } else {
                                                    HomeFragment homeFragment = ((HomeViewModel) this.viewModel).homeFragment;
                                                    if (homeFragment != null) {
                                                        homeFragment.showError(String.valueOf(homeResponse.getResponseMessage()), String.valueOf(homeResponse.getResponseCode()));
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            // As in the other cases, an exception from any step
                                            // inside this try, including showErrorDialog itself,
                                            // is shown as text with code "-1".
                                            HomeFragment homeFragment = ((HomeViewModel) this.viewModel).homeFragment;
                                            if (homeFragment != null) {
                                                homeFragment.showError(String.valueOf(e.getMessage()), "-1");
                                            }
                                        }
                                        return;
                                    }
                                } else if (responseCode.equals("-1")) {
                                    HomeFragment homeFragment = ((HomeViewModel) this.viewModel).homeFragment;
                                    if (homeFragment != null) {
                                        homeFragment.showError(String.valueOf(homeResponse.getResponseMessage()), String.valueOf(homeResponse.getResponseCode()));
                                    }
                                    return;
                                }
                            } else if (responseCode.equals("1")) {
                                HomeFragment homeFragment = ((HomeViewModel) this.viewModel).homeFragment;
                                if (homeFragment != null) {
                                    try {
                                        AlertDialog dialog = homeFragment.loadingDialog;
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    HomeVO data = homeResponse.getData();
                                    if (data != null) {
                                        HomeBinding homeBinding = homeFragment.binding;
                                        // checkNotNull throws NullPointerException when the
                                        // fragment's binding is null, so none of the header,
                                        // section or topic steps below run then.
                                        Intrinsics.checkNotNull(homeBinding);
                                        // An empty session id skips the whole header block, so
                                        // login_user is not rewritten and the name, phone, images
                                        // and member type keep their previous values. Any other
                                        // session id, including null, enters the block.
                                        if (!Intrinsics.areEqual(data.getCustomerInfo().getSessionId(), "")) {
                                            UserVO customerInfo = data.getCustomerInfo();
                                            Context appContext = AppContextHolder.context;
                                            Intrinsics.checkNotNull(appContext);
                                            SharedPreferences preferences = appContext.getSharedPreferences("jiv@k@C@rE!^&*", 0);
                                            SharedPreferences.Editor userEditor = preferences.edit();
                                            // Stores the customer record as JSON under login_user
                                            // in the same preferences file the login case writes,
                                            // replacing the user saved at login.
                                            userEditor.putString("login_user", new Gson().toJson(customerInfo));
                                            userEditor.apply();
                                            String name = data.getCustomerInfo().getName();
                                            homeBinding.userName.setText(name);
                                            String phoneNo = data.getCustomerInfo().getPhoneNo();
                                            homeBinding.phoneNumber.setText(phoneNo);
                                            ImageLoader.loadImage(homeBinding.profileImage, data.getCustomerInfo().getProfilePhoto(), 2131689474);
                                            ImageLoader.loadImage(homeBinding.memberTypeIcon, data.getCustomerInfo().getMemberType().getIcon(), 2131165372);
                                            String memberTypeName = data.getCustomerInfo().getMemberType().getName();
                                            AppCompatTextView memberTypeText = homeBinding.memberTypeName;
                                            memberTypeText.setText(memberTypeName);
                                            // Visibility follows the text read back from the view.
                                            // A null or empty member type name leaves no text, so
                                            // the layout is set to 8 (View.GONE); any text sets 0
                                            // (View.VISIBLE).
                                            if (memberTypeText.getText().toString().length() == 0) {
                                                homeBinding.memberTypeLayout.setVisibility(8);
                                            } else {
                                                homeBinding.memberTypeLayout.setVisibility(0);
                                            }
                                        }
                                        // The package and room sections follow one rule. A
                                        // non-empty list shows the section's title, list and
                                        // see-all views and replaces the adapter's items. An empty
                                        // list hides those three views and leaves the adapter's
                                        // previous items in place, unseen.
                                        if (data.getMedicalPackageList().size() > 0) {
                                            homeBinding.medicalPackageTitle.setVisibility(0);
                                            homeBinding.medicalPackageList.setVisibility(0);
                                            homeBinding.medicalPackageSeeAll.setVisibility(0);
                                            BaseListAdapter adapter = homeFragment.medicalPackageAdapter;
                                            if (adapter == null) {
                                                // An unset adapter raises Kotlin's
                                                // uninitialized-property exception here, after the
                                                // section's views have already been made visible.
                                                Intrinsics.throwUninitializedPropertyAccessException("medicalPackageAdapter");
                                                throw null;
                                            }
                                            adapter.setItems(data.getMedicalPackageList());
                                        } else {
                                            homeBinding.medicalPackageTitle.setVisibility(8);
                                            homeBinding.medicalPackageList.setVisibility(8);
                                            homeBinding.medicalPackageSeeAll.setVisibility(8);
                                        }
                                        if (data.getRoomList().size() > 0) {
                                            homeBinding.roomRateTitle.setVisibility(0);
                                            homeBinding.roomRateList.setVisibility(0);
                                            homeBinding.roomRateSeeAll.setVisibility(0);
                                            BaseListAdapter adapter = homeFragment.roomRateAdapter;
                                            if (adapter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("roomRateAdapter");
                                                throw null;
                                            }
                                            adapter.setItems(data.getRoomList());
                                        } else {
                                            homeBinding.roomRateTitle.setVisibility(8);
                                            homeBinding.roomRateList.setVisibility(8);
                                            homeBinding.roomRateSeeAll.setVisibility(8);
                                        }
                                        // Banners differ from the two list sections. There is no
                                        // see-all view, and the pager adapter's fields are
                                        // assigned directly instead of going through setItems.
                                        if (data.getBannerImageList().size() > 0) {
                                            homeBinding.bannerTitle.setVisibility(0);
                                            homeBinding.bannerPager.setVisibility(0);
                                            BannerPagerAdapter bannerPagerAdapter = homeFragment.bannerAdapter;
                                            if (bannerPagerAdapter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("bannerAdapter");
                                                throw null;
                                            }
                                            List<BannerVO> bannerImageList = data.getBannerImageList();
                                            Context fragmentContext = homeFragment.requireContext();
                                            // The banner adapter's context and list are replaced
                                            // in place, and notifyDataSetChanged() is called only
                                            // after both are set.
                                            bannerPagerAdapter.context = fragmentContext;
                                            bannerPagerAdapter.banners = bannerImageList;
                                            bannerPagerAdapter.notifyDataSetChanged();
                                        } else {
                                            homeBinding.bannerTitle.setVisibility(8);
                                            homeBinding.bannerPager.setVisibility(8);
                                        }
                                        // Topics are touched only when the list is non-empty. An
                                        // empty topic list neither subscribes nor overwrites the
                                        // stored list, so topics saved from an earlier response
                                        // remain for the account logout to unsubscribe.
                                        if (data.getTopicList().size() > 0) {
                                            for (String topic : data.getTopicList()) {
                                                // Subscribe to the topic and attach a result listener.
                                                FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                                                // Each topic starts its own asynchronous subscribe
                                                // task, and none is awaited. A topic listed twice is
                                                // subscribed twice, and the list is stored below
                                                // whether or not these tasks succeed.
                                                messaging.subscribeToTopic(topic).addOnCompleteListener(new MixedCallbackHandler(3));
                                            }
                                            List<String> topicList = data.getTopicList();
                                            Context topicContext = AppContextHolder.context;
                                            Intrinsics.checkNotNull(topicContext);
                                            SharedPreferences preferences = topicContext.getSharedPreferences("jiv@k@C@rE!^&*", 0);
                                            SharedPreferences.Editor topicEditor = preferences.edit();
                                            // The full list replaces the stored one instead of
                                            // merging with it. A topic dropped from a later
                                            // response is therefore no longer in storage, and the
                                            // logout does not unsubscribe it.
                                            topicEditor.putString("meldetia_patient_topic_list", new Gson().toJson(topicList));
                                            topicEditor.apply();
                                        }
                                    }
                                }
                                return;
                            }
                        }
                        HomeFragment homeFragment = ((HomeViewModel) this.viewModel).homeFragment;
                        if (homeFragment != null) {
                            homeFragment.showError(String.valueOf(homeResponse.getResponseMessage()), String.valueOf(homeResponse.getResponseCode()));
                        }
                    }
                } else {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        HomeFragment homeFragment = ((HomeViewModel) this.viewModel).homeFragment;
                        if (homeFragment != null) {
                            try {
                                homeFragment.showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "-1");
                            } catch (IOException e) {
                                homeFragment.showError(String.valueOf(e.getMessage()), "-1");
                            }
                        }
                    }
                }
                return;
            // Login. On success the returned user is saved and MainActivity becomes the only
            // activity in a fresh task. Every other outcome ends in a message or retry dialog on
            // the LoginActivity.
            case 9:
                if (FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response")) {
                    LoginResponse loginResponse = (LoginResponse) response.body();
                    if (loginResponse != null) {
                        String responseCode = loginResponse.getResponseCode();
                        if (responseCode != null) {
                            int hashCode = responseCode.hashCode();
                            if (hashCode != 49) {
                                if (hashCode != 1444) {
                                    if (hashCode != 1507423) {
                                        if (hashCode == 1507455 && responseCode.equals("1011")) {
                                            LoginActivity loginActivity = ((LoginViewModel) this.viewModel).loginActivity;
                                            if (loginActivity != null) {
                                                loginActivity.showRetryDialog(String.valueOf(loginResponse.getResponseMessage()), String.valueOf(loginResponse.getResponseCode()));
                                            }
                                            return;
                                        }
                                    } else if (responseCode.equals("1000")) {
                                        try {
                                            List<BaseError> error = loginResponse.getError();
                                            if (error != null) {
                                                if (!error.isEmpty()) {
                                                    BaseError baseError = error.get(0);
                                                    if (Intrinsics.areEqual(baseError.getErrorCode(), "1001")) {
                                                        LoginActivity loginActivity = ((LoginViewModel) this.viewModel).loginActivity;
                                                        if (loginActivity != null) {
                                                            loginActivity.showRetryDialog(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        }
                                                    } else {
                                                        LoginActivity loginActivity = ((LoginViewModel) this.viewModel).loginActivity;
                                                        if (loginActivity != null) {
                                                            loginActivity.showError(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        }
                                                    }
                                                } else {
                                                    LoginActivity loginActivity = ((LoginViewModel) this.viewModel).loginActivity;
                                                    if (loginActivity != null) {
                                                        loginActivity.showError(String.valueOf(loginResponse.getResponseMessage()), String.valueOf(loginResponse.getResponseCode()));
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            LoginActivity loginActivity = ((LoginViewModel) this.viewModel).loginActivity;
                                            if (loginActivity != null) {
                                                loginActivity.showError(String.valueOf(e.getMessage()), "-1");
                                            }
                                        }
                                        return;
                                    }
                                } else if (responseCode.equals("-1")) {
                                    LoginActivity loginActivity = ((LoginViewModel) this.viewModel).loginActivity;
                                    if (loginActivity != null) {
                                        loginActivity.showError(String.valueOf(loginResponse.getResponseMessage()), String.valueOf(loginResponse.getResponseCode()));
                                    }
                                    return;
                                }
                            } else if (responseCode.equals("1")) {
                                LoginActivity loginActivity = ((LoginViewModel) this.viewModel).loginActivity;
                                if (loginActivity != null) {
                                    try {
                                        AlertDialog dialog = loginActivity.progressDialog;
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    // A null user leaves the login screen open with its dialog
                                    // dismissed and nothing stored.
                                    UserVO data = loginResponse.getData();
                                    if (data != null) {
                                        Context loginContext = AppContextHolder.context;
                                        Intrinsics.checkNotNull(loginContext);
                                        SharedPreferences preferences = loginContext.getSharedPreferences("jiv@k@C@rE!^&*", 0);
                                        SharedPreferences.Editor loginEditor = preferences.edit();
                                        // login_user is written before MainActivity starts.
                                        // SharedPreferences.apply updates the in-memory copy at
                                        // once, so the next screen reading the key sees the new
                                        // user even before the disk write finishes.
                                        loginEditor.putString("login_user", new Gson().toJson(data));
                                        loginEditor.apply();
                                        Intent intent = new Intent(loginActivity, MainActivity.class);
                                        // Uses the same clearing flag combination as the logout
                                        // path, here so that Back from the main screen cannot
                                        // return to login.
                                        intent.setFlags(67108864 | 32768 | 268435456);
                                        loginActivity.startActivity(intent);
                                        loginActivity.finish();
                                    }
                                }
                                return;
                            }
                        }
                        LoginActivity loginActivity = ((LoginViewModel) this.viewModel).loginActivity;
                        if (loginActivity != null) {
                            loginActivity.showError(String.valueOf(loginResponse.getResponseMessage()), String.valueOf(loginResponse.getResponseCode()));
                        }
                    }
                } else {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        LoginActivity loginActivity = ((LoginViewModel) this.viewModel).loginActivity;
                        if (loginActivity != null) {
                            try {
                                loginActivity.showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "-1");
                            } catch (IOException e) {
                                loginActivity.showError(String.valueOf(e.getMessage()), "-1");
                            }
                        }
                    }
                }
                return;
            // Check-up history. Unlike appointment history there is no paging: each successful
            // response replaces the adapter's items with the returned list.
            case 10:
                if (FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response")) {
                    MedicalCheckUpHistoryResponse medicalCheckUpHistoryResponse = (MedicalCheckUpHistoryResponse) response.body();
                    if (medicalCheckUpHistoryResponse != null) {
                        String responseCode = medicalCheckUpHistoryResponse.getResponseCode();
                        if (responseCode != null) {
                            int hashCode = responseCode.hashCode();
                            if (hashCode != 49) {
                                if (hashCode != 1444) {
                                    if (hashCode != 1507423) {
                                        if (hashCode == 1507455 && responseCode.equals("1011")) {
                                            MedicalCheckUpHistoryActivity medicalCheckUpHistoryActivity = ((MedicalCheckUpHistoryViewModel) this.viewModel).medicalCheckUpHistoryActivity;
                                            if (medicalCheckUpHistoryActivity != null) {
                                                medicalCheckUpHistoryActivity.showRetryDialog(String.valueOf(medicalCheckUpHistoryResponse.getResponseMessage()), String.valueOf(medicalCheckUpHistoryResponse.getResponseCode()));
                                            }
                                            return;
                                        }
                                    } else if (responseCode.equals("1000")) {
                                        try {
                                            List<BaseError> error = medicalCheckUpHistoryResponse.getError();
                                            if (error != null) {
                                                if (!error.isEmpty()) {
                                                    BaseError baseError = error.get(0);
                                                    if (Intrinsics.areEqual(baseError.getErrorCode(), "1001")) {
                                                        MedicalCheckUpHistoryActivity medicalCheckUpHistoryActivity = ((MedicalCheckUpHistoryViewModel) this.viewModel).medicalCheckUpHistoryActivity;
                                                        if (medicalCheckUpHistoryActivity != null) {
                                                            medicalCheckUpHistoryActivity.showRetryDialog(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        }
                                                    } else {
                                                        MedicalCheckUpHistoryActivity medicalCheckUpHistoryActivity = ((MedicalCheckUpHistoryViewModel) this.viewModel).medicalCheckUpHistoryActivity;
                                                        if (medicalCheckUpHistoryActivity != null) {
                                                            medicalCheckUpHistoryActivity.showError(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        }
                                                    }
                                                } else {
                                                    MedicalCheckUpHistoryActivity medicalCheckUpHistoryActivity = ((MedicalCheckUpHistoryViewModel) this.viewModel).medicalCheckUpHistoryActivity;
                                                    if (medicalCheckUpHistoryActivity != null) {
                                                        medicalCheckUpHistoryActivity.showError(String.valueOf(medicalCheckUpHistoryResponse.getResponseMessage()), String.valueOf(medicalCheckUpHistoryResponse.getResponseCode()));
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            MedicalCheckUpHistoryActivity medicalCheckUpHistoryActivity = ((MedicalCheckUpHistoryViewModel) this.viewModel).medicalCheckUpHistoryActivity;
                                            if (medicalCheckUpHistoryActivity != null) {
                                                medicalCheckUpHistoryActivity.showError(String.valueOf(e.getMessage()), "-1");
                                            }
                                        }
                                        return;
                                    }
                                } else if (responseCode.equals("-1")) {
                                    MedicalCheckUpHistoryActivity medicalCheckUpHistoryActivity = ((MedicalCheckUpHistoryViewModel) this.viewModel).medicalCheckUpHistoryActivity;
                                    if (medicalCheckUpHistoryActivity != null) {
                                        medicalCheckUpHistoryActivity.showError(String.valueOf(medicalCheckUpHistoryResponse.getResponseMessage()), String.valueOf(medicalCheckUpHistoryResponse.getResponseCode()));
                                    }
                                    return;
                                }
                            } else if (responseCode.equals("1")) {
                                MedicalCheckUpHistoryActivity medicalCheckUpHistoryActivity = ((MedicalCheckUpHistoryViewModel) this.viewModel).medicalCheckUpHistoryActivity;
                                if (medicalCheckUpHistoryActivity != null) {
                                    try {
                                        AlertDialog dialog = medicalCheckUpHistoryActivity.progressDialog;
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    List<MedicalCheckUpHistoryVO> data = medicalCheckUpHistoryResponse.getData();
                                    // A null list keeps the current items. An empty list is still
                                    // passed to setItems.
                                    if (data != null) {
                                        BaseListAdapter adapter = medicalCheckUpHistoryActivity.mAdapter;
                                        if (adapter != null) {
                                            adapter.setItems(data);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                            throw null;
                                        }
                                    }
                                }
                                return;
                            }
                        }
                        MedicalCheckUpHistoryActivity medicalCheckUpHistoryActivity = ((MedicalCheckUpHistoryViewModel) this.viewModel).medicalCheckUpHistoryActivity;
                        if (medicalCheckUpHistoryActivity != null) {
                            medicalCheckUpHistoryActivity.showError(String.valueOf(medicalCheckUpHistoryResponse.getResponseMessage()), String.valueOf(medicalCheckUpHistoryResponse.getResponseCode()));
                        }
                    }
                } else {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        MedicalCheckUpHistoryActivity medicalCheckUpHistoryActivity = ((MedicalCheckUpHistoryViewModel) this.viewModel).medicalCheckUpHistoryActivity;
                        if (medicalCheckUpHistoryActivity != null) {
                            try {
                                medicalCheckUpHistoryActivity.showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "-1");
                            } catch (IOException e) {
                                medicalCheckUpHistoryActivity.showError(String.valueOf(e.getMessage()), "-1");
                            }
                        }
                    }
                }
                return;
            // Every type outside 3 to 10 lands here, so an instance used as a Retrofit callback
            // with any other type must hold a ShareAppViewModel in viewModel.
            default:
                // Share app. Success shows the referral code, the referral count and the overview
                // text on the activity's binding.
                if (FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response")) {
                    ShareAppResponse shareAppResponse = (ShareAppResponse) response.body();
                    if (shareAppResponse != null) {
                        String responseCode = shareAppResponse.getResponseCode();
                        if (responseCode != null) {
                            int hashCode = responseCode.hashCode();
                            if (hashCode != 49) {
                                if (hashCode != 1444) {
                                    if (hashCode != 1507423) {
                                        if (hashCode == 1507455 && responseCode.equals("1011")) {
                                            ShareAppActivity shareAppActivity = ((ShareAppViewModel) this.viewModel).activity;
                                            if (shareAppActivity != null) {
                                                shareAppActivity.showRetryDialog(String.valueOf(shareAppResponse.getResponseMessage()), String.valueOf(shareAppResponse.getResponseCode()));
                                            }
                                            return;
                                        }
                                    } else if (responseCode.equals("1000")) {
                                        try {
                                            List<BaseError> error = shareAppResponse.getError();
                                            if (error != null) {
                                                if (!error.isEmpty()) {
                                                    BaseError baseError = error.get(0);
                                                    if (Intrinsics.areEqual(baseError.getErrorCode(), "1001")) {
                                                        ShareAppActivity shareAppActivity = ((ShareAppViewModel) this.viewModel).activity;
                                                        if (shareAppActivity != null) {
                                                            shareAppActivity.showRetryDialog(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        }
                                                    } else {
                                                        ShareAppActivity shareAppActivity = ((ShareAppViewModel) this.viewModel).activity;
                                                        if (shareAppActivity != null) {
                                                            shareAppActivity.showError(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        }
                                                    }
                                                } else {
                                                    ShareAppActivity shareAppActivity = ((ShareAppViewModel) this.viewModel).activity;
                                                    if (shareAppActivity != null) {
                                                        shareAppActivity.showError(String.valueOf(shareAppResponse.getResponseMessage()), String.valueOf(shareAppResponse.getResponseCode()));
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            ShareAppActivity shareAppActivity = ((ShareAppViewModel) this.viewModel).activity;
                                            if (shareAppActivity != null) {
                                                shareAppActivity.showError(String.valueOf(e.getMessage()), "-1");
                                            }
                                        }
                                        return;
                                    }
                                } else if (responseCode.equals("-1")) {
                                    ShareAppActivity shareAppActivity = ((ShareAppViewModel) this.viewModel).activity;
                                    if (shareAppActivity != null) {
                                        shareAppActivity.showError(String.valueOf(shareAppResponse.getResponseMessage()), String.valueOf(shareAppResponse.getResponseCode()));
                                    }
                                    return;
                                }
                            } else if (responseCode.equals("1")) {
                                ShareAppActivity shareAppActivity = ((ShareAppViewModel) this.viewModel).activity;
                                if (shareAppActivity != null) {
                                    try {
                                        AlertDialog dialog = shareAppActivity.loadingDialog;
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    // A null data object leaves the three text views unchanged
                                    // after the loading dialog has been dismissed.
                                    ShareAppVO data = shareAppResponse.getData();
                                    if (data != null) {
                                        ShareAppBinding shareBinding = shareAppActivity.getBinding();
                                        shareBinding.referralCodeText.setText(data.getReferralCode());
                                        // The count line joins a string resource, " : " and the
                                        // count. With a count of 4, it reads as that label
                                        // followed by " : 4".
                                        shareBinding.referralCountText.setText(shareAppActivity.getString(2131951994) + " : " + data.getRefferalCount());
                                        shareBinding.overviewText.setText(data.getOverview());
                                    }
                                }
                                return;
                            }
                        }
                        ShareAppActivity shareAppActivity = ((ShareAppViewModel) this.viewModel).activity;
                        if (shareAppActivity != null) {
                            shareAppActivity.showError(String.valueOf(shareAppResponse.getResponseMessage()), String.valueOf(shareAppResponse.getResponseCode()));
                        }
                    }
                } else {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        ShareAppActivity shareAppActivity = ((ShareAppViewModel) this.viewModel).activity;
                        if (shareAppActivity != null) {
                            try {
                                shareAppActivity.showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "-1");
                            } catch (IOException e) {
                                shareAppActivity.showError(String.valueOf(e.getMessage()), "-1");
                            }
                        }
                    }
                }
                return;
        }
    }

    /**
     * Ends here when no HTTP response is available. The Throwable is not inspected, so a timeout,
     * a body conversion failure or a cancelled call all show the same fixed message with code
     * "-1". No progress dialog is dismissed by this method.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        // Uses the same type-to-view-model mapping as onResponse, so a mismatched view model
        // throws ClassCastException here too.
        switch (this.type) {
            case 3:
                AccountFragment accountFragment = ((AccountViewModel) this.viewModel).accountFragment;
                if (accountFragment != null) {
                    accountFragment.showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            case 4:
                AppointmentHistoryActivity appointmentHistoryActivity = ((AppointmentHistoryViewModel) this.viewModel).activity;
                if (appointmentHistoryActivity != null) {
                    appointmentHistoryActivity.showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            case 5:
                ChangePasswordActivity changePasswordActivity = ((ChangePasswordViewModel) this.viewModel).activity;
                if (changePasswordActivity != null) {
                    changePasswordActivity.showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            case 6:
                // On this path the preload view is cast only to BaseView, never to PreloadView.
                Object view = ((PreloadViewModel) this.viewModel).view;
                if (view != null) {
                    ((BaseView) view).showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            case 7:
                HealthHotlineActivity healthHotlineActivity = ((HealthHotlineViewModel) this.viewModel).activity;
                if (healthHotlineActivity != null) {
                    healthHotlineActivity.showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            case 8:
                HomeFragment homeFragment = ((HomeViewModel) this.viewModel).homeFragment;
                if (homeFragment != null) {
                    homeFragment.showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            case 9:
                LoginActivity loginActivity = ((LoginViewModel) this.viewModel).loginActivity;
                if (loginActivity != null) {
                    loginActivity.showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            case 10:
                MedicalCheckUpHistoryActivity medicalCheckUpHistoryActivity = ((MedicalCheckUpHistoryViewModel) this.viewModel).medicalCheckUpHistoryActivity;
                if (medicalCheckUpHistoryActivity != null) {
                    medicalCheckUpHistoryActivity.showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            // Any type outside 3 to 10 reaches the share-app screen here as well, matching the
            // default branch of onResponse.
            default:
                ShareAppActivity shareAppActivity = ((ShareAppViewModel) this.viewModel).activity;
                if (shareAppActivity != null) {
                    shareAppActivity.showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
        }
    }
}
