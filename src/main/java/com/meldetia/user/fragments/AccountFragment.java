package com.meldetia.user.fragments;

import app.ui.holders.AccountBinding;

import app.core.AccountViewModel;
import app.core.CustomerDetailViewModel;
import app.core.PreloadViewModel;

import listeners.ResultCallback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meldetia.user.activities.MainActivity;
import com.meldetia.user.models.UserVO;
import com.meldetia.user.network.base.BaseError;
import com.meldetia.user.network.response.FeaturePreloadResponse;
import com.meldetia.user.network.response.FeaturePreloadResponseBody;
import com.meldetia.user.network.response.LoginResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;

import app.ui.ClickHandler;
import app.ui.hilt.AccountHiltFragment;
import app.ui.hilt.AccountMenuClickListener;

import alerts.AlertHelper;
import core.AppContextHolder;
import images.ImageLoader;
import views.BaseView;
import views.CustomerDetailView;
import views.PreloadView;

/**
 * Account screen. It shows the session user's details and a menu of buttons. It is also the view
 * for three view models, which get this fragment through their view field in V. BaseView,
 * PreloadView and CustomerDetailView callbacks all arrive here.
 */
public final class AccountFragment extends AccountHiltFragment implements BaseView, PreloadView, CustomerDetailView {
    /**
     * Built in V and null before that. dismissProgress and c0 both allow for null.
     */
    public AlertDialog loadingDialog;

    /**
     * Set in T by casting the host and null until then.
     */
    public MainActivity mainActivity;
    public final ViewModelLazy accountViewModel;
    /**
     * Holds a PreloadViewModel, whatever the field name says. c0 starts loadFeaturePreload through
     * it.
     */
    public final ViewModelLazy historyViewModel;
    /**
     * Holds a CustomerDetailViewModel. c0 calls loadCustomerDetail on it.
     */
    public final ViewModelLazy settingsViewModel;
    /**
     * Set in V and cleared in W. Readers check it is non-null before use.
     */
    public AccountBinding binding;
    /**
     * Registered in the constructor; AccountMenuClickListener launches the language screen with it.
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * The last non-null preload body. It stays null until showPreloadData gets data, and W does
     * not clear it.
     */
    public FeaturePreloadResponseBody featurePreloadBody;

    @Override
    public final void showBaseError(final BaseError baseError) {
        // Close the loading dialog first so it does not stay over the error handling.
        this.dismissProgress();
        this.showErrorDialog(baseError);
    }

