/*
 * Shows the session user's details and a menu of buttons, and receives the replies of three view
 * models. onCreateView looks up every child view and throws with the resource name of the first
 * one missing. It then fills the header from the stored session user, wires the click listeners,
 * builds a loading dialog that cannot be cancelled, and attaches this fragment to the view models.
 * Each onResume starts the feature preload, shows the dialog and asks for customer detail. Every
 * reply and error callback closes the dialog first, and onDestroyView clears binding and detaches
 * the fragment again.
 */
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
 * for three view models, which get this fragment through their view field in onCreateView. BaseView,
 * PreloadView and CustomerDetailView callbacks all arrive here.
 */
public final class AccountFragment extends AccountHiltFragment implements BaseView, PreloadView, CustomerDetailView {
    /**
     * Built in onCreateView and null before that. dismissProgress and onResume both allow for null.
     */
    public AlertDialog loadingDialog;

    /**
     * Set in onAttach by casting the host and null until then.
     */
    public MainActivity mainActivity;
    /**
     * Holds an AccountViewModel. Only its accountFragment field is used here: onCreateView sets it
     * to this fragment and onDestroyView sets it back to null.
     */
    public final ViewModelLazy accountViewModel;
    /**
     * Holds a PreloadViewModel. onResume starts preloadFeatures through
     * it.
     */
    public final ViewModelLazy preloadViewModel;
    /**
     * Holds a CustomerDetailViewModel. onResume calls fetchCustomerDetail on it.
     */
    public final ViewModelLazy customerDetailViewModel;
    /**
     * Set in onCreateView and cleared in onDestroyView. Readers check it is non-null before use.
     */
    public AccountBinding binding;
    /**
     * Registered in the constructor; AccountMenuClickListener launches the language screen with it.
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * The last non-null preload body. It stays null until showFeaturePreload gets data, and onDestroyView does
     * not clear it.
     */
    public FeaturePreloadResponseBody featurePreloadBody;

    /**
     * Closes the loading dialog before the inherited showErrorDialog runs, so the dialog, which
     * cannot be cancelled, is not left open behind the error.
     */
    @Override
    public final void showBaseError(final BaseError baseError) {
        this.dismissProgress();
        this.showErrorDialog(baseError);
    }

    @Override
    public final void showError(final String message, final String detail) {
        // A null message throws here, before the dialog is closed and before anything is shown.
        Intrinsics.checkNotNullParameter(message, "message");
        this.dismissProgress();
        // requireContext throws IllegalStateException when the fragment is not attached. The empty
        // catch swallows that and any failure from AlertHelper, so an error that arrives after
        // detach is dropped instead of crashing.
        try {
            final AlertHelper alertHelper = new AlertHelper(this.requireContext());
            // The title comes from a string resource and the message argument becomes the body.
            String title = this.getString(2131951690);

            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            alertHelper.showMessage(title, message);
        } catch (final Exception ignore) {

        }
    }

