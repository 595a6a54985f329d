/*
 * Shows the details of one room: a header image, two text fields and a facility list, filled from
 * a single request made when the screen is created. injectIfNeeded creates the facility adapter
 * once. onCreate checks the required views, builds the ChatScreenHolder binding, attaches that
 * adapter to the RecyclerView, shows a non-cancellable loading dialog, registers itself as the
 * RoomDetailViewModel's view and enqueues getRoomDetail for the static roomId. The RoomDetailView
 * methods receive the results and dismiss the dialog. roomId is written to the saved-state bundle
 * and read back in onCreate, so it survives the activity being recreated.
 */
package com.meldetia.user.activities;

import app.core.RoomDetailCallback;
import app.core.RoomDetailViewModel;

import alerts.AlertHelper;

import images.ImageLoader;

import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.meldetia.user.models.RoomDetailVO;
import com.meldetia.user.network.base.BaseError;
import com.meldetia.user.network.request.RoomDetailRequest;
import com.meldetia.user.network.response.RoomDetailResponse;
import com.meldetia.user.network.response.RoomResponse;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.base.BaseActivity;
import app.base.RoomDetailViewModelPartSupplier;
import app.base.RoomDetailComponent;

import app.adapter.HostedViewHolderFactory;
import app.adapter.BaseListAdapter;

import app.ui.holders.ChatScreenHolder;

import app.di2.SingletonComponentHolder;

import app.ui.holders.ToolbarBinding;

import listeners.NavigationClickListener;

import androidx.viewbinding.ViewBindings;

import views.RoomDetailView;
import views.BaseView;

public final class RoomDetailActivity extends BaseActivity implements RoomDetailView {

    /**
     * Assigned once in onCreate; read through getBinding, which throws while this is still null.
     */
    public ChatScreenHolder binding;
    public final ViewModelLazy viewModel;
    /**
     * Created in injectIfNeeded. onCreate, and onRoomDetail when data is present, throw the
     * uninitialized-property exception if it is still null.
     */
    public HostedViewHolderFactory facilityAdapter;
    public AlertDialog loadingDialog;
    /**
     * Makes injectIfNeeded build the adapter at most once per instance, however often it is
     * called.
     */
    public boolean injected = false;
    /**
     * Starts at -1 and is read when the request is built in onCreate. Being static, it holds the
     * last value set by any code in the process.
     */
    public static int roomId = -1;

