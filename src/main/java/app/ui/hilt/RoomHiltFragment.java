/*
 * Room-screen layer over HiltBaseFragment that keeps a separate wrapper, wrap flag and injection
 * flag. Attach prepares the wrapper and then runs injectIfNeeded, which casts the generated
 * component to RoomFragmentInjector and puts a new HomeCardAdapter into the RoomFragment's
 * roomsAdapter. The final getContext returns this class's wrapper in place of the host context.
 */
package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.meldetia.user.fragments.RoomFragment;

import app.adapter.HomeCardAdapter;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.di2.SubComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class RoomHiltFragment
extends HiltBaseFragment {
    public ContextWrapper roomComponentContext;
    public boolean roomContextNeedsWrap;
    public boolean roomInjected = false;

    @Override
    public final Context getContext() {
        // With no host context, null comes back unless the wrap flag was set true when the wrapper
        // was built.
        if (super.getContext() == null && !this.roomContextNeedsWrap) {
            return null;
        }
        this.ensureComponentContext();
        return this.roomComponentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        // The base onAttach(Activity) already calls the final injectIfNeeded below, so this later call is a
        // no-op.
        super.onAttach(activity);
        ContextWrapper context = this.roomComponentContext;
        boolean sameActivity = context == null || FragmentComponentManager.findActivity(context) == activity;
        // Reattaching a retained instance to a second activity fails here, because the stored
        // wrapper still resolves to the first activity.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        // roomInjected makes the attach and create calls run setup only once, so the adapter is not
        // replaced.
        if (!this.roomInjected) {
            this.roomInjected = true;
            RoomFragmentInjector injector = (RoomFragmentInjector) this.generatedComponent();
            // Casting the instance to RoomFragment and the component to RoomFragmentInjector
            // throws ClassCastException on a mismatch, so the error appears at the first attach.
            RoomFragment roomFragment = (RoomFragment) this;
            ((SubComponent) injector).getClass();
            // Because it is set during attach, the adapter is present by the time onCreate and
            // view creation run.
            roomFragment.roomsAdapter = new HomeCardAdapter(7);
        }
    }

    public final void ensureComponentContext() {
        // The wrapper and the flag are fixed on the first call, and later calls return early
        // without re-reading the host context.
        if (this.roomComponentContext == null) {
            Context context = super.getContext();
            this.roomComponentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.roomContextNeedsWrap = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