    /**
     * Shows message under a title taken from a string resource, and detail is not used. Any
     * exception while building or showing the alert is swallowed, so the message is then lost
     * without notice.
     */
    @Override
    public final void showError(final String message, final String detail) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.dismissProgress();
        try {
            final AlertHelper g = new AlertHelper(this.requireContext());
            String str = this.getString(2131951690);

            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
            g.showMessage(str, message);
        } catch (final Exception ignore) {

        }
    }

    /**
     * Shows the helper's generic error dialog; neither message nor detail reaches it. Failures are
     * swallowed as in showMessage.
     */
    @Override
    public final void showRetryDialog(final String message, final String detail) {
        this.dismissProgress();
        try {
            final AlertHelper alertHelper = new AlertHelper(this.requireContext());
            alertHelper.showRetry(this.requireActivity());
        } catch (final Exception ignore) {

        }
    }

    /**
     * Refreshes the header from a login response, and null data leaves the current texts as they
     * are. This fill must match the one in V, which reads the stored session user instead.
     */
    @Override
    public final void onCustomerDetail(final LoginResponse loginResponse) {
        this.dismissProgress();
        final UserVO data = loginResponse.getData();
        if (data != null) {
            AccountBinding binding = this.binding;
            // Expects the view to exist. Once W has cleared binding, this check fails.
            Intrinsics.checkNotNull((Object) binding);
            ((AppCompatTextView) binding.nameText).setText((CharSequence) data.getName());
            ((AppCompatTextView) binding.phoneText).setText((CharSequence) data.getPhoneNo());
            ((AppCompatTextView) binding.genderText).setText((CharSequence) data.getGenderDesc());
            ((AppCompatTextView) binding.customerCodeText).setText((CharSequence) "");
            ImageLoader.loadImage((AppCompatImageView) binding.memberIcon, data.getMemberType().getIcon(), 2131689472);
            ((AppCompatTextView) binding.memberTypeText).setText((CharSequence) data.getMemberType().getName());
            final AppCompatImageView qrImage = (AppCompatImageView) binding.qrImage;
            // An empty QR string hides the image (GONE). Any other value shows it and loads it,
            // with the same placeholder resource as the member icon.
            if (Intrinsics.areEqual(data.getQrImage(), "")) {
                qrImage.setVisibility(8);
            } else {
                qrImage.setVisibility(0);
                ImageLoader.loadImage(qrImage, data.getQrImage(), 2131689472);
            }
        }
    }

    /**
     * Required by CustomerDetailView; this screen does nothing on login success.
     */
    @Override
    public void onCustomerUpdate(final LoginResponse loginResponse) {
    }

    /**
     * Hides the shared loading dialog if it was built. Exceptions from dismiss are dropped, so
     * every callback can call this first without guarding.
     */
    public final void dismissProgress() {
        try {
            final AlertDialog loadingDialog = this.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (final Exception ignore) {
        }
    }

    /**
     * Keeps the host as MainActivity. Any other activity type throws ClassCastException here,
     * after the superclass call has already run.
     */
    @Override
    public final void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.mainActivity = (MainActivity) context;
    }

    /**
     * Inflates the layout and looks up every required child by ID, then fills the header from the
     * session user. It also wires the buttons, builds the loading dialog and registers this
     * fragment with the three view models.
     */
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final View inflate = layoutInflater.inflate(2131492944, viewGroup, false);
        // n always holds the ID being looked up, so the exception at the end names the first child
        // that was not found.
        int n = 2131296362;
        final MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131296362);
        if (materialButton != null) {
            n = 2131296365;
            final MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131296365);
            if (materialButton2 != null) {
                n = 2131296366;
                final MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131296366);
                if (materialButton3 != null) {
                    n = 2131296367;
                    final MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131296367);
                    if (materialButton4 != null) {
                        n = 2131296370;
                        final MaterialButton materialButton5 = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131296370);
                        if (materialButton5 != null) {
                            n = 2131296371;
                            final MaterialButton materialButton6 = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131296371);
                            if (materialButton6 != null) {
                                n = 2131296374;
                                final MaterialButton materialButton7 = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131296374);
                                if (materialButton7 != null) {
                                    n = 2131296375;
                                    final MaterialButton materialButton8 = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131296375);
                                    if (materialButton8 != null) {
                                        n = 2131296376;
                                        final MaterialButton materialButton9 = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131296376);
                                        if (materialButton9 != null) {
                                            n = 2131296378;
                                            final MaterialButton materialButton10 = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131296378);
                                            if (materialButton10 != null) {
                                                n = 2131296598;
                                                final AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296598);
                                                if (appCompatImageView != null) {
                                                    n = 2131296605;
                                                    final AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296605);
                                                    if (appCompatImageView2 != null) {
                                                        n = 2131296680;
                                                        // This child and a few others are only checked for
                                                        // presence and are not kept.
                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296680) != null) {
                                                            n = 2131296695;
                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296695) != null) {
                                                                n = 2131297030;
                                                                final AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297030);
                                                                if (appCompatTextView != null) {
                                                                    n = 2131297039;
                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297039) != null) {
                                                                        n = 2131297043;
                                                                        final AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297043);
                                                                        if (appCompatTextView2 != null) {
                                                                            n = 2131297050;
                                                                            final AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297050);
                                                                            if (appCompatTextView3 != null) {
                                                                                n = 2131297056;
                                                                                final AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297056);
                                                                                if (appCompatTextView4 != null) {
                                                                                    n = 2131297076;
                                                                                    final AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297076);
                                                                                    if (appCompatTextView5 != null) {
                                                                                        n = 2131297079;
                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297079) != null) {
                                                                                            // The layout's root must be the NestedScrollView
                                                                                            // itself, or this cast fails.
                                                                                            final NestedScrollView binding = (NestedScrollView) inflate;
                                                                                            // Only views that showUserInfo and showPreloadData
                                                                                            // read later go into the holder. The other buttons
                                                                                            // are used only here, for their listeners.
                                                                                            final AccountBinding holder = new AccountBinding();
                                                                                            holder.root = binding;
                                                                                            holder.aboutUsButton = materialButton;
                                                                                            holder.faqButton = materialButton5;
                                                                                            holder.helpCenterButton = materialButton6;
                                                                                            holder.checkUpHistoryButton = materialButton8;
                                                                                            holder.qrImage = appCompatImageView;
                                                                                            holder.memberIcon = appCompatImageView2;
                                                                                            holder.customerCodeText = appCompatTextView;
                                                                                            holder.genderText = appCompatTextView2;
                                                                                            holder.nameText = appCompatTextView3;
                                                                                            holder.phoneText = appCompatTextView4;
                                                                                            holder.memberTypeText = appCompatTextView5;
                                                                                            this.binding = holder;
                                                                                            final Ref.ObjectRef user = new Ref.ObjectRef();
                                                                                            // The header is filled from the stored session user
                                                                                            // right away, so it shows before any network reply.
                                                                                            // showUserInfo later overwrites the same fields.
                                                                                            final UserVO userVO = AppContextHolder.getUser();
                                                                                            // The same user object goes to the QR click handler
                                                                                            // below.
                                                                                            user.element = userVO;
                                                                                            appCompatTextView3.setText((CharSequence) userVO.getName());
                                                                                            appCompatTextView4.setText((CharSequence) userVO.getPhoneNo());
                                                                                            appCompatTextView2.setText((CharSequence) userVO.getGenderDesc());
                                                                                            appCompatTextView.setText((CharSequence) "");
                                                                                            ImageLoader.loadImage(appCompatImageView2, userVO.getMemberType().getIcon(), 2131689472);
                                                                                            appCompatTextView5.setText((CharSequence) userVO.getMemberType().getName());
                                                                                            if (Intrinsics.areEqual(userVO.getQrImage(), "")) {
                                                                                                appCompatImageView.setVisibility(8);
                                                                                            } else {
                                                                                                appCompatImageView.setVisibility(0);
                                                                                                ImageLoader.loadImage(appCompatImageView, userVO.getQrImage(), 2131689472);
                                                                                            }
                                                                                            // A click on the QR image goes to ClickHandler with
                                                                                            // the user captured above.
                                                                                            appCompatImageView.setOnClickListener(new ClickHandler(5, this, user));
                                                                                            // Each button gets a different index from 0 to 9,
                                                                                            // and AccountMenuClickListener picks its action by
                                                                                            // that index. Moving a button means moving its index
                                                                                            // with it.
                                                                                            materialButton7.setOnClickListener(new AccountMenuClickListener(this, 3));
                                                                                            materialButton9.setOnClickListener(new AccountMenuClickListener(this, 4));
                                                                                            materialButton4.setOnClickListener(new AccountMenuClickListener(this, 5));
                                                                                            materialButton.setOnClickListener(new AccountMenuClickListener(this, 6));
                                                                                            materialButton5.setOnClickListener(new AccountMenuClickListener(this, 7));
                                                                                            materialButton6.setOnClickListener(new AccountMenuClickListener(this, 8));
                                                                                            materialButton10.setOnClickListener(new AccountMenuClickListener(this, 9));
                                                                                            materialButton8.setOnClickListener(new AccountMenuClickListener(this, 0));
                                                                                            materialButton2.setOnClickListener(new AccountMenuClickListener(this, 1));
                                                                                            materialButton3.setOnClickListener(new AccountMenuClickListener(this, 2));
                                                                                            final Context context = this.requireContext();
                                                                                            // The loading dialog uses a fixed layout and
                                                                                            // cancelable is false, so it stays until
                                                                                            // dismissProgress closes it.
                                                                                            final AlertDialog.Builder cancelable = new AlertDialog.Builder(context, 2132017478);
                                                                                            cancelable.setCancelable(false);
                                                                                            cancelable.setView(2131492941);
                                                                                            // One dialog is shared by all loads, so any callback
                                                                                            // that dismisses it hides it for all of them.
                                                                                            this.loadingDialog = cancelable.create();
                                                                                            ((AccountViewModel) this.accountViewModel.getValue()).accountFragment = this;
                                                                                            ((PreloadViewModel) this.historyViewModel.getValue()).view = this;
                                                                                            ((CustomerDetailViewModel) this.settingsViewModel.getValue()).view = this;
                                                                                            final AccountBinding binding2 = this.binding;
                                                                                            Intrinsics.checkNotNull((Object) binding2);
                                                                                            return (NestedScrollView) binding2.root;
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
        // Reached only when a lookup above returned null. getResourceName turns n into the name
        // used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    /**
     * Clears binding, closes loadingDialog and detaches this fragment from its view models, so an
     * answer that arrives after this is dropped; V attaches it again.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        this.dismissProgress();
        ((AccountViewModel) this.accountViewModel.getValue()).accountFragment = null;
        ((PreloadViewModel) this.historyViewModel.getValue()).view = null;
        ((CustomerDetailViewModel) this.settingsViewModel.getValue()).view = null;
    }

    /**
     * Starts the preload and customer-detail loads and shows the loading dialog between them.
     * Every callback here dismisses the same dialog, so the first reply hides it while the other
     * load may still run.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((PreloadViewModel) this.historyViewModel.getValue()).preloadFeatures();

        try {
            final AlertDialog loadingDialog = this.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        } catch (Exception ignore) {
        }
        ((CustomerDetailViewModel) this.settingsViewModel.getValue()).fetchCustomerDetail();
    }

    /**
     * Stores the body and shows each info button only when its URL is not the empty string. For
     * example, aboutUsUrl "" hides About Us, and any other value shows it. A null body leaves both
     * the buttons and featurePreloadBody unchanged.
     */
    @Override
    public final void showFeaturePreload(final FeaturePreloadResponse featurePreloadResponse) {
        this.dismissProgress();
        final FeaturePreloadResponseBody data = featurePreloadResponse.getData();
        if (data != null) {
            this.featurePreloadBody = data;
            final AccountBinding binding = this.binding;
            Intrinsics.checkNotNull((Object) binding);
            if (!Intrinsics.areEqual(data.getAboutUsUrl(), "")) {
                ((MaterialButton) binding.aboutUsButton).setVisibility(0);
            } else {
                ((MaterialButton) binding.aboutUsButton).setVisibility(8);
            }
            if (!Intrinsics.areEqual(data.getFaqUrl(), "")) {
                ((MaterialButton) binding.faqButton).setVisibility(0);
            } else {
                ((MaterialButton) binding.faqButton).setVisibility(8);
            }
            if (!Intrinsics.areEqual(data.getHelpCenterUrl(), "")) {
                ((MaterialButton) binding.helpCenterButton).setVisibility(0);
            } else {
                ((MaterialButton) binding.helpCenterButton).setVisibility(8);
            }
            // Check-up history follows a flag, not a URL.
            if (data.getShowMedicalCheckUpHistory()) {
                ((MaterialButton) binding.checkUpHistoryButton).setVisibility(0);
            } else {
                ((MaterialButton) binding.checkUpHistoryButton).setVisibility(8);
            }
        }
    }

    /**
     * Builds the three view-model lazies, each on this fragment's own store, default factory and
     * creation extras, and registers the activity-result launcher. The view models themselves are
     * made on the first getValue call, in onCreateView or onResume.
     */
    public AccountFragment() {
        this.accountViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AccountViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        this.historyViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PreloadViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        this.settingsViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CustomerDetailViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        // Result launchers may only be registered before the fragment is created.
        this.activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(14, this));
    }
}
