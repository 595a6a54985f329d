/*
 * Builds the home screen: a header with the stored user's name, phone and member type, an
 * auto-scrolling banner pager with dots, navigation cards, and three card lists for medical
 * packages, room rates and doctor schedules. onCreateView checks every required child, builds
 * HomeBinding, wires the adapters, fills the doctor list with fixed entries, sets the click codes,
 * builds the loader and links itself to HomeViewModel. onResume shows the loader, queues the
 * home-data request and starts banner auto-scroll, and onPause stops the scrolling. Errors come
 * back through showError and showRetryDialog, and both dismiss the loader first. onDestroyView
 * drops the holder, dismisses the loader and clears the link.
 */
package com.meldetia.user.fragments;

import app.adapter.BannerPagerAdapter;
import app.adapter.HomeCardAdapter;
import app.core.HomeViewModel;
import app.network.callback.ApiResponseHandler;
import app.ui.hilt.HomeHiltFragment;
import app.ui.hilt.HomeNavClickListener;
import app.ui.holders.HomeBinding;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.meldetia.user.R;
import com.meldetia.user.activities.MainActivity;
import com.meldetia.user.models.DoctorScheduleVO;
import com.meldetia.user.models.UserVO;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import images.ImageLoader;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import alerts.AlertHelper;

import core.AppContextHolder;

import views.BaseView;

/**
 * Serves as the BaseView the home view model reports to, and is linked as that view model's
 * homeFragment from onCreateView until onDestroyView.
 */
public final class HomeFragment extends HomeHiltFragment implements BaseView {

    /**
     * Holds the scroll root and the children used after creation. It is null before onCreateView
     * and after onDestroyView.
     */
    public HomeBinding binding;
    /**
     * Made in onCreateView and read in onResume and onPause. Both of those throw an
     * uninitialized-property error naming this field if it was never set.
     */
    public BannerPagerAdapter bannerAdapter;

    /**
     * Three separately injected adapters of the same type, one for each card list. Each read is
     * checked and throws naming its field if injection left it unset.
     */
    @javax.inject.Inject
    public HomeCardAdapter medicalPackageAdapter;
    @javax.inject.Inject
    public HomeCardAdapter roomRateAdapter;
    @javax.inject.Inject
    public HomeCardAdapter doctorScheduleAdapter;

    /**
     * Set in onAttach from the host context and handed out by hostActivity.
     */
    public MainActivity mActivity;
    /**
     * Built in onCreateView, shown on every onResume, and dismissed by the error handlers and by
     * onDestroyView.
     */
    public AlertDialog loadingDialog;

    /**
     * Supplies the shared HomeViewModel. onResume reads its apiService and its homeFragment link,
     * and the view lifecycle sets and clears that link.
     */
    public final ViewModelLazy viewModel;

