/*
 * Shows one appointment screen. onCreate inflates the layout, checks that every required child
 * view exists, and fills the toolbar and the current user's name, phone, gender and date of birth.
 * It then wires the click listeners and sends a detail request for the static appointmentId
 * through the view model's API service while a progress dialog is up. The reply comes back through
 * AppointmentDetailCallback. Failures end in showError or showRetryDialog, which both dismiss the
 * progress dialog before showing an AlertHelper alert. The id is kept in the instance state bundle
 * so that it survives recreation.
 */
package com.meldetia.user.activities;

import app.ui.holders.ToolbarBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.core.AppointmentDetailCallback;
import app.core.AppointmentDetailViewModel;
import app.ui.holders.AppointmentDetailBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.meldetia.user.models.AppointmentDetailVO;
import com.meldetia.user.models.UserVO;
import com.meldetia.user.network.request.AppointmentDetailRequest;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import alerts.AlertHelper;
import core.AppContextHolder;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.base.AppointmentClickListener;
import ui.AppointmentDetailActivityInjector;
import app.base.AppointmentDetailViewModelPartSupplier;
import app.base.BaseActivity;

import views.BaseView;

public final class AppointmentDetailActivity extends BaseActivity implements BaseView {
    /**
     * The body runs once per instance, because the injected flag is set before anything else and a
     * second call skips it. The cast throws ClassCastException if generatedComponent() is not an
     * AppointmentDetailActivityInjector; the getClass call itself changes nothing.
     */
    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((AppointmentDetailActivityInjector) this.generatedComponent()).getClass();
        }
    }

    /**
     * Static, so one value is shared by every instance of this screen in the process. It holds -1
     * until something assigns an id, and onCreate reads it at the moment it builds the request.
     */
    public static int appointmentId = -1;
    /**
     * Created in the constructor, but the view model itself is only built on the first getValue()
     * call; later calls return that same instance.
     */
    public final ViewModelLazy viewModel;
    /**
     * Assigned once in onCreate after all view lookups succeed; read through getBinding, which
     * throws while it is still null.
     */
    public AppointmentDetailBinding binding;
    /**
     * Built in onCreate; it is still null if showError or showRetryDialog runs before that point,
     * which is why every use checks for null first.
     */
    public AlertDialog progressDialog;
    public AppointmentDetailVO appointmentDetail;
    /**
     * Guard for injectIfNeeded, false until its first call.
     */
    public boolean injected = false;

    /**
     * Returns the binding or throws UninitializedPropertyAccessException naming "binding", so
     * callers never receive null; call it only after onCreate has assigned the field.
     */
    public final AppointmentDetailBinding getBinding() {
        AppointmentDetailBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void showError(String message, String typeKeyword) {
        // A null message throws here, before the progress dialog is touched.
        Intrinsics.checkNotNullParameter(message, "message");
        // A failure while dismissing is swallowed so that the alert below is still attempted.
        try {
            AlertDialog appDialog = this.progressDialog;
            if (appDialog != null) {
                appDialog.dismiss();
            }
        } catch (Exception e) {
        }
        try {
            AlertHelper alertHelper = new AlertHelper(this);
            // The title is a string resource. Any exception from building or showing the alert is
            // swallowed and the method returns normally.
            String title = getString(2131951690);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            alertHelper.showMessage(title, message);
        } catch (Exception e) {
        }
    }

    @Override
    public final void showRetryDialog(String message, String typeKeyword) {
        try {
            AlertDialog appDialog = this.progressDialog;
            if (appDialog != null) {
                appDialog.dismiss();
            }
        } catch (Exception e) {
        }
        try {
            AlertHelper alertHelper = new AlertHelper(this);
            alertHelper.showRetry(this);
        } catch (Exception e) {
        }
    }

    /**
     * ViewModelLazy takes the view model class, then the store, factory and extras producers. So
     * the supplier with index 1 is the store producer, index 0 is the factory producer and index 2
     * is the extras producer. Nothing is created until viewModel.getValue() is first called, which
     * happens in onCreate after the views are bound.
     */
    public AppointmentDetailActivity() {
        AppointmentDetailViewModelPartSupplier factoryProducer = new AppointmentDetailViewModelPartSupplier(this, 0);
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(AppointmentDetailViewModel.class),
                new AppointmentDetailViewModelPartSupplier(this, 1),
                factoryProducer,
                new AppointmentDetailViewModelPartSupplier(this, 2)
        );
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the shared static id so onCreate can read it back when the activity is recreated
        // from this bundle.
        outState.putInt("appointmentId", appointmentId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored after its process was stopped, the screen takes its id back from the saved state.
        if (savedInstanceState != null) {
            // The current static value is the fallback, so a bundle without the key leaves the id
            // unchanged.
            appointmentId = savedInstanceState.getInt("appointmentId", appointmentId);
        }
        LayoutInflater inflater = getLayoutInflater();
        // The lookups below search this detached tree; it only becomes the content view once all
        // of them succeed.
        View view = inflater.inflate(2131492892, null, false);
        // The id last tried names the missing view if a lookup fails.
        int viewId = 2131296364;
        // Each lookup runs only if the one before it found its view, and viewId is updated before
        // each one. Some results are only tested for null and never kept, yet those views are
        // still required: if one is missing, onCreate throws.
        MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296364);
        if (cancelButton != null) {
            viewId = 2131296542;
            if (ViewBindings.findChildViewById(view, 2131296542) != null) {
                viewId = 2131296588;
                if (ViewBindings.findChildViewById(view, 2131296588) != null) {
                    viewId = 2131296618;
                    if (ViewBindings.findChildViewById(view, 2131296618) != null) {
                        viewId = 2131296619;
                        if (ViewBindings.findChildViewById(view, 2131296619) != null) {
                            viewId = 2131296620;
                            if (ViewBindings.findChildViewById(view, 2131296620) != null) {
                                viewId = 2131296628;
                                if (ViewBindings.findChildViewById(view, 2131296628) != null) {
                                    viewId = 2131296632;
                                    if (ViewBindings.findChildViewById(view, 2131296632) != null) {
                                        viewId = 2131296641;
                                        if (ViewBindings.findChildViewById(view, 2131296641) != null) {
                                            viewId = 2131296645;
                                            if (ViewBindings.findChildViewById(view, 2131296645) != null) {
                                                viewId = 2131296659;
                                                if (ViewBindings.findChildViewById(view, 2131296659) != null) {
                                                    viewId = 2131296660;
                                                    if (ViewBindings.findChildViewById(view, 2131296660) != null) {
                                                        viewId = 2131296666;
                                                        if (ViewBindings.findChildViewById(view, 2131296666) != null) {
                                                            viewId = 2131296670;
                                                            if (ViewBindings.findChildViewById(view, 2131296670) != null) {
                                                                // The inflated root is itself the ConstraintLayout.
                                                                // It is passed to the binding twice, as its root
                                                                // layout and as its root view.
                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                viewId = 2131296989;
                                                                View toolbarView = ViewBindings.findChildViewById(view, 2131296989);
                                                                if (toolbarView != null) {
                                                                    // The toolbar view is an included layout, so it gets
                                                                    // its own ToolbarBinding instead of a single view
                                                                    // reference.
                                                                    ToolbarBinding includedToolbar = ToolbarBinding.bind(toolbarView);
                                                                    // The toolbar binding is built before the remaining
                                                                    // lookups; if a later view is missing, it is
                                                                    // discarded along with everything else.
                                                                    viewId = 2131297025;
                                                                    AppCompatTextView appointmentDateText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297025);
                                                                    if (appointmentDateText != null) {
                                                                        viewId = 2131297026;
                                                                        AppCompatTextView appointmentTimeText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297026);
                                                                        if (appointmentTimeText != null) {
                                                                            viewId = 2131297031;
                                                                            AppCompatTextView dobText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297031);
                                                                            if (dobText != null) {
                                                                                viewId = 2131297036;
                                                                                // Checked only for presence and not handed to the
                                                                                // binding; removing this view from the layout still
                                                                                // makes onCreate throw.
                                                                                if (ViewBindings.findChildViewById(view, 2131297036) != null) {
                                                                                    viewId = 2131297038;
                                                                                    AppCompatTextView doctorNameText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297038);
                                                                                    if (doctorNameText != null) {
                                                                                        viewId = 2131297041;
                                                                                        AppCompatTextView educationText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297041);
                                                                                        if (educationText != null) {
                                                                                            viewId = 2131297043;
                                                                                            AppCompatTextView genderText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297043);
                                                                                            if (genderText != null) {
                                                                                                viewId = 2131297047;
                                                                                                if (ViewBindings.findChildViewById(view, 2131297047) != null) {
                                                                                                    viewId = 2131297048;
                                                                                                    AppCompatTextView checkupLinkText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297048);
                                                                                                    if (checkupLinkText != null) {
                                                                                                        viewId = 2131297051;
                                                                                                        AppCompatTextView noteText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297051);
                                                                                                        if (noteText != null) {
                                                                                                            viewId = 2131297055;
                                                                                                            AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297055);
                                                                                                            if (nameText != null) {
                                                                                                                viewId = 2131297057;
                                                                                                                AppCompatTextView phoneText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297057);
                                                                                                                if (phoneText != null) {
                                                                                                                    viewId = 2131297063;
                                                                                                                    AppCompatTextView remarkText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297063);
                                                                                                                    if (remarkText != null) {
                                                                                                                        viewId = 2131297069;
                                                                                                                        AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297069);
                                                                                                                        if (statusText != null) {
                                                                                                                            viewId = 2131297124;
                                                                                                                            if (ViewBindings.findChildViewById(view, 2131297124) != null) {
                                                                                                                                viewId = 2131297125;
                                                                                                                                if (ViewBindings.findChildViewById(view, 2131297125) != null) {
                                                                                                                                    viewId = 2131297126;
                                                                                                                                    if (ViewBindings.findChildViewById(view, 2131297126) != null) {
                                                                                                                                        viewId = 2131297127;
                                                                                                                                        if (ViewBindings.findChildViewById(view, 2131297127) != null) {
                                                                                                                                            viewId = 2131297128;
                                                                                                                                            if (ViewBindings.findChildViewById(view, 2131297128) != null) {
                                                                                                                                                viewId = 2131297129;
                                                                                                                                                if (ViewBindings.findChildViewById(view, 2131297129) != null) {
                                                                                                                                                    // Reached only when every lookup above returned a
                                                                                                                                                    // view. The root layout goes in the first and third
                                                                                                                                                    // positions, followed by the cancel button, the
                                                                                                                                                    // toolbar binding and the twelve text views in
                                                                                                                                                    // lookup order.
                                                                                                                                                    AppointmentDetailBinding appointmentBinding = new AppointmentDetailBinding(rootLayout, cancelButton, rootLayout, includedToolbar, appointmentDateText, appointmentTimeText, dobText, doctorNameText, educationText, genderText, checkupLinkText, noteText, nameText, phoneText, remarkText, statusText);
                                                                                                                                                    this.binding = appointmentBinding;
                                                                                                                                                    // The root becomes the content view only here, after
                                                                                                                                                    // every lookup has succeeded, so a failed lookup
                                                                                                                                                    // never leaves a partly built screen on display.
                                                                                                                                                    ConstraintLayout contentLayout = (ConstraintLayout) getBinding().rootLayout;
                                                                                                                                                    setContentView(contentLayout);
                                                                                                                                                    ToolbarBinding appBar = (ToolbarBinding) getBinding().toolbarBinding;
                                                                                                                                                    MaterialToolbar toolbar = (MaterialToolbar) appBar.toolbar;
                                                                                                                                                    setupToolbar(toolbar);
                                                                                                                                                    // Padding is applied to the root view held by the
                                                                                                                                                    // binding; the check throws if the binding holds
                                                                                                                                                    // null there.
                                                                                                                                                    ConstraintLayout rootView = (ConstraintLayout) getBinding().rootView;
                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(rootView, "rootView");
                                                                                                                                                    bottomPadding(rootView);
                                                                                                                                                    // The name, phone, gender and date of birth fields
                                                                                                                                                    // below come from this user object, not from an
                                                                                                                                                    // appointment response.
                                                                                                                                                    UserVO userVO = AppContextHolder.getUser();
                                                                                                                                                    AppointmentDetailBinding binding = getBinding();
                                                                                                                                                    ToolbarBinding toolbarBinding = (ToolbarBinding) binding.toolbarBinding;
                                                                                                                                                    AppCompatTextView titleView = (AppCompatTextView) toolbarBinding.title;
                                                                                                                                                    titleView.setText(getString(2131951915));
                                                                                                                                                    // Each listener gets this activity and a different
                                                                                                                                                    // index: 0 for the navigation icon here, 1 for the
                                                                                                                                                    // cancel button and 2 for the checkup link text
                                                                                                                                                    // below.
                                                                                                                                                    AppointmentClickListener navigationListener = new AppointmentClickListener(this, 0);
                                                                                                                                                    MaterialToolbar navigationToolbar = (MaterialToolbar) toolbarBinding.toolbar;
                                                                                                                                                    navigationToolbar.setNavigationOnClickListener(navigationListener);
                                                                                                                                                    String sessionId = userVO.getSessionId();
                                                                                                                                                    // The four user fields are filled only when the
                                                                                                                                                    // session id differs from the empty string;
                                                                                                                                                    // otherwise they keep whatever text the layout gives
                                                                                                                                                    // them.
                                                                                                                                                    if (!Intrinsics.areEqual(sessionId, "")) {
                                                                                                                                                        AppCompatTextView nameView = (AppCompatTextView) binding.nameText;
                                                                                                                                                        nameView.setText(userVO.getName());
                                                                                                                                                        AppCompatTextView phoneView = (AppCompatTextView) binding.phoneText;
                                                                                                                                                        phoneView.setText(userVO.getPhoneNo());
                                                                                                                                                        String genderDesc = userVO.getGenderDesc();
                                                                                                                                                        AppCompatTextView genderView = (AppCompatTextView) binding.genderText;
                                                                                                                                                        genderView.setText(genderDesc);
                                                                                                                                                        String dateOfBirthUI = userVO.getDateOfBirthUI();
                                                                                                                                                        AppCompatTextView dobView = (AppCompatTextView) binding.dobText;
                                                                                                                                                        dobView.setText(dateOfBirthUI);
                                                                                                                                                        // Checked after setText, so an empty gender
                                                                                                                                                        // description is shown as "-" instead of a blank
                                                                                                                                                        // field.
                                                                                                                                                        if (genderView.getText().toString().length() == 0) {
                                                                                                                                                            genderView.setText("-");
                                                                                                                                                        }
                                                                                                                                                        // Same fallback for the date of birth: an empty
                                                                                                                                                        // value from getDateOfBirthUI shows "-".
                                                                                                                                                        if (dobView.getText().toString().length() == 0) {
                                                                                                                                                            dobView.setText("-");
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    AppointmentClickListener actionListener = new AppointmentClickListener(this, 1);
                                                                                                                                                    binding.cancelAppointmentButton.setOnClickListener(actionListener);
                                                                                                                                                    AppCompatTextView checkupLinkView = (AppCompatTextView) binding.medicalCheckupLinkText;
                                                                                                                                                    AppointmentClickListener editListener = new AppointmentClickListener(this, 2);
                                                                                                                                                    checkupLinkView.setOnClickListener(editListener);
                                                                                                                                                    // The style and view resources set the dialog's
                                                                                                                                                    // look. setCancelable(false) keeps back presses and
                                                                                                                                                    // outside taps from closing it, so it stays up until
                                                                                                                                                    // code dismisses it, as showError and
                                                                                                                                                    // showRetryDialog do.
                                                                                                                                                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, 2132017478);
                                                                                                                                                    dialogBuilder.setCancelable(false);
                                                                                                                                                    dialogBuilder.setView(2131492941);
                                                                                                                                                    // create() builds the dialog without showing it; it
                                                                                                                                                    // is shown just before the request is sent.
                                                                                                                                                    this.progressDialog = dialogBuilder.create();
                                                                                                                                                    // The view model must hold this activity before the
                                                                                                                                                    // request is sent, because the catch below reports
                                                                                                                                                    // through detailViewModel.activity. Without it, a
                                                                                                                                                    // synchronous failure would show no alert and leave
                                                                                                                                                    // the progress dialog up.
                                                                                                                                                    ViewModelLazy viewModelLazy = this.viewModel;
                                                                                                                                                    ((AppointmentDetailViewModel) viewModelLazy.getValue()).activity = this;
                                                                                                                                                    try {
                                                                                                                                                        // A failure while showing the dialog is swallowed,
                                                                                                                                                        // so the request below is still sent.
                                                                                                                                                        AlertDialog dialog = this.progressDialog;
                                                                                                                                                        if (dialog != null) {
                                                                                                                                                            dialog.show();
                                                                                                                                                        }
                                                                                                                                                    } catch (Exception e) {
                                                                                                                                                    }
                                                                                                                                                    // Same instance as the one that just received the
                                                                                                                                                    // activity, since ViewModelLazy caches its first
                                                                                                                                                    // value.
                                                                                                                                                    AppointmentDetailViewModel detailViewModel = (AppointmentDetailViewModel) viewModelLazy.getValue();
                                                                                                                                                    // Uses the static appointmentId as it stands now,
                                                                                                                                                    // after any restore above; if no id was ever
                                                                                                                                                    // assigned, the request carries -1.
                                                                                                                                                    AppointmentDetailRequest request = new AppointmentDetailRequest(appointmentId);
                                                                                                                                                    try {
                                                                                                                                                        // Only exceptions thrown while this call chain runs
                                                                                                                                                        // reach the catch. The response itself arrives later
                                                                                                                                                        // through AppointmentDetailCallback with detailViewModel.
                                                                                                                                                        detailViewModel.apiService.getAppointmentDetail(request)
                                                                                                                                                                .enqueue(new AppointmentDetailCallback(detailViewModel, 1));
                                                                                                                                                    } catch (Exception e) {
                                                                                                                                                        // String.valueOf turns a null exception message into
                                                                                                                                                        // the text "null", so the parser always receives a
                                                                                                                                                        // non-null string.
                                                                                                                                                        String error = String.valueOf(e.getMessage());
                                                                                                                                                        // Read back from the view model instead of using
                                                                                                                                                        // this, so the error goes to whichever activity the
                                                                                                                                                        // view model currently holds; it was set to this one
                                                                                                                                                        // above.
                                                                                                                                                        AppointmentDetailActivity detailActivity = detailViewModel.activity;
                                                                                                                                                        if (detailActivity != null) {
                                                                                                                                                            // The parsed text becomes the alert message, and
                                                                                                                                                            // "-1" is passed as the type keyword.
                                                                                                                                                            String apiErrorJsonData = JsonCatchParser.Companion.getApiErrorJsonData(error);
                                                                                                                                                            detailActivity.showError(apiErrorJsonData, "-1");
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    // Normal end of onCreate; only a failed lookup falls
                                                                                                                                                    // out of the nested checks to the throw below.
                                                                                                                                                    return;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns viewId, the first lookup that came back null, into its full
        // resource name for the message. On this path the activity never gets a content view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }
}