    public RoomDetailActivity() {
        // Uses the same three-supplier setup as the other screens: index 0 is passed third as the
        // factory producer, and 1 and 2 fill the second and fourth places.
        RoomDetailViewModelPartSupplier factoryProducer = new RoomDetailViewModelPartSupplier(this, 0);
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(RoomDetailViewModel.class),
                new RoomDetailViewModelPartSupplier(this, 1),
                factoryProducer,
                new RoomDetailViewModelPartSupplier(this, 2)
        );

    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The component from BaseActivity is cast to RoomDetailComponent; a different type
            // throws ClassCastException here.
            RoomDetailComponent roomDetailComponent = (RoomDetailComponent) generatedComponent();
            ((SingletonComponentHolder) roomDetailComponent).getClass();
            // The adapter is constructed with argument 1. onRoomDetail later treats it as a
            // BaseListAdapter to pass in the facility items.
            facilityAdapter = new HostedViewHolderFactory(1);
        }
    }

    /**
     * Returns the binding, or raises Kotlin's uninitialized-property exception naming binding if
     * onCreate has not set it yet.
     */
    public final ChatScreenHolder getBinding() {
        ChatScreenHolder b = binding;
        if (b != null) return b;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Handles this callback only by dismissing the loading dialog; any exception from dismiss is
     * swallowed.
     */
    @Override
    public final void onRoomList(com.meldetia.user.network.response.RoomResponse response) {
        try {
            AlertDialog appDialog = loadingDialog;
            if (appDialog != null) {
                appDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onError(BaseError error) {
    }

    /**
     * Dismisses the dialog, then fills the screen from response.getData(). When that is null, the
     * dialog is still closed and the views keep whatever they showed before.
     */
    @Override
    public final void onRoomDetail(com.meldetia.user.network.response.RoomDetailResponse response) {
        try {
            AlertDialog appDialog = loadingDialog;
            if (appDialog != null) {
                appDialog.dismiss();
            }
        } catch (Exception e) {
        }
        com.meldetia.user.models.RoomDetailVO data = response.getData();
        if (data != null) {
            ChatScreenHolder binding = getBinding();
            ImageLoader.loadImage(binding.headerImage, data.getImage(), 2131689472);
            // The holder's field names do not match their content here: secondText receives the
            // room name and firstText receives the price text.
            binding.secondText.setText(data.getName());
            binding.firstText.setText(data.getPriceDesc());
            BaseListAdapter baseListAdapter = facilityAdapter;
            if (baseListAdapter != null) {
                // setItems receives the facility list from this response, so the RecyclerView set
                // up in onCreate shows it.
                baseListAdapter.setItems(data.getFacilityList());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("facilityAdapter");
                throw null;
            }
        }
    }

    /**
     * Dismisses the dialog and shows message under a fixed title through AlertHelper; a null
     * message throws at the check before anything else.
     */
    @Override
    public final void showError(String message, String code) {
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            AlertDialog appDialog = loadingDialog;
            if (appDialog != null) {
                appDialog.dismiss();
            }
        } catch (Exception e) {
        }
        try {
            String title = getString(2131951690);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            new AlertHelper(this).showMessage(title, message);
        } catch (Exception e) {
        }
    }

    /**
     * Dismisses the dialog, then shows AlertHelper's retry prompt for this activity; each step
     * swallows its own exceptions.
     */
    @Override
    public final void showRetryDialog(String message, String code) {
        try {
            AlertDialog appDialog = loadingDialog;
            if (appDialog != null) {
                appDialog.dismiss();
            }
        } catch (Exception e) {
        }
        try {
            new AlertHelper(this).showRetry(this);
        } catch (Exception e) {
        }
    }

    /**
     * Saves the static roomId under the key roomId, which onCreate reads back when it is given a
     * non-null bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("roomId", roomId);
    }

    /**
     * Required views are looked up in order, with missingId tracking the current id. A null lookup falls
     * through to the exception naming that id.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Restored after its process was stopped, the screen takes its id back from the saved state.
        if (bundle != null) {
            // The current roomId is the default, so a bundle without the key leaves the value
            // unchanged.
            roomId = bundle.getInt("roomId", roomId);
        }
        View view = getLayoutInflater().inflate(2131492913, null, false);
        // Starts at the first id searched, so a missing banner image produces an error naming this
        // id.
        int missingId = 2131296586;
        AppCompatImageView bannerImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296586);
        if (bannerImage != null) {
            missingId = 2131296680;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296680)) != null) {
                // The inflated view itself is the root and is passed twice to ChatScreenHolder; a
                // root that is not a ConstraintLayout makes this cast throw.
                ConstraintLayout root = (ConstraintLayout) view;
                missingId = 2131296853;
                RecyclerView facilityList = (RecyclerView) ViewBindings.findChildViewById(view, 2131296853);
                if (facilityList != null) {
                    missingId = 2131297002;
                    View toolbarView = ViewBindings.findChildViewById(view, 2131297002);
                    if (toolbarView != null) {
                        // The included toolbar layout is bound as a whole through ToolbarBinding,
                        // and its root is the view that was checked.
                        ToolbarBinding includedToolbar = ToolbarBinding.bind(toolbarView);
                        missingId = 2131297058;
                        AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297058);
                        if (priceText != null) {
                            missingId = 2131297073;
                            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297073);
                            if (titleText != null) {
                                // Argument order must match ChatScreenHolder. priceText and
                                // titleText are both AppCompatTextView, so swapping them would
                                // still compile.
                                ChatScreenHolder screenBinding = new ChatScreenHolder(root, bannerImage, root, facilityList, includedToolbar, priceText, titleText);
                                this.binding = screenBinding;
                                setContentView(screenBinding.rootLayout);
                                BaseActivity.setupToolbar((MaterialToolbar) getBinding().toolbarBinding.toolbar);
                                ConstraintLayout bodyLayout = getBinding().bodyLayout;
                                Intrinsics.checkNotNullExpressionValue(bodyLayout, "rootView");
                                bottomPadding(bodyLayout);
                                ChatScreenHolder binding = getBinding();
                                ((AppCompatTextView) binding.toolbarBinding.title).setText(getString(2131952002));
                                ((MaterialToolbar) binding.toolbarBinding.toolbar).setNavigationOnClickListener(new NavigationClickListener(10, this));
                                RecyclerView recyclerView = binding.recyclerView;
                                // Tells the RecyclerView that its own size does not depend on its
                                // content, so changes to the items do not force a full relayout of
                                // the list.
                                recyclerView.setHasFixedSize(true);
                                // The adapter comes from injectIfNeeded(). If it has not run, onCreate
                                // throws instead of leaving the list without an adapter.
                                HostedViewHolderFactory adapter = facilityAdapter;
                                if (adapter != null) {
                                    recyclerView.setAdapter(adapter);
                                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, 2132017478);
                                    dialogBuilder.setCancelable(false);
                                    dialogBuilder.setView(2131492941);
                                    this.loadingDialog = dialogBuilder.create();
                                    ((RoomDetailViewModel) viewModel.getValue()).view = this;
                                    // The dialog is shown before the request is enqueued and,
                                    // being non-cancellable, stays up until one of the callbacks
                                    // dismisses it.
                                    try {
                                        AlertDialog appDialog = this.loadingDialog;
                                        if (appDialog != null) {
                                            appDialog.show();
                                        }
                                    } catch (Exception e) {
                                    }
                                    RoomDetailViewModel roomDetailViewModel = (RoomDetailViewModel) viewModel.getValue();
                                    // The static roomId is read at this moment, so the value set
                                    // or restored before this point decides which room is
                                    // requested.
                                    RoomDetailRequest request = new RoomDetailRequest(roomId);
                                    try {
                                        // Only an exception thrown while building or enqueuing the
                                        // call reaches the catch below; the call's own outcome
                                        // goes to RoomDetailCallback with index 0.
                                        roomDetailViewModel.apiService.getRoomDetail(request).enqueue(new RoomDetailCallback(roomDetailViewModel, 0));
                                    } catch (Exception e) {
                                        // The error goes through the view model's view, which was
                                        // set to this activity above, with code -1. A null
                                        // exception message becomes the text null before parsing.
                                        Object roomView = roomDetailViewModel.view;
                                        if (roomView != null) {
                                            ((BaseView) roomView).showError(JsonCatchParser.Companion.getApiErrorJsonData(String.valueOf(e.getMessage())), "-1");
                                        }
                                    }
                                    return;
                                }
                                // Reached when injectIfNeeded has not created the adapter, instead
                                // of leaving the list without one.
                                Intrinsics.throwUninitializedPropertyAccessException("facilityAdapter");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of the id held in missingId
        // makes the message readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