    /**
     * Same lazy view-model setup as the other fragments: the view model is made on the first
     * getValue, from this fragment's store, default factory and creation extras.
     */
    public HomeFragment() {
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host context is cast to MainActivity, so attaching under any other host fails here
        // with a ClassCastException.
        this.mActivity = (MainActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching, because the fragment's container adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.homefragment, container, false);
        // Each lookup first stores its id in missingId, so when a child is absent the exception at
        // the end names that id. The shopping button and the appointment card are checked for
        // presence, but they are not kept in the holder.
        int missingId = R.id.btn_shopping;
        if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_shopping) != null) {
            missingId = R.id.cv_appointment;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.cv_appointment) != null) {
                missingId = R.id.cv_one;
                MaterialCardView cvOne = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cv_one);
                if (cvOne != null) {
                    // Some ids here are integer literals rather than R.id names. They are looked
                    // up the same way, and if the lookup fails, getResourceName at the end turns
                    // the literal into a resource name for the message.
                    missingId = 2131296441;
                    MaterialCardView cvHealthHotline = (MaterialCardView) ViewBindings.findChildViewById(view, 2131296441);
                    if (cvHealthHotline != null) {
                        missingId = R.id.cv_three;
                        MaterialCardView cvThree = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cv_three);
                        if (cvThree != null) {
                            missingId = R.id.cv_two;
                            MaterialCardView cvTwo = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cv_two);
                            if (cvTwo != null) {
                                missingId = R.id.dots;
                                SpringDotsIndicator indicator = (SpringDotsIndicator) ViewBindings.findChildViewById(view, R.id.dots);
                                if (indicator != null) {
                                    missingId = 2131296591;
                                    // These four image views are presence checks only. None of
                                    // them is passed to the holder.
                                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296591) != null) {
                                        missingId = 2131296596;
                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296596) != null) {
                                            missingId = 2131296602;
                                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296602) != null) {
                                                missingId = 2131296603;
                                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296603) != null) {
                                                    missingId = 2131296604;
                                                    CircleImageView userImage = (CircleImageView) ViewBindings.findChildViewById(view, 2131296604);
                                                    if (userImage != null) {
                                                        missingId = 2131296605;
                                                        AppCompatImageView memberTypeIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296605);
                                                        if (memberTypeIcon != null) {
                                                            missingId = 2131296615;
                                                            // These two text views are also presence checks only
                                                            // and are not kept.
                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296615) != null) {
                                                                missingId = 2131296634;
                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296634) != null) {
                                                                    missingId = 2131296635;
                                                                    AppCompatTextView doctorScheduleSeeAll = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296635);
                                                                    if (doctorScheduleSeeAll != null) {
                                                                        missingId = 2131296647;
                                                                        AppCompatTextView medicalPackageLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296647);
                                                                        if (medicalPackageLabel != null) {
                                                                            missingId = 2131296648;
                                                                            AppCompatTextView medicalPackageSeeAll = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296648);
                                                                            if (medicalPackageSeeAll != null) {
                                                                                missingId = 2131296667;
                                                                                AppCompatTextView roomRateLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296667);
                                                                                if (roomRateLabel != null) {
                                                                                    missingId = 2131296668;
                                                                                    AppCompatTextView roomRateSeeAll = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296668);
                                                                                    if (roomRateSeeAll != null) {
                                                                                        missingId = R.id.memberTypeLayout;
                                                                                        // The member type layout is kept so it can be hidden
                                                                                        // when the member type text turns out empty.
                                                                                        ConstraintLayout memberTypeLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.memberTypeLayout);
                                                                                        if (memberTypeLayout != null) {
                                                                                            missingId = R.id.rvDoctorSchedule;
                                                                                            RecyclerView doctorScheduleList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvDoctorSchedule);
                                                                                            if (doctorScheduleList != null) {
                                                                                                missingId = R.id.rvMedicalPackage;
                                                                                                RecyclerView medicalPackageList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvMedicalPackage);
                                                                                                if (medicalPackageList != null) {
                                                                                                    missingId = R.id.rvRoomRate;
                                                                                                    RecyclerView roomRateList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvRoomRate);
                                                                                                    if (roomRateList != null) {
                                                                                                        missingId = R.id.tvMemberType;
                                                                                                        AppCompatTextView memberType = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvMemberType);
                                                                                                        if (memberType != null) {
                                                                                                            missingId = R.id.tvName;
                                                                                                            AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvName);
                                                                                                            if (name != null) {
                                                                                                                missingId = R.id.tvPhone;
                                                                                                                AppCompatTextView phone = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvPhone);
                                                                                                                if (phone != null) {
                                                                                                                    missingId = R.id.vpBanner;
                                                                                                                    ViewPager vpBanner = (ViewPager) ViewBindings.findChildViewById(view, R.id.vpBanner);
                                                                                                                    if (vpBanner != null) {
                                                                                                                        // Built only after every lookup above has succeeded.
                                                                                                                        // The root is cast to NestedScrollView, so the
                                                                                                                        // layout's root has to be one.
                                                                                                                        this.binding = new HomeBinding((NestedScrollView) view,
                                                                                                                                cvOne, cvHealthHotline, cvThree, cvTwo, indicator, userImage,
                                                                                                                                memberTypeIcon, doctorScheduleSeeAll, medicalPackageLabel, medicalPackageSeeAll, roomRateLabel, roomRateSeeAll,
                                                                                                                                memberTypeLayout, doctorScheduleList, medicalPackageList, roomRateList, memberType,
                                                                                                                                name, phone, vpBanner);
                                                                                                                        // Kept in a field because onResume and onPause start
                                                                                                                        // and stop its auto-scroll through the adapter's
                                                                                                                        // handler, task, flag and delay.
                                                                                                                        this.bannerAdapter = new BannerPagerAdapter(vpBanner, 0);
                                                                                                                        vpBanner.setAdapter(this.bannerAdapter);
                                                                                                                        // The indicator is attached only after the pager has
                                                                                                                        // its adapter.
                                                                                                                        indicator.setViewPager(vpBanner);

                                                                                                                        if (medicalPackageAdapter == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("medicalPackageAdapter");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // Each of the three lists follows the same order.
                                                                                                                        // First this fragment is set as the adapter's
                                                                                                                        // listener, then the list is marked fixed size so
                                                                                                                        // item changes do not resize it, then the adapter is
                                                                                                                        // attached.
                                                                                                                        medicalPackageAdapter.listener = this;
                                                                                                                        medicalPackageList.setHasFixedSize(true);
                                                                                                                        if (medicalPackageAdapter == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("medicalPackageAdapter");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        medicalPackageList.setAdapter(medicalPackageAdapter);

                                                                                                                        if (roomRateAdapter == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("roomRateAdapter");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        roomRateAdapter.listener = this;
                                                                                                                        roomRateList.setHasFixedSize(true);
                                                                                                                        if (roomRateAdapter == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("roomRateAdapter");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        roomRateList.setAdapter(roomRateAdapter);

                                                                                                                        if (doctorScheduleAdapter == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("doctorScheduleAdapter");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        doctorScheduleAdapter.listener = this;
                                                                                                                        doctorScheduleList.setHasFixedSize(true);
                                                                                                                        if (doctorScheduleAdapter == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("doctorScheduleAdapter");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        doctorScheduleList.setAdapter(doctorScheduleAdapter);

                                                                                                                        if (doctorScheduleAdapter == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("doctorScheduleAdapter");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // The doctor schedule list is filled with three
                                                                                                                        // fixed entries built here, not with request data.
                                                                                                                        // setItems replaces whatever the adapter held
                                                                                                                        // before.
                                                                                                                        ArrayList<DoctorScheduleVO> doctorSchedules = new ArrayList<>();
                                                                                                                        doctorSchedules.add(new DoctorScheduleVO(1, "", "Dr.Mira", "Heart Speciality", "Mon,Thurs", "(8:30 AM - 09:00 AM)"));
                                                                                                                        doctorSchedules.add(new DoctorScheduleVO(2, "", "Dr.Leon", "Surgeon", "Mon,Thurs", "(8:30 AM - 09:00 AM)"));
                                                                                                                        doctorSchedules.add(new DoctorScheduleVO(2, "", "Dr.Nora", "Surgeon", "Mon,Thurs", "(8:30 AM - 09:00 AM)"));
                                                                                                                        doctorScheduleAdapter.setItems(doctorSchedules);

                                                                                                                        // The header shows the user that AppContextHolder
                                                                                                                        // holds when the view is made. Nothing in onResume
                                                                                                                        // refreshes it.
                                                                                                                        UserVO userVO = AppContextHolder.getUser();
                                                                                                                        name.setText(userVO.getName());
                                                                                                                        phone.setText(userVO.getPhoneNo());
                                                                                                                        // ImageLoader is given the member type's icon, and
                                                                                                                        // R.drawable.coupleicon is passed alongside it.
                                                                                                                        ImageLoader.loadImage(memberTypeIcon, userVO.getMemberType().getIcon(), R.drawable.coupleicon);
                                                                                                                        memberType.setText(userVO.getMemberType().getName());
                                                                                                                        // Hides the member type row when its text is empty.
                                                                                                                        // For example, a name of "" gives length 0 and GONE,
                                                                                                                        // while "Gold" gives length 4 and VISIBLE.
                                                                                                                        if (memberType.getText().toString().length() == 0) {
                                                                                                                            memberTypeLayout.setVisibility(View.GONE);
                                                                                                                        } else {
                                                                                                                            memberTypeLayout.setVisibility(View.VISIBLE);
                                                                                                                        }

                                                                                                                        // Each view passes its own code, 0 to 6, to
                                                                                                                        // HomeNavClickListener, and the listener acts on
                                                                                                                        // that code. roomRateLabel, medicalPackageLabel and the circle image
                                                                                                                        // are kept in the holder but get no listener here.
                                                                                                                        cvOne.setOnClickListener(new HomeNavClickListener(this, 0));
                                                                                                                        cvThree.setOnClickListener(new HomeNavClickListener(this, 1));
                                                                                                                        cvTwo.setOnClickListener(new HomeNavClickListener(this, 2));
                                                                                                                        cvHealthHotline.setOnClickListener(new HomeNavClickListener(this, 3));
                                                                                                                        medicalPackageSeeAll.setOnClickListener(new HomeNavClickListener(this, 4));
                                                                                                                        roomRateSeeAll.setOnClickListener(new HomeNavClickListener(this, 5));
                                                                                                                        doctorScheduleSeeAll.setOnClickListener(new HomeNavClickListener(this, 6));

                                                                                                                        // The loader is only built here. It is shown in onResume
                                                                                                                        // each time the request is sent.
                                                                                                                        Context context = requireContext();
                                                                                                                        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme);
                                                                                                                        // Not cancellable, so back presses and outside taps
                                                                                                                        // leave it up until a handler or onDestroyView
                                                                                                                        // dismisses it.
                                                                                                                        dialogBuilder.setCancelable(false);
                                                                                                                        dialogBuilder.setView(R.layout.dialog_loader);
                                                                                                                        this.loadingDialog = dialogBuilder.create();
                                                                                                                        ((HomeViewModel) (this.viewModel.getValue())).homeFragment = this;

                                                                                                                        // By this point the view model holds this fragment
                                                                                                                        // as homeFragment. The catch in onResume reports
                                                                                                                        // through that field.
                                                                                                                        Intrinsics.checkNotNull(binding);
                                                                                                                        return binding.root;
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
        // Reached when a lookup fails. For example, if every child up to the dots indicator is
        // found but the next literal id is not, missingId holds that literal and the message
        // carries its resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The holder is dropped here. onCreateView must run again before binding is read, and it
        // attaches this fragment to the view model again.
        binding = null;
        // Dismissing here keeps the loader shown in onResume from outliving the view, and a
        // failing dismiss is ignored. The view model's link is then cleared, so it no longer
        // points at a fragment without a view.
        try {
            Dialog dialog = this.loadingDialog;
            if (dialog != null) dialog.dismiss();
        } catch (Exception ignored) {}
        ((HomeViewModel) (this.viewModel.getValue())).homeFragment = null;
    }

    @Override
    public final void onPause() {
        // Stops the banner. The flag is cleared and any pending scroll task is removed from the
        // handler, so no step runs while the screen is paused.
        super.onPause();
        BannerPagerAdapter bannerPagerAdapter = this.bannerAdapter;
        // Throws naming bannerAdapter if onCreateView never set it.
        if (bannerPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bannerAdapter");
            throw null;
        }
        bannerPagerAdapter.autoScroll = false;
        bannerPagerAdapter.handler.removeCallbacks(bannerPagerAdapter.autoScrollTask);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume shows the loader and sends a fresh home-data request, so coming back to this
        // screen asks again. A failure to show the loader is ignored, so the request still goes
        // out.
        try {
            Dialog dialog = this.loadingDialog;
            if (dialog != null) dialog.show();
        } catch (Exception ignored) {}
        HomeViewModel homeViewModel = (HomeViewModel) (this.viewModel.getValue());
        try {
            // ApiResponseHandler is given the view model. enqueue returns at once, and the result
            // arrives later through that handler.
            homeViewModel.apiService.getHomeData().enqueue(new ApiResponseHandler(8, homeViewModel));
        } catch (Exception e) {
            // If making or queuing the call throws, its message is turned into an error text and
            // shown with code "-1" through the linked fragment. When no fragment is linked,
            // nothing is shown.
            HomeFragment fragment = homeViewModel.homeFragment;
            if (fragment != null) {
                fragment.showError(JsonCatchParser.Companion.getApiErrorJsonData(String.valueOf(e.getMessage())), "-1");
            }
        }
        BannerPagerAdapter bannerPagerAdapter = this.bannerAdapter;
        // Needs onCreateView to have made the adapter. Otherwise this throws an
        // uninitialized-property error naming bannerAdapter.
        if (bannerPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bannerAdapter");
            throw null;
        }
        // The flag is set before the task is posted, and the first step runs after the adapter's
        // delay. This pairs with the removal in onPause.
        bannerPagerAdapter.autoScroll = true;
        bannerPagerAdapter.handler.postDelayed(bannerPagerAdapter.autoScrollTask, bannerPagerAdapter.delay);
    }

    @Override
    public final void showError(String message, String code) {
        // Throws if message is null. The loader is dismissed before the alert, and requireContext
        // throws when the fragment is detached, which the catch drops, so a late error shows
        // nothing.
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            AlertDialog dialog = this.loadingDialog;
            if (dialog != null) dialog.dismiss();
        } catch (Exception ignored) {}
        try {
            AlertHelper alertHelper = new AlertHelper(requireContext());
            String title = getString(R.string.Error);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            alertHelper.showMessage(title, message);
        } catch (Exception ignored) {}
    }

    @Override
    public final void showRetryDialog(String message, String code) {
        // The loader is dismissed first, then the retry prompt is shown with the host activity. If
        // the fragment is detached, requireActivity throws and the catch drops it.
        try {
            AlertDialog dialog = this.loadingDialog;
            if (dialog != null) dialog.dismiss();
        } catch (Exception ignored) {}
        try {
            new AlertHelper(requireContext()).showRetry(requireActivity());
        } catch (Exception ignored) {}
    }

    /**
     * Throws naming mActivity if onAttach has not run yet.
     */
    public final MainActivity hostActivity() {
        MainActivity mainActivity = this.mActivity;
        if (mainActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
            throw null;
        }
        return mainActivity;
    }
}
