/*
 * Runs a dialog's confirm action, chosen by actionId. Each branch first dismisses the dialog, then
 * casts target and payload to the types it expects, so a wrong pair fails with a
 * ClassCastException. Branch 0 sends an appointment cancel request through the activity's view
 * model. Branch 1 opens the dialer. Branch 2 opens an update page in the first store package that
 * is installed and enabled, else a web link. Every other actionId signs out: it unsubscribes the
 * stored messaging topics, wipes the preferences file and starts login in a fresh task.
 */
package app.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.meldetia.user.activities.AppointmentDetailActivity;
import com.meldetia.user.activities.HealthHotlineActivity;
import com.meldetia.user.activities.LoginActivity;
import com.meldetia.user.network.base.BaseError;
import com.meldetia.user.network.request.AppointmentCancelRequest;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import app.core.AppointmentDetailCallback;
import app.core.AppointmentDetailViewModel;
import app.di2.StringListTypeToken;
import app.ui.hilt.HiltBaseFragment;
import alerts.AlertHelper;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import core.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirm-button handler shared by several dialogs; {@code actionId} selects
 * which action runs after the dialog is dismissed.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Only 0, 1 and 2 have their own branches; any other value, negative ones included, runs the
     * sign-out branch, so a new action needs its own case.
     */
    public final int actionId;
    /**
     * Untyped so that one class serves every dialog: it is the reason EditText for 0, a
     * HealthHotlineActivity for 1, a HiltBaseFragment for 2 and an AlertHelper otherwise.
     */
    public final Object target;
    /**
     * Paired with target by actionId: an AppointmentDetailActivity for 0, the phone number String
     * for 1, a BaseError holding store URLs for 2, and the Activity to finish otherwise.
     */
    public final Object payload;
    public final AlertDialog dialog;

    public ActionClickListener(AlertDialog dialog, Object target, Object payload, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
        this.target = target;
        this.payload = payload;
    }

    @Override public void onClick(View v) {
        switch (this.actionId) {
            case 0: {
                dialog.dismiss();
                EditText reasonInput = (EditText) target;
                String reason = reasonInput.getText().toString().length() > 0
                        ? reasonInput.getText().toString() : "";
                AppointmentDetailActivity activity = (AppointmentDetailActivity) payload;
                try {
                    // The progress dialog may be absent, and a failure to show it is swallowed, so
                    // the cancel request is still sent.
                    Dialog progress = activity.progressDialog;
                    if (progress != null) progress.show();
                } catch (Exception ignored) { }
                AppointmentDetailViewModel vm = (AppointmentDetailViewModel) activity.viewModel.getValue();
                // appointmentId is read from a static field of AppointmentDetailActivity, not from
                // this activity instance.
                AppointmentCancelRequest request = new AppointmentCancelRequest(
                        reason, AppointmentDetailActivity.appointmentId);
                try {
                    // enqueue returns at once and the reply goes to AppointmentDetailCallback;
                    // only exceptions thrown while building or enqueueing the call reach the catch
                    // below.
                    vm.apiService.appointmentCancel(request).enqueue(new AppointmentDetailCallback(vm, 0));
                } catch (Exception e) {
                    AppointmentDetailActivity view = vm.activity;
                    if (view != null) {
                        // Shown only while the view model still holds an activity; a null
                        // exception message becomes the text "null" through String.valueOf, and
                        // "-1" is passed as the error code.
                        view.showError(JsonCatchParser.Companion.getApiErrorJsonData(
                                String.valueOf(e.getMessage())), "-1");
                    }
                }
                break;
            }
            case 1: {
                dialog.dismiss();
                HealthHotlineActivity activity = (HealthHotlineActivity) target;
                String phoneNumber = (String) payload;
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Uri.encode escapes characters such as '#' or spaces so the whole number survives
                // in the tel: URI; ACTION_DIAL only fills in the dialer and places no call.
                intent.setData(Uri.parse("tel:" + Uri.encode(phoneNumber)));
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "No dialer app installed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2: {
                dialog.dismiss();
                Fragment fragment = (HiltBaseFragment) target;
                Context context = fragment.requireContext();
                BaseError baseError = (BaseError) payload;
                // String.valueOf turns a null URL into the text "null", so each of these three
                // strings is non-null.
                String playstoreUrl = String.valueOf(baseError.getPlayStoreUrl());
                String huaweiStoreUrl = String.valueOf(baseError.getHuaweiAppStoreUrl());
                String universalUrl = String.valueOf(baseError.getWebLinkUrl());
                try {
                    PackageManager packageManager = context.getPackageManager();
                    boolean isGooglePlayInstalled;
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent;
                        // the enabled flag then also excludes a package that is installed but
                        // disabled.
                        packageManager.getPackageInfo("com.android.vending",
                                PackageManager.GET_ACTIVITIES);
                        isGooglePlayInstalled = packageManager
                                .getApplicationInfo("com.android.vending", 0).enabled;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        isGooglePlayInstalled = false;
                    }
                    // The order of choice is playstoreUrl, then huaweiStoreUrl, then universalUrl;
                    // a device with neither store package gets the web link in whatever app
                    // handles ACTION_VIEW.
                    if (isGooglePlayInstalled) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(playstoreUrl)));
                    } else {
                        PackageManager huaweiCheckManager = context.getPackageManager();
                        boolean isHuaweiAppStoreInstalled;
                        try {
                            huaweiCheckManager.getPackageInfo(
                                    "com.huawei.appmarket", PackageManager.GET_ACTIVITIES);
                            isHuaweiAppStoreInstalled = huaweiCheckManager
                                    .getApplicationInfo("com.huawei.appmarket", 0).enabled;
                        } catch (PackageManager.NameNotFoundException e2) {
                            e2.printStackTrace();
                            isHuaweiAppStoreInstalled = false;
                        }
                        if (isHuaweiAppStoreInstalled) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(huaweiStoreUrl)));
                        } else {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(universalUrl)));
                        }
                    }
                } catch (Exception e3) {
                    // Any failure in the block above, such as ActivityNotFoundException from
                    // startActivity, only shows this toast, with no retry.
                    Toast.makeText(context, "Please check url ", Toast.LENGTH_SHORT).show();
                    break;
                }
                break;
            }
            // Sign-out. target is the AlertHelper whose context starts login, and payload is the
            // Activity to finish.
            default: {
                dialog.dismiss();
                Context topicsContext = AppContextHolder.context;
                Intrinsics.checkNotNull(topicsContext);
                SharedPreferences topicsPreferences = topicsContext.getSharedPreferences(
                        "jiv@k@C@rE!^&*", 0);
                // The topic list is stored as a JSON array of strings; a missing key gives an
                // empty list, so no unsubscribe runs.
                String storedTopicsJson = topicsPreferences.getString("meldetia_patient_topic_list", null);
                List<String> storedTopics = storedTopicsJson == null
                        ? new ArrayList<String>()
                        : (List) new Gson().fromJson(
                                storedTopicsJson, new StringListTypeToken().getType());
                AlertHelper alertHelper = (AlertHelper) target;
                // Dereferencing alertHelper makes a null target fail here, before any topic is
                // unsubscribed or any data is cleared.
                alertHelper.getClass();
                // Unsubscribe from every stored topic before the local data is wiped.
                for (String topic : storedTopics) {
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    // Each unsubscribe completes asynchronously and the wipe below does not wait
                    // for it; the list is already in memory, so clearing the file does not affect
                    // this loop.
                    messaging.unsubscribeFromTopic(topic).addOnCompleteListener(new MixedCallbackHandler(6));
                }
                Context clearContext = AppContextHolder.context;
                Intrinsics.checkNotNull(clearContext);
                SharedPreferences preferencesToClear = clearContext.getSharedPreferences(
                        "jiv@k@C@rE!^&*", 0);
                SharedPreferences.Editor editor = preferencesToClear.edit();
                // clear removes every key in this file, the topic list included; apply writes to
                // disk in the background.
                editor.clear();
                editor.apply();
                Intent launchLogin = new Intent(alertHelper.context, LoginActivity.class);
                // CLEAR_TASK together with NEW_TASK discards the task's existing activities, so
                // Back from login does not return to signed-in screens.
                launchLogin.setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                Activity activity = (Activity) payload;
                activity.startActivity(launchLogin);
                activity.finish();
                break;
            }
        }
    }
}
