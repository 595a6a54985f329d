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
 * The Retrofit callback of nine view models, picked by type. Each branch casts obj to the view
 * model of its own type, so an instance built with another view model throws ClassCastException.
 */
public final class ApiResponseHandler implements Callback {
    public static volatile ApiResponseHandler instance;

    // Selects which behaviour this instance provides and how obj is interpreted.
    public final int type;
    public Object obj;

    /**
     * obj is stored as given, and its class must match what the methods used with this type cast
     * it to.
     */
    public ApiResponseHandler(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    /**
     * This is the Retrofit callback. type picks both the view model obj must be and the response
     * class body() is cast to: 3 account, 4 appointment history, 5 change password, 6 preload, 7
     * hotline, 8 home, 9 login, 10 check-up history, and any other value share-app.
     */
    @Override
    public void onResponse(Call call, Response response) {
        // Each case dispatches on the response code: "1", "-1", "1000" and "1011"; anything else is shown as an error.
        switch (this.type) {
            case 3:
                if (FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response")) {
                    SuccessResponse successResponse = (SuccessResponse) response.body();
                    // A null body shows nothing.
                    if (successResponse != null) {
                        String responseCode = successResponse.getResponseCode();
                        if (responseCode != null) {
                            // The branches compare String.hashCode() values before equals(). 49 is
                            // "1" (a single char), 1444 is "-1" (45*31+49), 1507423 is "1000" and
                            // 1507455 is "1011" (49*31+48=1567, 1567*31+49=48626,
                            // 48626*31+49=1507455). The equals() inside each branch guards against
                            // another code with the same hash. Such a code, a code matching none
                            // of the hashes, or a null code falls through to the generic showError
                            // after this block.
                            int hashCode = responseCode.hashCode();
                            if (hashCode != 49) {
                                if (hashCode != 1444) {
                                    if (hashCode != 1507423) {
                                        // "1011" always goes to the retry dialog with the
                                        // top-level message and code.
                                        if (hashCode == 1507455 && responseCode.equals("1011")) {
                                            AccountFragment accountFragment = ((AccountViewModel) this.obj).accountFragment;
                                            if (accountFragment != null) {
                                                accountFragment.showRetryDialog(String.valueOf(successResponse.getResponseMessage()), String.valueOf(successResponse.getResponseCode()));
                                            }
                                            return;
                                        }
                                    } else if (responseCode.equals("1000")) {
                                        try {
                                            List<BaseError> error = successResponse.getError();
                                            // A "1000" response whose error list is null shows
                                            // nothing and returns. Any loading dialog is left as
                                            // it was.
                                            if (error != null) {
                                                if (!error.isEmpty()) {
                                                    BaseError baseError = error.get(0);
                                                    // Only the first error in the list is used. Code
                                                    // "1001" gets the retry dialog; every other code
                                                    // goes to showError with that error's message and
                                                    // code.
                                                    if (Intrinsics.areEqual(baseError.getErrorCode(), "1001")) {
                                                        AccountFragment accountFragment2 = ((AccountViewModel) this.obj).accountFragment;
                                                        if (accountFragment2 != null) {
                                                            accountFragment2.showRetryDialog(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        }
                                                    } else {
                                                        AccountFragment accountFragment3 = ((AccountViewModel) this.obj).accountFragment;
                                                        if (accountFragment3 != null) {
                                                            accountFragment3.showError(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
                                                        }
                                                    }
                                                } else {
                                                    // An empty error list falls back to the top-level
                                                    // response message and code.
                                                    AccountFragment accountFragment4 = ((AccountViewModel) this.obj).accountFragment;
                                                    if (accountFragment4 != null) {
                                                        accountFragment4.showError(String.valueOf(successResponse.getResponseMessage()), String.valueOf(successResponse.getResponseCode()));
                                                    }
                                                }
                                            }
                                        } catch (Exception e6) {
                                            // Any exception thrown while reading the errors is
                                            // shown with its message and code "-1". String.valueOf
                                            // turns a null message into the text "null".
                                            AccountFragment accountFragment5 = ((AccountViewModel) this.obj).accountFragment;
                                            if (accountFragment5 != null) {
                                                accountFragment5.showError(String.valueOf(e6.getMessage()), "-1");
                                            }
                                        }
                                        return;
                                    }
                                } else if (responseCode.equals("-1")) {
                                    AccountFragment accountFragment6 = ((AccountViewModel) this.obj).accountFragment;
                                    if (accountFragment6 != null) {
                                        accountFragment6.showError(String.valueOf(successResponse.getResponseMessage()), String.valueOf(successResponse.getResponseCode()));
                                    }
                                    return;
                                }
                            } else if (responseCode.equals("1")) {
                                // On success: dismiss progress, toast the server message, run the
                                // stored topic list, reset the stored user and restart at
                                // LoginActivity. If the fragment is gone, nothing happens at all,
                                // including the preference changes.
                                final AccountFragment accountFragment7 = ((AccountViewModel) this.obj).accountFragment;
                                if (accountFragment7 != null) {
                                    accountFragment7.dismissProgress();
                                    Toast.makeText(accountFragment7.requireContext(), String.valueOf(successResponse.getResponseMessage()), 0).show();
                                    Context context = AppContextHolder.context;
                                    Intrinsics.checkNotNull(context);
                                    SharedPreferences preferences = context.getSharedPreferences("jiv@k@C@rE!^&*", 0);
                                    // The stored topic list is read here, ahead of the clear()
                                    // further down. A missing key gives an empty list, so no topic
                                    // calls are made.
                                    String topicJson = preferences.getString("meldetia_patient_topic_list", null);
                                    List<String> topics;
                                    if (topicJson == null) {
                                        topics = new ArrayList<>();
                                    } else {
                                        TypeToken<?> typeToken = new StringListTypeToken();
                                        // Gson gets its target type from StringListTypeToken, so
                                        // the stored JSON must be an array of strings. A malformed
                                        // value makes fromJson throw, and nothing in this branch
                                        // catches it.
                                        Object parsed = new Gson().fromJson(topicJson, TypeToken.get(typeToken.getType()));
                                        topics = (List<String>) parsed;
                                    }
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
                                    SharedPreferences.Editor editor2 = AppContextHolder.getPreferences().edit();
                                    editor2.putString("login_user", new Gson().toJson(userVO));
                                    editor2.apply();
                                    Context k02 = accountFragment7.requireContext();
                                    Intent intent = new Intent(k02, (Class<?>) LoginActivity.class);
                                    // The flags are FLAG_ACTIVITY_CLEAR_TOP,
                                    // FLAG_ACTIVITY_CLEAR_TASK and FLAG_ACTIVITY_NEW_TASK. The
                                    // existing task is wiped and LoginActivity becomes its only
                                    // activity.
                                    intent.setFlags(67108864 | 32768 | 268435456);
                                    accountFragment7.startActivity(intent);
                                    Activity activity = accountFragment7.mainActivity;
                                    // mainActivity behaves as an uninitialised Kotlin property. If it
                                    // is unset, this throws after the intent has started and the
                                    // preferences are already cleared, so those steps are not
                                    // undone.
                                    if (activity == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
                                        throw null;
                                    }
                                    activity.finish();
                                }
                                return;
                            }
                        }
                        // Reached for a null code, for any code outside the four handled ones, or
                        // for a hash match whose equals() failed.
                        AccountFragment accountFragment8 = ((AccountViewModel) this.obj).accountFragment;
                        if (accountFragment8 != null) {
                            accountFragment8.showError(String.valueOf(successResponse.getResponseMessage()), String.valueOf(successResponse.getResponseCode()));
                        }
                    }
                } else {
                    // For a response that isSuccessfulResponse rejects, the error body text goes
                    // through JsonCatchParser and is shown with code "-1". A null error body shows
                    // nothing.
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        AccountFragment accountFragment9 = ((AccountViewModel) this.obj).accountFragment;
                        if (accountFragment9 != null) {
                            try {
                                accountFragment9.showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "-1");
                            } catch (IOException e) {
                                accountFragment9.showError(String.valueOf(e.getMessage()), "-1");
                            }
                        }
                    }
                }
                return;
            case 4:
                if (FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response")) {
                    AppointmentHistoryResponse appointmentHistoryResponse = (AppointmentHistoryResponse) response.body();
                    if (appointmentHistoryResponse != null) {
                        String responseCode2 = appointmentHistoryResponse.getResponseCode();
                        if (responseCode2 != null) {
                            int hashCode2 = responseCode2.hashCode();
                            if (hashCode2 != 49) {
                                if (hashCode2 != 1444) {
                                    if (hashCode2 != 1507423) {
                                        if (hashCode2 == 1507455 && responseCode2.equals("1011")) {
                                            AppointmentHistoryActivity appointmentHistoryActivity = ((AppointmentHistoryViewModel) this.obj).activity;
                                            if (appointmentHistoryActivity != null) {
                                                appointmentHistoryActivity.showRetryDialog(String.valueOf(appointmentHistoryResponse.getResponseMessage()), String.valueOf(appointmentHistoryResponse.getResponseCode()));
                                            }
                                            return;
                                        }
                                    } else if (responseCode2.equals("1000")) {
                                        try {
                                            List<BaseError> error2 = appointmentHistoryResponse.getError();
                                            if (error2 != null) {
                                                if (!error2.isEmpty()) {
                                                    BaseError baseError2 = error2.get(0);
                                                    if (Intrinsics.areEqual(baseError2.getErrorCode(), "1001")) {
                                                        AppointmentHistoryActivity appointmentHistoryActivity2 = ((AppointmentHistoryViewModel) this.obj).activity;
                                                        if (appointmentHistoryActivity2 != null) {
                                                            appointmentHistoryActivity2.showRetryDialog(String.valueOf(baseError2.getErrorMessage()), String.valueOf(baseError2.getErrorCode()));
                                                        }
                                                    } else {
                                                        AppointmentHistoryActivity appointmentHistoryActivity3 = ((AppointmentHistoryViewModel) this.obj).activity;
                                                        if (appointmentHistoryActivity3 != null) {
                                                            appointmentHistoryActivity3.showError(String.valueOf(baseError2.getErrorMessage()), String.valueOf(baseError2.getErrorCode()));
                                                        }
                                                    }
                                                } else {
                                                    AppointmentHistoryActivity appointmentHistoryActivity4 = ((AppointmentHistoryViewModel) this.obj).activity;
                                                    if (appointmentHistoryActivity4 != null) {
                                                        appointmentHistoryActivity4.showError(String.valueOf(appointmentHistoryResponse.getResponseMessage()), String.valueOf(appointmentHistoryResponse.getResponseCode()));
                                                    }
                                                }
                                            }
                                        } catch (Exception e7) {
                                            AppointmentHistoryActivity appointmentHistoryActivity5 = ((AppointmentHistoryViewModel) this.obj).activity;
                                            if (appointmentHistoryActivity5 != null) {
                                                appointmentHistoryActivity5.showError(String.valueOf(e7.getMessage()), "-1");
                                            }
                                        }
                                        return;
                                    }
                                } else if (responseCode2.equals("-1")) {
                                    AppointmentHistoryActivity appointmentHistoryActivity6 = ((AppointmentHistoryViewModel) this.obj).activity;
                                    if (appointmentHistoryActivity6 != null) {
                                        appointmentHistoryActivity6.showError(String.valueOf(appointmentHistoryResponse.getResponseMessage()), String.valueOf(appointmentHistoryResponse.getResponseCode()));
                                    }
                                    return;
                                }
                            } else if (responseCode2.equals("1")) {
                                AppointmentHistoryActivity appointmentHistoryActivity7 = ((AppointmentHistoryViewModel) this.obj).activity;
                                if (appointmentHistoryActivity7 != null) {
                                    // Any exception from dismissing the dialog is swallowed, so
                                    // the response data is still applied.
                                    try {
                                        AlertDialog dialog = appointmentHistoryActivity7.progressDialog;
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
                                            appointmentHistoryActivity7.hasMorePages = true;
                                            // Page 1 replaces the list with the response's own
                                            // list. Later pages append to the list already held,
                                            // so appointments has to be mutable once currentPage
                                            // is above 1.
                                            if (appointmentHistoryActivity7.currentPage == 1) {
                                                appointmentHistoryActivity7.appointments = data;
                                            } else {
                                                appointmentHistoryActivity7.appointments.addAll(data);
                                            }
                                        } else {
                                            appointmentHistoryActivity7.hasMorePages = false;
                                            // An empty page after the first keeps the rows already
                                            // loaded. Only an empty first page clears them.
                                            if (appointmentHistoryActivity7.currentPage == 1) {
                                                appointmentHistoryActivity7.appointments = new ArrayList<>();
                                            }
                                        }
                                        // The adapter is required here. If it is unset, an
                                        // UninitializedPropertyAccessException is thrown instead
                                        // of the update being skipped.
                                        BaseListAdapter baseListAdapter = appointmentHistoryActivity7.adapter;
                                        if (baseListAdapter != null) {
                                            baseListAdapter.setItems(appointmentHistoryActivity7.appointments);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                            throw null;
                                        }
                                    }
                                }
                                return;
                            }
                        }
                        AppointmentHistoryActivity appointmentHistoryActivity8 = ((AppointmentHistoryViewModel) this.obj).activity;
                        if (appointmentHistoryActivity8 != null) {
                            appointmentHistoryActivity8.showError(String.valueOf(appointmentHistoryResponse.getResponseMessage()), String.valueOf(appointmentHistoryResponse.getResponseCode()));
                        }
                    }
                } else {
                    ResponseBody errorBody2 = response.errorBody();
                    if (errorBody2 != null) {
                        AppointmentHistoryActivity appointmentHistoryActivity9 = ((AppointmentHistoryViewModel) this.obj).activity;
                        if (appointmentHistoryActivity9 != null) {
                            try {
                                appointmentHistoryActivity9.showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody2.string()), "-1");
                            } catch (IOException e) {
                                appointmentHistoryActivity9.showError(String.valueOf(e.getMessage()), "-1");
                            }
                        }
                    }
                }
                return;
            case 5:
                if (FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response")) {
                    SuccessResponse successResponse2 = (SuccessResponse) response.body();
                    if (successResponse2 != null) {
                        String responseCode3 = successResponse2.getResponseCode();
                        if (responseCode3 != null) {
                            int hashCode3 = responseCode3.hashCode();
                            if (hashCode3 != 49) {
                                if (hashCode3 != 1444) {
                                    if (hashCode3 != 1507423) {
                                        if (hashCode3 == 1507455 && responseCode3.equals("1011")) {
                                            ChangePasswordActivity changePasswordActivity = ((ChangePasswordViewModel) this.obj).activity;
                                            if (changePasswordActivity != null) {
                                                changePasswordActivity.showRetryDialog(String.valueOf(successResponse2.getResponseMessage()), String.valueOf(successResponse2.getResponseCode()));
                                            }
                                            return;
                                        }
                                    } else if (responseCode3.equals("1000")) {
                                        try {
                                            List<BaseError> error3 = successResponse2.getError();
                                            if (error3 != null) {
                                                if (!error3.isEmpty()) {
                                                    BaseError baseError3 = error3.get(0);
                                                    if (Intrinsics.areEqual(baseError3.getErrorCode(), "1001")) {
                                                        ChangePasswordActivity changePasswordActivity2 = ((ChangePasswordViewModel) this.obj).activity;
                                                        if (changePasswordActivity2 != null) {
                                                            changePasswordActivity2.showRetryDialog(String.valueOf(baseError3.getErrorMessage()), String.valueOf(baseError3.getErrorCode()));
                                                        }
                                                    } else {
                                                        ChangePasswordActivity changePasswordActivity3 = ((ChangePasswordViewModel) this.obj).activity;
                                                        if (changePasswordActivity3 != null) {
                                                            changePasswordActivity3.showError(String.valueOf(baseError3.getErrorMessage()), String.valueOf(baseError3.getErrorCode()));
                                                        }
                                                    }
                                                } else {
                                                    ChangePasswordActivity changePasswordActivity4 = ((ChangePasswordViewModel) this.obj).activity;
                                                    if (changePasswordActivity4 != null) {
                                                        changePasswordActivity4.showError(String.valueOf(successResponse2.getResponseMessage()), String.valueOf(successResponse2.getResponseCode()));
                                                    }
                                                }
                                            }
                                        } catch (Exception e8) {
                                            ChangePasswordActivity changePasswordActivity5 = ((ChangePasswordViewModel) this.obj).activity;
                                            if (changePasswordActivity5 != null) {
                                                changePasswordActivity5.showError(String.valueOf(e8.getMessage()), "-1");
                                            }
                                        }
                                        return;
                                    }
                                } else if (responseCode3.equals("-1")) {
                                    ChangePasswordActivity changePasswordActivity6 = ((ChangePasswordViewModel) this.obj).activity;
                                    if (changePasswordActivity6 != null) {
                                        changePasswordActivity6.showError(String.valueOf(successResponse2.getResponseMessage()), String.valueOf(successResponse2.getResponseCode()));
                                    }
                                    return;
                                }
                            } else if (responseCode3.equals("1")) {
                                ChangePasswordActivity changePasswordActivity7 = ((ChangePasswordViewModel) this.obj).activity;
                                if (changePasswordActivity7 != null) {
                                    try {
                                        AlertDialog dialog2 = changePasswordActivity7.progressDialog;
                                        if (dialog2 != null) {
                                            dialog2.dismiss();
                                        }
                                    } catch (Exception ignored2) {
                                    }
                                    // Toast duration 0 is Toast.LENGTH_SHORT. The activity
                                    // finishes right after, and the toast is still shown.
                                    Toast.makeText(changePasswordActivity7, String.valueOf(successResponse2.getResponseMessage()), 0).show();
                                    changePasswordActivity7.finish();
                                }
                                return;
                            }
                        }
                        ChangePasswordActivity changePasswordActivity8 = ((ChangePasswordViewModel) this.obj).activity;
                        if (changePasswordActivity8 != null) {
                            changePasswordActivity8.showError(String.valueOf(successResponse2.getResponseMessage()), String.valueOf(successResponse2.getResponseCode()));
                        }
                    }
                } else {
                    ResponseBody errorBody3 = response.errorBody();
                    if (errorBody3 != null) {
                        ChangePasswordActivity changePasswordActivity9 = ((ChangePasswordViewModel) this.obj).activity;
                        if (changePasswordActivity9 != null) {
                            try {
                                changePasswordActivity9.showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody3.string()), "-1");
                            } catch (IOException e) {
                                changePasswordActivity9.showError(String.valueOf(e.getMessage()), "-1");
                            }
                        }
                    }
                }
                return;
            case 6:
                if (FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response")) {
                    FeaturePreloadResponse featurePreloadResponse = (FeaturePreloadResponse) response.body();
                    if (featurePreloadResponse != null) {
                        String responseCode4 = featurePreloadResponse.getResponseCode();
                        if (responseCode4 != null) {
                            int hashCode4 = responseCode4.hashCode();
                            if (hashCode4 != 49) {
                                if (hashCode4 != 1444) {
                                    if (hashCode4 != 1507423) {
                                        if (hashCode4 == 1507455 && responseCode4.equals("1011")) {
                                            // view is held as Object. Error paths cast it to
                                            // BaseView and the success path casts it to
                                            // PreloadView, so the object must implement both or a
                                            // ClassCastException follows.
                                            Object view = ((PreloadViewModel) this.obj).view;
                                            if (view != null) {
                                                ((BaseView) view).showRetryDialog(String.valueOf(featurePreloadResponse.getResponseMessage()), String.valueOf(featurePreloadResponse.getResponseCode()));
                                            }
                                            return;
                                        }
                                    } else if (responseCode4.equals("1000")) {
                                        PreloadViewModel preloadViewModel = (PreloadViewModel) this.obj;
                                        try {
                                            List<BaseError> error4 = featurePreloadResponse.getError();
                                            if (error4 != null) {
                                                if (!error4.isEmpty()) {
                                                    BaseError baseError4 = error4.get(0);
                                                    if (Intrinsics.areEqual(baseError4.getErrorCode(), "1001")) {
                                                        Object view2 = preloadViewModel.view;
                                                        if (view2 != null) {
                                                            ((BaseView) view2).showRetryDialog(String.valueOf(baseError4.getErrorMessage()), String.valueOf(baseError4.getErrorCode()));
                                                        }
                                                    } else {
                                                        Object view3 = preloadViewModel.view;
                                                        if (view3 != null) {
                                                            ((BaseView) view3).showError(String.valueOf(baseError4.getErrorMessage()), String.valueOf(baseError4.getErrorCode()));
                                                        }
                                                    }
                                                } else {
                                                    Object view4 = preloadViewModel.view;
                                                    if (view4 != null) {
                                                        ((BaseView) view4).showError(String.valueOf(featurePreloadResponse.getResponseMessage()), String.valueOf(featurePreloadResponse.getResponseCode()));
                                                    }
                                                }
                                            }
                                        } catch (Exception e9) {
                                            Object view5 = preloadViewModel.view;
                                            if (view5 != null) {
                                                ((BaseView) view5).showError(String.valueOf(e9.getMessage()), "-1");
                                            }
                                        }
                                        return;
                                    }
                                } else if (responseCode4.equals("-1")) {
                                    Object view6 = ((PreloadViewModel) this.obj).view;
                                    if (view6 != null) {
                                        ((BaseView) view6).showError(String.valueOf(featurePreloadResponse.getResponseMessage()), String.valueOf(featurePreloadResponse.getResponseCode()));
                                    }
                                    return;
                                }
                            } else if (responseCode4.equals("1")) {
                                Object view7 = ((PreloadViewModel) this.obj).view;
                                if (view7 != null) {
                                    ((PreloadView) view7).showFeaturePreload(featurePreloadResponse);
                                }
                                return;
                            }
                        }
                        Object view8 = ((PreloadViewModel) this.obj).view;
                        if (view8 != null) {
                            ((BaseView) view8).showError(String.valueOf(featurePreloadResponse.getResponseMessage()), String.valueOf(featurePreloadResponse.getResponseCode()));
                        }
                    }
                } else {
                    ResponseBody errorBody4 = response.errorBody();
                    if (errorBody4 != null) {
                        Object view9 = ((PreloadViewModel) this.obj).view;
                        if (view9 != null) {
                            try {
                                ((BaseView) view9).showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody4.string()), "-1");
                            } catch (IOException e) {
                                ((BaseView) view9).showError(String.valueOf(e.getMessage()), "-1");
                            }
                        }
                    }
                }
                return;
            case 7:
                if (FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response")) {
                    HealthHotlineResponse healthHotlineResponse = (HealthHotlineResponse) response.body();
                    if (healthHotlineResponse != null) {
                        String responseCode5 = healthHotlineResponse.getResponseCode();
                        if (responseCode5 != null) {
                            int hashCode5 = responseCode5.hashCode();
                            if (hashCode5 != 49) {
                                if (hashCode5 != 1444) {
                                    if (hashCode5 != 1507423) {
                                        if (hashCode5 == 1507455 && responseCode5.equals("1011")) {
                                            HealthHotlineActivity healthHotlineActivity = ((HealthHotlineViewModel) this.obj).activity;
                                            if (healthHotlineActivity != null) {
                                                healthHotlineActivity.showRetryDialog(String.valueOf(healthHotlineResponse.getResponseMessage()), String.valueOf(healthHotlineResponse.getResponseCode()));
                                            }
                                            return;
                                        }
                                    } else if (responseCode5.equals("1000")) {
                                        try {
                                            List<BaseError> error5 = healthHotlineResponse.getError();
                                            if (error5 != null) {
                                                if (!error5.isEmpty()) {
                                                    BaseError baseError5 = error5.get(0);
                                                    if (Intrinsics.areEqual(baseError5.getErrorCode(), "1001")) {
                                                        HealthHotlineActivity healthHotlineActivity2 = ((HealthHotlineViewModel) this.obj).activity;
                                                        if (healthHotlineActivity2 != null) {
                                                            healthHotlineActivity2.showRetryDialog(String.valueOf(baseError5.getErrorMessage()), String.valueOf(baseError5.getErrorCode()));
                                                        }
                                                    } else {
                                                        HealthHotlineActivity healthHotlineActivity3 = ((HealthHotlineViewModel) this.obj).activity;
                                                        if (healthHotlineActivity3 != null) {
                                                            healthHotlineActivity3.showError(String.valueOf(baseError5.getErrorMessage()), String.valueOf(baseError5.getErrorCode()));
                                                        }
                                                    }
                                                } else {
                                                    HealthHotlineActivity healthHotlineActivity4 = ((HealthHotlineViewModel) this.obj).activity;
                                                    if (healthHotlineActivity4 != null) {
                                                        healthHotlineActivity4.showError(String.valueOf(healthHotlineResponse.getResponseMessage()), String.valueOf(healthHotlineResponse.getResponseCode()));
                                                    }
                                                }
                                            }
                                        } catch (Exception e10) {
                                            HealthHotlineActivity healthHotlineActivity5 = ((HealthHotlineViewModel) this.obj).activity;
                                            if (healthHotlineActivity5 != null) {
                                                healthHotlineActivity5.showError(String.valueOf(e10.getMessage()), "-1");
                                            }
                                        }
                                        return;
                                    }
                                } else if (responseCode5.equals("-1")) {
                                    HealthHotlineActivity healthHotlineActivity6 = ((HealthHotlineViewModel) this.obj).activity;
                                    if (healthHotlineActivity6 != null) {
                                        healthHotlineActivity6.showError(String.valueOf(healthHotlineResponse.getResponseMessage()), String.valueOf(healthHotlineResponse.getResponseCode()));
                                    }
                                    return;
                                }
                            } else if (responseCode5.equals("1")) {
                                HealthHotlineActivity healthHotlineActivity7 = ((HealthHotlineViewModel) this.obj).activity;
                                if (healthHotlineActivity7 != null) {
                                    try {
                                        AlertDialog dialog3 = healthHotlineActivity7.loadingDialog;
                                        if (dialog3 != null) {
                                            dialog3.dismiss();
                                        }
                                    } catch (Exception ignored3) {
                                    }
                                    HealthHotlineVO data2 = healthHotlineResponse.getData();
                                    if (data2 != null) {
                                        HealthHotlineBinding binding = healthHotlineActivity7.getBinding();
                                        ((AppCompatTextView) binding.titleText).setText(data2.getTitle());
                                        ((AppCompatTextView) binding.descriptionText).setText(data2.getDesctiption());
                                        // Only the first hotline group is shown. getHotlines() is
                                        // called without a null check.
                                        if (data2.getHotlines().size() > 0) {
                                            String contextTitle = data2.getHotlines().get(0).getContextTitle();
                                            ((AppCompatTextView) binding.contextTitleText).setText(contextTitle);
                                            // An empty contact list leaves whatever list the
                                            // adapter already holds.
                                            if (data2.getHotlines().get(0).getContactNumbers().size() > 0) {
                                                BaseListAdapter baseListAdapter2 = healthHotlineActivity7.mAdapter;
                                                if (baseListAdapter2 != null) {
                                                    baseListAdapter2.setItems(data2.getHotlines().get(0).getContactNumbers());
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
                        HealthHotlineActivity healthHotlineActivity8 = ((HealthHotlineViewModel) this.obj).activity;
                        if (healthHotlineActivity8 != null) {
                            healthHotlineActivity8.showError(String.valueOf(healthHotlineResponse.getResponseMessage()), String.valueOf(healthHotlineResponse.getResponseCode()));
                        }
                    }
                } else {
                    ResponseBody errorBody5 = response.errorBody();
                    if (errorBody5 != null) {
                        HealthHotlineActivity healthHotlineActivity9 = ((HealthHotlineViewModel) this.obj).activity;
                        if (healthHotlineActivity9 != null) {
                            try {
                                healthHotlineActivity9.showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody5.string()), "-1");
                            } catch (IOException e) {
                                healthHotlineActivity9.showError(String.valueOf(e.getMessage()), "-1");
                            }
                        }
                    }
                }
                return;
            case 8:
                if (FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response")) {
                    HomeResponse homeResponse = (HomeResponse) response.body();
                    if (homeResponse != null) {
                        String responseCode6 = homeResponse.getResponseCode();
                        if (responseCode6 != null) {
                            int hashCode6 = responseCode6.hashCode();
                            if (hashCode6 != 49) {
                                if (hashCode6 != 1444) {
                                    if (hashCode6 != 1507423) {
                                        if (hashCode6 == 1507455 && responseCode6.equals("1011")) {
                                            HomeFragment homeFragment = ((HomeViewModel) this.obj).homeFragment;
                                            if (homeFragment != null) {
                                                homeFragment.showRetryDialog(String.valueOf(homeResponse.getResponseMessage()), String.valueOf(homeResponse.getResponseCode()));
                                            }
                                            return;
                                        }
                                    } else if (responseCode6.equals("1000")) {
                                        try {
                                            List<BaseError> error6 = homeResponse.getError();
                                            if (error6 != null) {
                                                if (!error6.isEmpty()) {
                                                    BaseError baseError6 = error6.get(0);
                                                    if (Intrinsics.areEqual(baseError6.getErrorCode(), "1001")) {
                                                        HomeFragment homeFragment2 = ((HomeViewModel) this.obj).homeFragment;
                                                        if (homeFragment2 != null) {
                                                            homeFragment2.showRetryDialog(String.valueOf(baseError6.getErrorMessage()), String.valueOf(baseError6.getErrorCode()));
                                                        }
                                                    } else if (Intrinsics.areEqual(baseError6.getErrorCode(), "10")) {
                                                        HomeFragment homeFragment3 = ((HomeViewModel) this.obj).homeFragment;
                                                        if (homeFragment3 != null) {
                                                            try {
                                                                AlertDialog appDialog = homeFragment3.loadingDialog;
                                                                if (appDialog != null) {
                                                                    appDialog.dismiss();
                                                                }
                                                            } catch (Exception ignored4) {
                                                            }
                                                            homeFragment3.showErrorDialog(baseError6);
                                                        }
                                                    } else {
                                                        HomeFragment homeFragment4 = ((HomeViewModel) this.obj).homeFragment;
                                                        if (homeFragment4 != null) {
                                                            homeFragment4.showError(String.valueOf(baseError6.getErrorMessage()), String.valueOf(baseError6.getErrorCode()));
                                                        }
                                                    }
                                                } else {
                                                    HomeFragment homeFragment5 = ((HomeViewModel) this.obj).homeFragment;
                                                    if (homeFragment5 != null) {
                                                        homeFragment5.showError(String.valueOf(homeResponse.getResponseMessage()), String.valueOf(homeResponse.getResponseCode()));
                                                    }
                                                }
                                            }
                                        } catch (Exception e11) {
                                            HomeFragment homeFragment6 = ((HomeViewModel) this.obj).homeFragment;
                                            if (homeFragment6 != null) {
                                                homeFragment6.showError(String.valueOf(e11.getMessage()), "-1");
                                            }
                                        }
                                        return;
                                    }
                                } else if (responseCode6.equals("-1")) {
                                    HomeFragment homeFragment7 = ((HomeViewModel) this.obj).homeFragment;
                                    if (homeFragment7 != null) {
                                        homeFragment7.showError(String.valueOf(homeResponse.getResponseMessage()), String.valueOf(homeResponse.getResponseCode()));
                                    }
                                    return;
                                }
                            } else if (responseCode6.equals("1")) {
                                HomeFragment homeFragment8 = ((HomeViewModel) this.obj).homeFragment;
                                if (homeFragment8 != null) {
                                    try {
                                        AlertDialog appDialog2 = homeFragment8.loadingDialog;
                                        if (appDialog2 != null) {
                                            appDialog2.dismiss();
                                        }
                                    } catch (Exception ignored5) {
                                    }
                                    HomeVO data3 = homeResponse.getData();
                                    if (data3 != null) {
                                        HomeBinding baseViewComponent = homeFragment8.binding;
                                        Intrinsics.checkNotNull(baseViewComponent);
                                        // Customer info is saved and shown only when the session
                                        // id is not the empty string. A null session id compares
                                        // unequal to "" and is treated as present.
                                        if (!Intrinsics.areEqual(data3.getCustomerInfo().getSessionId(), "")) {
                                            UserVO customerInfo = data3.getCustomerInfo();
                                            Context appContext = AppContextHolder.context;
                                            Intrinsics.checkNotNull(appContext);
                                            SharedPreferences preferences3 = appContext.getSharedPreferences("jiv@k@C@rE!^&*", 0);
                                            SharedPreferences.Editor userEditor = preferences3.edit();
                                            // login_user is overwritten with the fresh customer
                                            // info on every home load that carries a session id.
                                            userEditor.putString("login_user", new Gson().toJson(customerInfo));
                                            userEditor.apply();
                                            String name = data3.getCustomerInfo().getName();
                                            baseViewComponent.userName.setText(name);
                                            String phoneNo = data3.getCustomerInfo().getPhoneNo();
                                            baseViewComponent.phoneNumber.setText(phoneNo);
                                            ImageLoader.loadImage(baseViewComponent.profileImage, data3.getCustomerInfo().getProfilePhoto(), 2131689474);
                                            ImageLoader.loadImage(baseViewComponent.memberTypeIcon, data3.getCustomerInfo().getMemberType().getIcon(), 2131165372);
                                            String name2 = data3.getCustomerInfo().getMemberType().getName();
                                            AppCompatTextView appCompatTextView = baseViewComponent.memberTypeName;
                                            appCompatTextView.setText(name2);
                                            // setText(null) leaves empty text, so a null or empty
                                            // member-type name hides the layout. 8 is View.GONE
                                            // and 0 is View.VISIBLE.
                                            if (appCompatTextView.getText().toString().length() == 0) {
                                                baseViewComponent.memberTypeLayout.setVisibility(8);
                                            } else {
                                                baseViewComponent.memberTypeLayout.setVisibility(0);
                                            }
                                        }
                                        // Each home section toggles its title, list and see-all
                                        // views together. getMedicalPackageList(), getRoomList(),
                                        // getBannerImageList() and getTopicList() are called with
                                        // size() directly, so none of them may be null.
                                        if (data3.getMedicalPackageList().size() > 0) {
                                            baseViewComponent.medicalPackageTitle.setVisibility(0);
                                            baseViewComponent.medicalPackageList.setVisibility(0);
                                            baseViewComponent.medicalPackageSeeAll.setVisibility(0);
                                            BaseListAdapter baseListAdapter3 = homeFragment8.medicalPackageAdapter;
                                            if (baseListAdapter3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("medicalPackageAdapter");
                                                throw null;
                                            }
                                            baseListAdapter3.setItems(data3.getMedicalPackageList());
                                        } else {
                                            baseViewComponent.medicalPackageTitle.setVisibility(8);
                                            baseViewComponent.medicalPackageList.setVisibility(8);
                                            baseViewComponent.medicalPackageSeeAll.setVisibility(8);
                                        }
                                        if (data3.getRoomList().size() > 0) {
                                            baseViewComponent.roomRateTitle.setVisibility(0);
                                            baseViewComponent.roomRateList.setVisibility(0);
                                            baseViewComponent.roomRateSeeAll.setVisibility(0);
                                            BaseListAdapter baseListAdapter4 = homeFragment8.roomRateAdapter;
                                            if (baseListAdapter4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("roomRateAdapter");
                                                throw null;
                                            }
                                            baseListAdapter4.setItems(data3.getRoomList());
                                        } else {
                                            baseViewComponent.roomRateTitle.setVisibility(8);
                                            baseViewComponent.roomRateList.setVisibility(8);
                                            baseViewComponent.roomRateSeeAll.setVisibility(8);
                                        }
                                        if (data3.getBannerImageList().size() > 0) {
                                            baseViewComponent.bannerTitle.setVisibility(0);
                                            baseViewComponent.bannerPager.setVisibility(0);
                                            BannerPagerAdapter bannerPagerAdapter = homeFragment8.bannerAdapter;
                                            if (bannerPagerAdapter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("bannerAdapter");
                                                throw null;
                                            }
                                            List<BannerVO> bannerImageList = data3.getBannerImageList();
                                            Context k03 = homeFragment8.requireContext();
                                            // The banner adapter's context and list are replaced
                                            // in place, and notifyDataSetChanged() is called only
                                            // after both are set.
                                            bannerPagerAdapter.context = k03;
                                            bannerPagerAdapter.banners = bannerImageList;
                                            bannerPagerAdapter.notifyDataSetChanged();
                                        } else {
                                            baseViewComponent.bannerTitle.setVisibility(8);
                                            baseViewComponent.bannerPager.setVisibility(8);
                                        }
                                        // Topics are sent and stored only when the list is
                                        // non-empty. An empty list leaves the previously stored
                                        // list in place, and the type 3 success path reads that
                                        // list back.
                                        if (data3.getTopicList().size() > 0) {
                                            for (String str2 : data3.getTopicList()) {
                                                // Subscribe to the topic and attach a result listener.
                                                FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                                                messaging.subscribeToTopic(str2).addOnCompleteListener(new MixedCallbackHandler(3));
                                            }
                                            List<String> topicList = data3.getTopicList();
                                            Context topicContext = AppContextHolder.context;
                                            Intrinsics.checkNotNull(topicContext);
                                            SharedPreferences preferences4 = topicContext.getSharedPreferences("jiv@k@C@rE!^&*", 0);
                                            SharedPreferences.Editor topicEditor = preferences4.edit();
                                            // This key is the one the type 3 success path parses
                                            // back with StringListTypeToken, so it must stay a
                                            // JSON array of strings.
                                            topicEditor.putString("meldetia_patient_topic_list", new Gson().toJson(topicList));
                                            topicEditor.apply();
                                        }
                                    }
                                }
                                return;
                            }
                        }
                        HomeFragment homeFragment9 = ((HomeViewModel) this.obj).homeFragment;
                        if (homeFragment9 != null) {
                            homeFragment9.showError(String.valueOf(homeResponse.getResponseMessage()), String.valueOf(homeResponse.getResponseCode()));
                        }
                    }
                } else {
                    ResponseBody errorBody6 = response.errorBody();
                    if (errorBody6 != null) {
                        HomeFragment homeFragment10 = ((HomeViewModel) this.obj).homeFragment;
                        if (homeFragment10 != null) {
                            try {
                                homeFragment10.showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody6.string()), "-1");
                            } catch (IOException e) {
                                homeFragment10.showError(String.valueOf(e.getMessage()), "-1");
                            }
                        }
                    }
                }
                return;
            case 9:
                if (FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response")) {
                    LoginResponse loginResponse = (LoginResponse) response.body();
                    if (loginResponse != null) {
                        String responseCode7 = loginResponse.getResponseCode();
                        if (responseCode7 != null) {
                            int hashCode7 = responseCode7.hashCode();
                            if (hashCode7 != 49) {
                                if (hashCode7 != 1444) {
                                    if (hashCode7 != 1507423) {
                                        if (hashCode7 == 1507455 && responseCode7.equals("1011")) {
                                            LoginActivity loginActivity = ((LoginViewModel) this.obj).loginActivity;
                                            if (loginActivity != null) {
                                                loginActivity.showRetryDialog(String.valueOf(loginResponse.getResponseMessage()), String.valueOf(loginResponse.getResponseCode()));
                                            }
                                            return;
                                        }
                                    } else if (responseCode7.equals("1000")) {
                                        try {
                                            List<BaseError> error7 = loginResponse.getError();
                                            if (error7 != null) {
                                                if (!error7.isEmpty()) {
                                                    BaseError baseError7 = error7.get(0);
                                                    if (Intrinsics.areEqual(baseError7.getErrorCode(), "1001")) {
                                                        LoginActivity loginActivity2 = ((LoginViewModel) this.obj).loginActivity;
                                                        if (loginActivity2 != null) {
                                                            loginActivity2.showRetryDialog(String.valueOf(baseError7.getErrorMessage()), String.valueOf(baseError7.getErrorCode()));
                                                        }
                                                    } else {
                                                        LoginActivity loginActivity3 = ((LoginViewModel) this.obj).loginActivity;
                                                        if (loginActivity3 != null) {
                                                            loginActivity3.showError(String.valueOf(baseError7.getErrorMessage()), String.valueOf(baseError7.getErrorCode()));
                                                        }
                                                    }
                                                } else {
                                                    LoginActivity loginActivity4 = ((LoginViewModel) this.obj).loginActivity;
                                                    if (loginActivity4 != null) {
                                                        loginActivity4.showError(String.valueOf(loginResponse.getResponseMessage()), String.valueOf(loginResponse.getResponseCode()));
                                                    }
                                                }
                                            }
                                        } catch (Exception e12) {
                                            LoginActivity loginActivity5 = ((LoginViewModel) this.obj).loginActivity;
                                            if (loginActivity5 != null) {
                                                loginActivity5.showError(String.valueOf(e12.getMessage()), "-1");
                                            }
                                        }
                                        return;
                                    }
                                } else if (responseCode7.equals("-1")) {
                                    LoginActivity loginActivity6 = ((LoginViewModel) this.obj).loginActivity;
                                    if (loginActivity6 != null) {
                                        loginActivity6.showError(String.valueOf(loginResponse.getResponseMessage()), String.valueOf(loginResponse.getResponseCode()));
                                    }
                                    return;
                                }
                            } else if (responseCode7.equals("1")) {
                                LoginActivity loginActivity7 = ((LoginViewModel) this.obj).loginActivity;
                                if (loginActivity7 != null) {
                                    try {
                                        AlertDialog dialog4 = loginActivity7.progressDialog;
                                        if (dialog4 != null) {
                                            dialog4.dismiss();
                                        }
                                    } catch (Exception ignored6) {
                                    }
                                    // A null data object leaves the user on the login screen with
                                    // the dialog already dismissed and no message shown.
                                    UserVO data4 = loginResponse.getData();
                                    if (data4 != null) {
                                        Context loginContext = AppContextHolder.context;
                                        Intrinsics.checkNotNull(loginContext);
                                        SharedPreferences preferences5 = loginContext.getSharedPreferences("jiv@k@C@rE!^&*", 0);
                                        SharedPreferences.Editor loginEditor = preferences5.edit();
                                        loginEditor.putString("login_user", new Gson().toJson(data4));
                                        loginEditor.apply();
                                        Intent intent2 = new Intent(loginActivity7, (Class<?>) MainActivity.class);
                                        // These are the same three flags as in the type 3 path, so
                                        // MainActivity starts as the only activity in a fresh task
                                        // before this activity finishes.
                                        intent2.setFlags(67108864 | 32768 | 268435456);
                                        loginActivity7.startActivity(intent2);
                                        loginActivity7.finish();
                                    }
                                }
                                return;
                            }
                        }
                        LoginActivity loginActivity8 = ((LoginViewModel) this.obj).loginActivity;
                        if (loginActivity8 != null) {
                            loginActivity8.showError(String.valueOf(loginResponse.getResponseMessage()), String.valueOf(loginResponse.getResponseCode()));
                        }
                    }
                } else {
                    ResponseBody errorBody7 = response.errorBody();
                    if (errorBody7 != null) {
                        LoginActivity loginActivity9 = ((LoginViewModel) this.obj).loginActivity;
                        if (loginActivity9 != null) {
                            try {
                                loginActivity9.showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody7.string()), "-1");
                            } catch (IOException e) {
                                loginActivity9.showError(String.valueOf(e.getMessage()), "-1");
                            }
                        }
                    }
                }
                return;
            case 10:
                if (FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response")) {
                    MedicalCheckUpHistoryResponse medicalCheckUpHistoryResponse = (MedicalCheckUpHistoryResponse) response.body();
                    if (medicalCheckUpHistoryResponse != null) {
                        String responseCode8 = medicalCheckUpHistoryResponse.getResponseCode();
                        if (responseCode8 != null) {
                            int hashCode8 = responseCode8.hashCode();
                            if (hashCode8 != 49) {
                                if (hashCode8 != 1444) {
                                    if (hashCode8 != 1507423) {
                                        if (hashCode8 == 1507455 && responseCode8.equals("1011")) {
                                            MedicalCheckUpHistoryActivity medicalCheckUpHistoryActivity = ((MedicalCheckUpHistoryViewModel) this.obj).medicalCheckUpHistoryActivity;
                                            if (medicalCheckUpHistoryActivity != null) {
                                                medicalCheckUpHistoryActivity.showRetryDialog(String.valueOf(medicalCheckUpHistoryResponse.getResponseMessage()), String.valueOf(medicalCheckUpHistoryResponse.getResponseCode()));
                                            }
                                            return;
                                        }
                                    } else if (responseCode8.equals("1000")) {
                                        try {
                                            List<BaseError> error8 = medicalCheckUpHistoryResponse.getError();
                                            if (error8 != null) {
                                                if (!error8.isEmpty()) {
                                                    BaseError baseError8 = error8.get(0);
                                                    if (Intrinsics.areEqual(baseError8.getErrorCode(), "1001")) {
                                                        MedicalCheckUpHistoryActivity medicalCheckUpHistoryActivity2 = ((MedicalCheckUpHistoryViewModel) this.obj).medicalCheckUpHistoryActivity;
                                                        if (medicalCheckUpHistoryActivity2 != null) {
                                                            medicalCheckUpHistoryActivity2.showRetryDialog(String.valueOf(baseError8.getErrorMessage()), String.valueOf(baseError8.getErrorCode()));
                                                        }
                                                    } else {
                                                        MedicalCheckUpHistoryActivity medicalCheckUpHistoryActivity3 = ((MedicalCheckUpHistoryViewModel) this.obj).medicalCheckUpHistoryActivity;
                                                        if (medicalCheckUpHistoryActivity3 != null) {
                                                            medicalCheckUpHistoryActivity3.showError(String.valueOf(baseError8.getErrorMessage()), String.valueOf(baseError8.getErrorCode()));
                                                        }
                                                    }
                                                } else {
                                                    MedicalCheckUpHistoryActivity medicalCheckUpHistoryActivity4 = ((MedicalCheckUpHistoryViewModel) this.obj).medicalCheckUpHistoryActivity;
                                                    if (medicalCheckUpHistoryActivity4 != null) {
                                                        medicalCheckUpHistoryActivity4.showError(String.valueOf(medicalCheckUpHistoryResponse.getResponseMessage()), String.valueOf(medicalCheckUpHistoryResponse.getResponseCode()));
                                                    }
                                                }
                                            }
                                        } catch (Exception e13) {
                                            MedicalCheckUpHistoryActivity medicalCheckUpHistoryActivity5 = ((MedicalCheckUpHistoryViewModel) this.obj).medicalCheckUpHistoryActivity;
                                            if (medicalCheckUpHistoryActivity5 != null) {
                                                medicalCheckUpHistoryActivity5.showError(String.valueOf(e13.getMessage()), "-1");
                                            }
                                        }
                                        return;
                                    }
                                } else if (responseCode8.equals("-1")) {
                                    MedicalCheckUpHistoryActivity medicalCheckUpHistoryActivity6 = ((MedicalCheckUpHistoryViewModel) this.obj).medicalCheckUpHistoryActivity;
                                    if (medicalCheckUpHistoryActivity6 != null) {
                                        medicalCheckUpHistoryActivity6.showError(String.valueOf(medicalCheckUpHistoryResponse.getResponseMessage()), String.valueOf(medicalCheckUpHistoryResponse.getResponseCode()));
                                    }
                                    return;
                                }
                            } else if (responseCode8.equals("1")) {
                                MedicalCheckUpHistoryActivity medicalCheckUpHistoryActivity7 = ((MedicalCheckUpHistoryViewModel) this.obj).medicalCheckUpHistoryActivity;
                                if (medicalCheckUpHistoryActivity7 != null) {
                                    try {
                                        AlertDialog dialog5 = medicalCheckUpHistoryActivity7.progressDialog;
                                        if (dialog5 != null) {
                                            dialog5.dismiss();
                                        }
                                    } catch (Exception ignored7) {
                                    }
                                    // A null list leaves the adapter as it was. A non-null empty
                                    // list is submitted and clears it.
                                    List<MedicalCheckUpHistoryVO> data5 = medicalCheckUpHistoryResponse.getData();
                                    if (data5 != null) {
                                        BaseListAdapter baseListAdapter5 = medicalCheckUpHistoryActivity7.mAdapter;
                                        if (baseListAdapter5 != null) {
                                            baseListAdapter5.setItems(data5);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                            throw null;
                                        }
                                    }
                                }
                                return;
                            }
                        }
                        MedicalCheckUpHistoryActivity medicalCheckUpHistoryActivity8 = ((MedicalCheckUpHistoryViewModel) this.obj).medicalCheckUpHistoryActivity;
                        if (medicalCheckUpHistoryActivity8 != null) {
                            medicalCheckUpHistoryActivity8.showError(String.valueOf(medicalCheckUpHistoryResponse.getResponseMessage()), String.valueOf(medicalCheckUpHistoryResponse.getResponseCode()));
                        }
                    }
                } else {
                    ResponseBody errorBody8 = response.errorBody();
                    if (errorBody8 != null) {
                        MedicalCheckUpHistoryActivity medicalCheckUpHistoryActivity9 = ((MedicalCheckUpHistoryViewModel) this.obj).medicalCheckUpHistoryActivity;
                        if (medicalCheckUpHistoryActivity9 != null) {
                            try {
                                medicalCheckUpHistoryActivity9.showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody8.string()), "-1");
                            } catch (IOException e) {
                                medicalCheckUpHistoryActivity9.showError(String.valueOf(e.getMessage()), "-1");
                            }
                        }
                    }
                }
                return;
            // Every type outside 3 to 10 lands here, so an instance used as a Retrofit callback
            // with any other type must hold a ShareAppViewModel in obj.
            default:
                if (FragmentUtilsKt.isSuccessfulResponse(call, "call", response, "response")) {
                    ShareAppResponse shareAppResponse = (ShareAppResponse) response.body();
                    if (shareAppResponse != null) {
                        String responseCode9 = shareAppResponse.getResponseCode();
                        if (responseCode9 != null) {
                            int hashCode9 = responseCode9.hashCode();
                            if (hashCode9 != 49) {
                                if (hashCode9 != 1444) {
                                    if (hashCode9 != 1507423) {
                                        if (hashCode9 == 1507455 && responseCode9.equals("1011")) {
                                            ShareAppActivity shareAppActivity = ((ShareAppViewModel) this.obj).activity;
                                            if (shareAppActivity != null) {
                                                shareAppActivity.showRetryDialog(String.valueOf(shareAppResponse.getResponseMessage()), String.valueOf(shareAppResponse.getResponseCode()));
                                            }
                                            return;
                                        }
                                    } else if (responseCode9.equals("1000")) {
                                        try {
                                            List<BaseError> error9 = shareAppResponse.getError();
                                            if (error9 != null) {
                                                if (!error9.isEmpty()) {
                                                    BaseError baseError9 = error9.get(0);
                                                    if (Intrinsics.areEqual(baseError9.getErrorCode(), "1001")) {
                                                        ShareAppActivity shareAppActivity2 = ((ShareAppViewModel) this.obj).activity;
                                                        if (shareAppActivity2 != null) {
                                                            shareAppActivity2.showRetryDialog(String.valueOf(baseError9.getErrorMessage()), String.valueOf(baseError9.getErrorCode()));
                                                        }
                                                    } else {
                                                        ShareAppActivity shareAppActivity3 = ((ShareAppViewModel) this.obj).activity;
                                                        if (shareAppActivity3 != null) {
                                                            shareAppActivity3.showError(String.valueOf(baseError9.getErrorMessage()), String.valueOf(baseError9.getErrorCode()));
                                                        }
                                                    }
                                                } else {
                                                    ShareAppActivity shareAppActivity4 = ((ShareAppViewModel) this.obj).activity;
                                                    if (shareAppActivity4 != null) {
                                                        shareAppActivity4.showError(String.valueOf(shareAppResponse.getResponseMessage()), String.valueOf(shareAppResponse.getResponseCode()));
                                                    }
                                                }
                                            }
                                        } catch (Exception e14) {
                                            ShareAppActivity shareAppActivity5 = ((ShareAppViewModel) this.obj).activity;
                                            if (shareAppActivity5 != null) {
                                                shareAppActivity5.showError(String.valueOf(e14.getMessage()), "-1");
                                            }
                                        }
                                        return;
                                    }
                                } else if (responseCode9.equals("-1")) {
                                    ShareAppActivity shareAppActivity6 = ((ShareAppViewModel) this.obj).activity;
                                    if (shareAppActivity6 != null) {
                                        shareAppActivity6.showError(String.valueOf(shareAppResponse.getResponseMessage()), String.valueOf(shareAppResponse.getResponseCode()));
                                    }
                                    return;
                                }
                            } else if (responseCode9.equals("1")) {
                                ShareAppActivity shareAppActivity7 = ((ShareAppViewModel) this.obj).activity;
                                if (shareAppActivity7 != null) {
                                    try {
                                        AlertDialog dialog6 = shareAppActivity7.loadingDialog;
                                        if (dialog6 != null) {
                                            dialog6.dismiss();
                                        }
                                    } catch (Exception ignored8) {
                                    }
                                    ShareAppVO data6 = shareAppResponse.getData();
                                    if (data6 != null) {
                                        // A null data object leaves the previous texts in place.
                                        ShareAppBinding shareBinding = shareAppActivity7.getBinding();
                                        ((AppCompatTextView) shareBinding.referralCodeText).setText(data6.getReferralCode());
                                        ((AppCompatTextView) shareBinding.referralCountText).setText(shareAppActivity7.getString(2131951994) + " : " + data6.getRefferalCount());
                                        ((AppCompatTextView) shareBinding.overviewText).setText(data6.getOverview());
                                    }
                                }
                                return;
                            }
                        }
                        ShareAppActivity shareAppActivity8 = ((ShareAppViewModel) this.obj).activity;
                        if (shareAppActivity8 != null) {
                            shareAppActivity8.showError(String.valueOf(shareAppResponse.getResponseMessage()), String.valueOf(shareAppResponse.getResponseCode()));
                        }
                    }
                } else {
                    ResponseBody errorBody9 = response.errorBody();
                    if (errorBody9 != null) {
                        ShareAppActivity shareAppActivity9 = ((ShareAppViewModel) this.obj).activity;
                        if (shareAppActivity9 != null) {
                            try {
                                shareAppActivity9.showError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody9.string()), "-1");
                            } catch (IOException e) {
                                shareAppActivity9.showError(String.valueOf(e.getMessage()), "-1");
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // The type mapping matches onResponse. Every failure shows the same fixed message with
        // code "-1", whatever the throwable. A missing view or fragment drops it silently.
        switch (this.type) {
            case 3:
                AccountFragment accountFragment = ((AccountViewModel) this.obj).accountFragment;
                if (accountFragment != null) {
                    accountFragment.showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            case 4:
                AppointmentHistoryActivity appointmentHistoryActivity = ((AppointmentHistoryViewModel) this.obj).activity;
                if (appointmentHistoryActivity != null) {
                    appointmentHistoryActivity.showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            case 5:
                ChangePasswordActivity changePasswordActivity = ((ChangePasswordViewModel) this.obj).activity;
                if (changePasswordActivity != null) {
                    changePasswordActivity.showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            case 6:
                Object view = ((PreloadViewModel) this.obj).view;
                if (view != null) {
                    ((BaseView) view).showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            case 7:
                HealthHotlineActivity healthHotlineActivity = ((HealthHotlineViewModel) this.obj).activity;
                if (healthHotlineActivity != null) {
                    healthHotlineActivity.showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            case 8:
                HomeFragment homeFragment = ((HomeViewModel) this.obj).homeFragment;
                if (homeFragment != null) {
                    homeFragment.showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            case 9:
                LoginActivity loginActivity = ((LoginViewModel) this.obj).loginActivity;
                if (loginActivity != null) {
                    loginActivity.showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            case 10:
                MedicalCheckUpHistoryActivity medicalCheckUpHistoryActivity = ((MedicalCheckUpHistoryViewModel) this.obj).medicalCheckUpHistoryActivity;
                if (medicalCheckUpHistoryActivity != null) {
                    medicalCheckUpHistoryActivity.showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
            default:
                ShareAppActivity shareAppActivity = ((ShareAppViewModel) this.obj).activity;
                if (shareAppActivity != null) {
                    shareAppActivity.showError("Please Check You Internet Connection", "-1");
                    return;
                }
                return;
        }
    }
}