    /**
     * Closes the dialog, then lets AlertHelper.showRetry offer a retry on the host activity. If
     * requireContext or requireActivity throws because the fragment is detached, the catch drops
     * the retry.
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
     * are. This fill must match the one in onCreateView, which reads the stored session user instead.
     */
    @Override
    public final void onCustomerDetail(final LoginResponse loginResponse) {
        // Called before the null check, so the dialog closes even when the response has no data.
        this.dismissProgress();
        final UserVO data = loginResponse.getData();
        if (data != null) {
            AccountBinding binding = this.binding;
            // Expects the view to exist. Once onDestroyView has cleared binding, this check fails.
            Intrinsics.checkNotNull(binding);
            binding.nameText.setText(data.getName());
            binding.phoneText.setText(data.getPhoneNo());
            binding.genderText.setText(data.getGenderDesc());
            // The customer code text is set to an empty string here, as it is in onCreateView.
            binding.customerCodeText.setText("");
            // getMemberType() is used without a null check, so the returned user must carry a
            // member type or this line throws.
            ImageLoader.loadImage(binding.memberIcon, data.getMemberType().getIcon(), 2131689472);
            binding.memberTypeText.setText(data.getMemberType().getName());
            final AppCompatImageView qrImage = binding.qrImage;
            // areEqual compares with null handled, so only an exact empty string hides the QR
            // image. A null value is not equal to "", so it takes the visible branch and is passed
            // to loadImage.
            if (Intrinsics.areEqual(data.getQrImage(), "")) {
                qrImage.setVisibility(View.GONE);
            } else {
                qrImage.setVisibility(View.VISIBLE);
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
     * Closes the loading dialog. Callers may use it at any point: loadingDialog is null before
     * onCreateView, and any exception from dismiss is ignored. The reply callbacks, the error
     * callbacks and onDestroyView all go through here.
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
     * Keeps the host as mainActivity for later use.
     */
    @Override
    public final void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException when the host is any activity other than
        // MainActivity, so this fragment can only be attached to that activity.
        this.mainActivity = (MainActivity) context;
    }

    /**
     * Each lookup runs only if the one before it found its view. missingId is set to an ID just
     * before that ID is looked up, so when a lookup fails the throw at the end names the first
     * missing child. Three IDs are checked for presence only, and their views are not kept.
     */
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = layoutInflater.inflate(2131492944, viewGroup, false);
        int missingId = 2131296362;
        final MaterialButton aboutUsButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296362);
        if (aboutUsButton != null) {
            missingId = 2131296365;
            final MaterialButton appointmentHistoryButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296365);
            if (appointmentHistoryButton != null) {
                missingId = 2131296366;
                final MaterialButton changeLanguageButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296366);
                if (changeLanguageButton != null) {
                    missingId = 2131296367;
                    final MaterialButton changePasswordButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296367);
                    if (changePasswordButton != null) {
                        missingId = 2131296370;
                        final MaterialButton faqButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296370);
                        if (faqButton != null) {
                            missingId = 2131296371;
                            final MaterialButton helpCenterButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296371);
                            if (helpCenterButton != null) {
                                missingId = 2131296374;
                                final MaterialButton logoutButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296374);
                                if (logoutButton != null) {
                                    missingId = 2131296375;
                                    final MaterialButton checkUpHistoryButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296375);
                                    if (checkUpHistoryButton != null) {
                                        missingId = 2131296376;
                                        final MaterialButton myProfileButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296376);
                                        if (myProfileButton != null) {
                                            missingId = 2131296378;
                                            final MaterialButton shareAppButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296378);
                                            if (shareAppButton != null) {
                                                missingId = 2131296598;
                                                final AppCompatImageView qrImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296598);
                                                if (qrImage != null) {
                                                    missingId = 2131296605;
                                                    final AppCompatImageView memberIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296605);
                                                    if (memberIcon != null) {
                                                        missingId = 2131296680;
                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296680) != null) {
                                                            missingId = 2131296695;
                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296695) != null) {
                                                                missingId = 2131297030;
                                                                final AppCompatTextView customerCodeText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297030);
                                                                if (customerCodeText != null) {
                                                                    missingId = 2131297039;
                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297039) != null) {
                                                                        missingId = 2131297043;
                                                                        final AppCompatTextView genderText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297043);
                                                                        if (genderText != null) {
                                                                            missingId = 2131297050;
                                                                            final AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297050);
                                                                            if (nameText != null) {
                                                                                missingId = 2131297056;
                                                                                final AppCompatTextView phoneText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297056);
                                                                                if (phoneText != null) {
                                                                                    missingId = 2131297076;
                                                                                    final AppCompatTextView memberTypeText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297076);
                                                                                    if (memberTypeText != null) {
                                                                                        missingId = 2131297079;
                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297079) != null) {
                                                                                            // Assumes the inflated layout's root is a
                                                                                            // NestedScrollView, and the cast throws if it is
                                                                                            // not.
                                                                                            final NestedScrollView root = (NestedScrollView) view;
                                                                                            // Only views that onCustomerDetail and showFeaturePreload
                                                                                            // read later go into the holder. The other buttons
                                                                                            // are used only here, for their listeners.
                                                                                            final AccountBinding holder = new AccountBinding();
                                                                                            holder.root = root;
                                                                                            holder.aboutUsButton = aboutUsButton;
                                                                                            holder.faqButton = faqButton;
                                                                                            holder.helpCenterButton = helpCenterButton;
                                                                                            holder.checkUpHistoryButton = checkUpHistoryButton;
                                                                                            holder.qrImage = qrImage;
                                                                                            holder.memberIcon = memberIcon;
                                                                                            holder.customerCodeText = customerCodeText;
                                                                                            holder.genderText = genderText;
                                                                                            holder.nameText = nameText;
                                                                                            holder.phoneText = phoneText;
                                                                                            holder.memberTypeText = memberTypeText;
                                                                                            this.binding = holder;
                                                                                            // The ObjectRef carries the user into the QR click
                                                                                            // handler below. It is never updated, so later
                                                                                            // onCustomerDetail replies do not change the user
                                                                                            // that handler sees.
                                                                                            final Ref.ObjectRef userRef = new Ref.ObjectRef();
                                                                                            // The header is filled from the stored session user
                                                                                            // right away, so it shows before any network reply.
                                                                                            // onCustomerDetail later overwrites the same fields.
                                                                                            final UserVO userVO = AppContextHolder.getUser();
                                                                                            // getUser is used without a null check, so a session
                                                                                            // user must be stored before this view is built.
                                                                                            userRef.element = userVO;
                                                                                            nameText.setText(userVO.getName());
                                                                                            phoneText.setText(userVO.getPhoneNo());
                                                                                            genderText.setText(userVO.getGenderDesc());
                                                                                            customerCodeText.setText("");
                                                                                            ImageLoader.loadImage(memberIcon, userVO.getMemberType().getIcon(), 2131689472);
                                                                                            memberTypeText.setText(userVO.getMemberType().getName());
                                                                                            if (Intrinsics.areEqual(userVO.getQrImage(), "")) {
                                                                                                qrImage.setVisibility(View.GONE);
                                                                                            } else {
                                                                                                qrImage.setVisibility(View.VISIBLE);
                                                                                                ImageLoader.loadImage(qrImage, userVO.getQrImage(), 2131689472);
                                                                                            }
                                                                                            // The QR image click receives the fragment and
                                                                                            // userRef.
                                                                                            qrImage.setOnClickListener(new ClickHandler(5, this, userRef));
                                                                                            // All ten menu buttons share
                                                                                            // AccountMenuClickListener and are told apart by the
                                                                                            // integer passed. Each of 0 through 9 is used by
                                                                                            // exactly one button.
                                                                                            logoutButton.setOnClickListener(new AccountMenuClickListener(this, 3));
                                                                                            myProfileButton.setOnClickListener(new AccountMenuClickListener(this, 4));
                                                                                            changePasswordButton.setOnClickListener(new AccountMenuClickListener(this, 5));
                                                                                            aboutUsButton.setOnClickListener(new AccountMenuClickListener(this, 6));
                                                                                            faqButton.setOnClickListener(new AccountMenuClickListener(this, 7));
                                                                                            helpCenterButton.setOnClickListener(new AccountMenuClickListener(this, 8));
                                                                                            shareAppButton.setOnClickListener(new AccountMenuClickListener(this, 9));
                                                                                            checkUpHistoryButton.setOnClickListener(new AccountMenuClickListener(this, 0));
                                                                                            appointmentHistoryButton.setOnClickListener(new AccountMenuClickListener(this, 1));
                                                                                            changeLanguageButton.setOnClickListener(new AccountMenuClickListener(this, 2));
                                                                                            final Context context = this.requireContext();
                                                                                            // The builder gets a theme resource and a layout
                                                                                            // resource. setCancelable(false) means back presses
                                                                                            // and outside touches cannot close the dialog, so in
                                                                                            // this class it closes only through dismissProgress.
                                                                                            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, 2132017478);
                                                                                            dialogBuilder.setCancelable(false);
                                                                                            dialogBuilder.setView(2131492941);
                                                                                            // A new dialog replaces the previous one each time
                                                                                            // the view is recreated; onDestroyView has already
                                                                                            // closed the old one.
                                                                                            this.loadingDialog = dialogBuilder.create();
                                                                                            ((AccountViewModel) this.accountViewModel.getValue()).accountFragment = this;
                                                                                            ((PreloadViewModel) this.preloadViewModel.getValue()).view = this;
                                                                                            ((CustomerDetailViewModel) this.customerDetailViewModel.getValue()).view = this;
                                                                                            // Returns the root through binding, which was
                                                                                            // assigned above and is non-null here.
                                                                                            final AccountBinding rootBinding = this.binding;
                                                                                            Intrinsics.checkNotNull(rootBinding);
                                                                                            return rootBinding.root;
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
        // Reached only when a lookup above returned null. getResourceName turns missingId into the name
        // used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Clears binding, closes loadingDialog and detaches this fragment from its view models, so an
     * answer that arrives after this is dropped; onCreateView attaches it again.
     */
    @Override
    public final void onDestroyView() {
        // The view-state fields are reset only after the superclass has handled view destruction.
        super.onDestroyView();
        // Once this is null, onCustomerDetail and showFeaturePreload fail their checkNotNull.
        this.binding = null;
        this.dismissProgress();
        ((AccountViewModel) this.accountViewModel.getValue()).accountFragment = null;
        ((PreloadViewModel) this.preloadViewModel.getValue()).view = null;
        ((CustomerDetailViewModel) this.customerDetailViewModel.getValue()).view = null;
    }

    /**
     * Runs every time the fragment returns to the foreground, so the preload and the customer
     * detail are fetched again after each visit to another screen.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((PreloadViewModel) this.preloadViewModel.getValue()).preloadFeatures();

        // One dialog covers both requests. The first reply to arrive closes it through
        // dismissProgress, even if the other request has not answered yet.
        try {
            final AlertDialog loadingDialog = this.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        } catch (Exception ignore) {
        }
        ((CustomerDetailViewModel) this.customerDetailViewModel.getValue()).fetchCustomerDetail();
    }

    /**
     * Closes the dialog, then shows or hides the menu entries that depend on preload data. Null
     * data leaves the buttons and featurePreloadBody as they were.
     */
    @Override
    public final void showFeaturePreload(final FeaturePreloadResponse featurePreloadResponse) {
        this.dismissProgress();
        final FeaturePreloadResponseBody data = featurePreloadResponse.getData();
        if (data != null) {
            // Stored before the binding check, so the body is kept even when the checkNotNull
            // below then throws.
            this.featurePreloadBody = data;
            final AccountBinding binding = this.binding;
            // Needs the view to exist, like onCustomerDetail.
            Intrinsics.checkNotNull(binding);
            // A button is shown only when its URL differs from "". For example, aboutUsUrl ""
            // hides About Us, while any other value shows it. A null URL is not equal to "", so it
            // also shows the button.
            if (!Intrinsics.areEqual(data.getAboutUsUrl(), "")) {
                binding.aboutUsButton.setVisibility(View.VISIBLE);
            } else {
                binding.aboutUsButton.setVisibility(View.GONE);
            }
            if (!Intrinsics.areEqual(data.getFaqUrl(), "")) {
                binding.faqButton.setVisibility(View.VISIBLE);
            } else {
                binding.faqButton.setVisibility(View.GONE);
            }
            if (!Intrinsics.areEqual(data.getHelpCenterUrl(), "")) {
                binding.helpCenterButton.setVisibility(View.VISIBLE);
            } else {
                binding.helpCenterButton.setVisibility(View.GONE);
            }
            // Check-up history is controlled by a boolean flag rather than by a URL.
            if (data.getShowMedicalCheckUpHistory()) {
                binding.checkUpHistoryButton.setVisibility(View.VISIBLE);
            } else {
                binding.checkUpHistoryButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the three view-model lazies, each on this fragment's own store, default factory and
     * creation extras, and registers the activity-result launcher. The view models themselves are
     * made on the first getValue call, in onCreateView or onResume.
     */
    public AccountFragment() {
        // The store, factory and extras are method references, so they are read only when getValue
        // first runs and not during construction. All three models live in this fragment's store,
        // so they outlive the view, which is why onDestroyView must clear their view fields.
        this.accountViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AccountViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        this.preloadViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PreloadViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        this.customerDetailViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CustomerDetailViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        // Result launchers may only be registered before the fragment is created.
        this.activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(14, this));
    }
}
