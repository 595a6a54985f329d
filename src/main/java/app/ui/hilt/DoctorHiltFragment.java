/*
 * Doctor-screen layer over HiltBaseFragment with its own context wrapper, wrap flag and injection
 * flag. Its injectIfNeeded fetches the generated component as a DoctorFragmentInjector and puts a
 * new HomeCardAdapter into specialtyDoctorAdapter. Attach sets up the wrapper before injecting,
 * and the final getContext returns this class's wrapper rather than the base one.
 */
package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.meldetia.user.fragments.DoctorFragment;

import app.adapter.HomeCardAdapter;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.di2.SubComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class DoctorHiltFragment
extends HiltBaseFragment {
    public ContextWrapper doctorComponentContext;
    public boolean doctorContextNeedsWrap;
    public boolean doctorInjected = false;

    @Override
    public final Context getContext() {
        // Returns null only when detached with the wrap flag off; otherwise it returns the
        // wrapper, building it on demand if attach has not already done so.
        if (super.getContext() == null && !this.doctorContextNeedsWrap) {
            return null;
        }
        this.ensureComponentContext();
        return this.doctorComponentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        // The base onAttach(Activity) already calls the final injectIfNeeded below, so injection happens
        // inside super and the later call is a no-op.
        super.onAttach(activity);
        ContextWrapper context = this.doctorComponentContext;
        // Compares the activity behind the wrapper from an earlier attach with the new activity; a
        // first attach has no wrapper and always passes.
        boolean sameActivity = context == null || FragmentComponentManager.findActivity(context) == activity;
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
        // doctorInjected makes the calls from attach and create run setup only once, so the adapter is
        // not replaced on create.
        if (!this.doctorInjected) {
            this.doctorInjected = true;
            DoctorFragmentInjector injector = (DoctorFragmentInjector) this.generatedComponent();
            // This cast and the one above throw ClassCastException if the instance is not a
            // DoctorFragment or the component is not a DoctorFragmentInjector.
            DoctorFragment doctorFragment = (DoctorFragment) this;
            ((SubComponent) injector).getClass();
            // The adapter is set during attach, so it already exists when onCreate and view
            // creation run, because the fragment lifecycle calls those after attach.
            doctorFragment.specialtyDoctorAdapter = new HomeCardAdapter(8);
        }
    }

    public final void ensureComponentContext() {
        if (this.doctorComponentContext == null) {
            Context context = super.getContext();
            this.doctorComponentContext = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read once together with the wrapper, and later changes to the host
            // context do not update it.
            this.doctorContextNeedsWrap = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
