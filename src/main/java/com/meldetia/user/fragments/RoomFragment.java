/*
 * Loads the room list from the server and shows it in a RecyclerView, with a blocking progress
 * dialog while a request is running. onCreateView builds the binding, connects the roomsAdapter
 * supplied from outside to the RecyclerView, creates the dialog and registers the fragment as the
 * view model's view. onResume shows the dialog and starts a fresh room-list request through the
 * view model's API service. Results come back through the RoomDetailView methods; onRoomList,
 * onError, showError and showRetryDialog each dismiss the dialog before acting. onDestroyView
 * undoes the view-side setup.
 */
package com.meldetia.user.fragments;

import app.adapter.BaseListAdapter;
import app.adapter.HomeCardAdapter;

import app.core.RoomDetailCallback;
import app.core.RoomDetailViewModel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.meldetia.user.R;
import com.meldetia.user.models.RoomRateVO;
import com.meldetia.user.network.base.BaseError;
import com.meldetia.user.network.response.RoomDetailResponse;
import com.meldetia.user.network.response.RoomResponse;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import alerts.AlertHelper;

import app.ui.hilt.RoomHiltFragment;

import app.ui.holders.PagerHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import views.BaseView;
import views.RoomDetailView;

public final class RoomFragment extends RoomHiltFragment implements RoomDetailView {
    public PagerHolder binding;
    /**
     * Must be assigned before onCreateView runs. onCreateView and onRoomList throw
     * UninitializedPropertyAccessException while it is null.
     */
    public HomeCardAdapter roomsAdapter;
    /**
     * Stays null until the first onCreateView, which is why every use checks it for null first.
     */
    public AlertDialog progressDialog = null;

    public final ViewModelLazy viewModel;

    public RoomFragment() {
        // View model scoped to this fragment, created lazily on first access
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RoomDetailViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Fails fast with an exception naming the inflater parameter when it is null.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_room, container, false);
        // Searches the inflated tree for the list view and yields null if the layout has no view
        // with that id.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvRooms);
        if (recyclerView == null) {
            // getResourceName returns a package:type/entry name, so the message reads like
            // "Missing required view with ID: com.meldetia.user:id/rvRooms".
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rvRooms)));
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        this.binding = new PagerHolder((ConstraintLayout) view, recyclerView);
        HomeCardAdapter adapter = this.roomsAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomsAdapter");
            throw null;
        }
        // Registers this fragment as the adapter's listener, so the adapter's events reach this
        // fragment.
        adapter.listener = this;
        // Tells the RecyclerView that content changes do not alter its own size, so it can skip a
        // full relayout when items change.
        recyclerView.setHasFixedSize(true);
        HomeCardAdapter listAdapter = this.roomsAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomsAdapter");
            throw null;
        }
        recyclerView.setAdapter(listAdapter);
        // Non-cancelable progress dialog shown while rooms are loading
        Context context = requireContext();
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context, 2132017478);
        // Back presses and outside taps cannot close the dialog; only the dismiss calls in this
        // class close it.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setView(R.layout.common_progress_dialog);
        // The dialog is only created here. onResume shows it, so it appears on each resume, not
        // just once.
        this.progressDialog = dialogBuilder.create();
        ((RoomDetailViewModel) this.viewModel.getValue()).view = this;
        // By now the view model holds this fragment as its view. binding was assigned a few lines
        // above, so this null check cannot fail on this path.
        PagerHolder pagerHolder = this.binding;
        Intrinsics.checkNotNull(pagerHolder);
        return pagerHolder.container;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is gone, so binding is non-null only between onCreateView
        // and onDestroyView, closes the dialog and detaches this fragment from the view model until
        // onCreateView runs again.
        this.binding = null;
        // Any exception from dismissing is dropped so teardown still reaches the line that
        // detaches the fragment from the view model.
        try {
            AlertDialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception unused) {
        }
        ((RoomDetailViewModel) this.viewModel.getValue()).view = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The dialog is shown before the request starts, so it covers the list until one of the
        // result callbacks dismisses it.
        try {
            AlertDialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception unused) {
        }
        RoomDetailViewModel roomDetailViewModel = (RoomDetailViewModel) this.viewModel.getValue();
        try {
            // A new Call is built and queued asynchronously on every resume, so coming back to
            // this screen reloads the list.
            roomDetailViewModel.apiService.getRoomList().enqueue(new RoomDetailCallback(roomDetailViewModel, 1));
        } catch (Exception e) {
            // Reached only when building or queueing the call throws synchronously. The error then
            // goes through the same showError path that the view model uses, with "-1" as the
            // title.
            Object screen = roomDetailViewModel.view;
            if (screen != null) {
                // String.valueOf turns a null exception message into the text "null" rather than
                // passing null on.
                String errorMessage = String.valueOf(e.getMessage());
                ((BaseView) screen).showError(JsonCatchParser.Companion.getApiErrorJsonData(errorMessage), "-1");
            }
        }
    }

    @Override
    public final void onError(BaseError baseError) {
        try {
            AlertDialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception unused) {
        }
        // The dialog is closed first so the error dialog is not hidden behind the non-cancelable
        // progress dialog.
        showErrorDialog(baseError);
    }

    @Override
    public final void onRoomDetail(RoomDetailResponse response) {
    }

    @Override
    public final void onRoomList(RoomResponse response) {
        try {
            AlertDialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception unused) {
        }
        // A null data list returns without touching the adapter, so the rows from the previous
        // load stay visible.
        List<RoomRateVO> data = response.getData();
        if (data == null) {
            return;
        }
        // Read through its BaseListAdapter supertype; setItems receives the response list as is.
        BaseListAdapter baseListAdapter = this.roomsAdapter;
        if (baseListAdapter != null) {
            baseListAdapter.setItems(data);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("roomsAdapter");
            throw null;
        }
    }

    @Override
    public final void showError(String message, String title) {
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            AlertDialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception unused) {
        }
        try {
            // requireContext throws IllegalStateException when the fragment is not attached. The
            // catch then drops it, and no message is shown.
            AlertHelper alertHelper = new AlertHelper(requireContext());
            // The dialog title is taken from a string resource, and the message text comes from
            // the caller.
            String dialogTitle = getString(R.string.fui_error_dialog_button_positive);
            Intrinsics.checkNotNullExpressionValue(dialogTitle, "getString(...)");
            alertHelper.showMessage(dialogTitle, message);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void showRetryDialog(String networkError, String title) {
        try {
            AlertDialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception unused) {
        }
        try {
            // Both requireContext and requireActivity need an attached fragment. Any failure is
            // swallowed, so a detached fragment shows no retry dialog.
            new AlertHelper(requireContext()).showRetry(requireActivity());
        } catch (Exception unused) {
        }
    }
}
