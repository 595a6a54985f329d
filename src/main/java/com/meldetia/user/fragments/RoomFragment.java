package com.meldetia.user.fragments;

import app.adapter.BaseListAdapter;
import app.adapter.HomeCardAdapter;

import app.core.RoomDetailCallback;
import app.core.RoomDetailViewModel;

import D1.w_2;

import K4.l_2;

import N2.u_2;

import X3.d_2;
import X3.e_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meldetia.user.R;
import com.meldetia.user.models.RoomRateVO;
import com.meldetia.user.network.base.BaseError;
import com.meldetia.user.network.response.RoomDetailResponse;
import com.meldetia.user.network.response.RoomResponse;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import dialogs.DialogBuilder;

import factories.FactoryProducer;

import functions.ProducerFunction;

import g.b_2;
import g.f_2;

import app.ui.hilt.RoomHiltFragment;

import app.ui.holders.PagerHolder;

import java.util.List;

import producers.OwnerProducer;

import views.BaseView;
import views.RoomDetailView;

/**
 * Shows the room list. RoomDetailViewModel reports room results and errors back to this fragment
 * as its view.
 */
public final class RoomFragment extends RoomHiltFragment implements RoomDetailView {
    public PagerHolder binding;
    public HomeCardAdapter roomsAdapter;
    public f_2 progressDialog = null;

    public final u_2 viewModel;

    public RoomFragment() {
        // View model scoped to this fragment, created lazily on first access
        d_2 ownerLazy = com.bumptech.glide.d_2.A(e_2.NONE, new OwnerProducer(16, new OwnerProducer(15, this)));
        this.viewModel = new u_2(l4.r_2.a(RoomDetailViewModel.class), new ProducerFunction(13, ownerLazy), new FactoryProducer(5, this, ownerLazy), new ProducerFunction(14, ownerLazy));
    }

    /**
     * Builds the view. roomsAdapter must already be set when this runs, or the null checks below
     * throw instead of returning a view.
     */
    @Override
    public final View V(LayoutInflater layoutInflater, ViewGroup container) {
        l4.i.e(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_room, container, false);
        RecyclerView recyclerView = (RecyclerView) l_2.j(view, R.id.rvRooms);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rvRooms)));
        }
        this.binding = new PagerHolder((ConstraintLayout) view, recyclerView);
        HomeCardAdapter homeCardAdapter = this.roomsAdapter;
        if (homeCardAdapter == null) {
            l4.i.h("roomsAdapter");
            throw null;
        }
        // The adapter gets this fragment as its owner before it is attached to the list.
        homeCardAdapter.owner = this;
        recyclerView.setHasFixedSize(true);
        HomeCardAdapter homeCardAdapter2 = this.roomsAdapter;
        if (homeCardAdapter2 == null) {
            l4.i.h("roomsAdapter");
            throw null;
        }
        recyclerView.setAdapter(homeCardAdapter2);
        // Non-cancelable progress dialog shown while rooms are loading
        Context context = k0();
        w_2 dialogBuilder = new w_2(context, 2132017478);
        b_2 alertParams = (b_2) dialogBuilder.k;
        alertParams.h = false;
        alertParams.o = null;
        alertParams.n = R.layout.common_progress_dialog;
        this.progressDialog = dialogBuilder.b();
        ((RoomDetailViewModel) this.viewModel.getValue()).view = this;
        PagerHolder pagerHolder = this.binding;
        l4.i.b(pagerHolder);
        return pagerHolder.container;
    }

    @Override
    public final void W() {
        this.M = true;
        // Drops the binding once the view is gone, so binding is non-null only between V and W.
        this.binding = null;
    }

    /**
     * Runs on every call, so each call shows the dialog again and sends a fresh room-list request.
     */
    @Override
    public final void c0() {
        this.M = true;
        try {
            f_2 dialog = this.progressDialog;
            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception unused) {
        }
        RoomDetailViewModel roomDetailViewModel = (RoomDetailViewModel) this.viewModel.getValue();
        try {
            roomDetailViewModel.apiServices.getRoomList().enqueue(new RoomDetailCallback(roomDetailViewModel, 1));
        } catch (Exception e) {
            Object baseView = roomDetailViewModel.view;
            if (baseView != null) {
                String errorMessage = String.valueOf(e.getMessage());
                ((BaseView) baseView).showMessage(JsonCatchParser.Companion.getApiErrorJsonData(errorMessage), "-1");
            }
        }
    }

    @Override
    public final void onError(BaseError baseError) {
        // The dialog is closed before the error is handled. An exception from dismiss is swallowed
        // so the error dialog still appears.
        try {
            f_2 dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception unused) {
        }
        showErrorDialog(baseError);
    }

    @Override
    public final void onRoomDetail(RoomDetailResponse response) {
    }

    @Override
    public final void onRoomList(RoomResponse response) {
        try {
            f_2 dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception unused) {
        }
        List<RoomRateVO> data = response.getData();
        // A response without data leaves the current list unchanged. The dialog is already closed
        // either way.
        if (data == null) {
            return;
        }
        BaseListAdapter baseListAdapter = this.roomsAdapter;
        if (baseListAdapter != null) {
            baseListAdapter.setItems(data);
        } else {
            l4.i.h("roomsAdapter");
            throw null;
        }
    }

    /**
     * The dialog title always comes from a string resource, whatever title is passed in.
     */
    @Override
    public final void showMessage(String message, String title) {
        l4.i.e(message, "message");
        try {
            f_2 dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception unused) {
        }
        // Failures while building or showing the alert are swallowed.
        try {
            DialogBuilder dialogBuilder = new DialogBuilder(k0(), 16);
            String dialogTitle = K(R.string.fui_error_dialog_button_positive);
            l4.i.d(dialogTitle, "getString(...)");
            dialogBuilder.showAlert(dialogTitle, message);
        } catch (Exception unused2) {
        }
    }

    /**
     * Always shows the generic network alert. Neither networkError nor title is displayed.
     */
    @Override
    public final void showNetworkError(String networkError, String title) {
        try {
            f_2 dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception unused) {
        }
        try {
            new DialogBuilder(k0(), 16).showNetworkAlert(j0());
        } catch (Exception unused2) {
        }
    }
}
