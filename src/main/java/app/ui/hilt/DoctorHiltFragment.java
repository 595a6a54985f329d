package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.meldetia.user.fragments.DoctorFragment;

import app.adapter.HomeCardAdapter;
import core.AppContextHolder;
import app.di2.SubComponent;
import helpers.AppHelpers;
import injection.ComponentManager;
import injection.InjectionContext;
import views.HostActivity;

/**
 * Adds the DoctorFragment injection pass and its adapter setup. Context and flag fields are
 * separate from the base class's.
 */
public abstract class DoctorHiltFragment
extends HiltBaseFragment {
    public InjectionContext componentContext3;
    public boolean contextNeedsWrap3;
    public boolean injected20 = false;

    @Override
    public final Context getContext() {
        // Null before attach unless a wrap was already requested, matching the base rule.
        if (super.getContext() == null && !this.contextNeedsWrap3) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext3;
    }

    @Override
    public final void onAttach2(Activity activity) {
        // The base onAttach2 already calls the final injectIfNeeded below, so injection happens
        // inside super and the later call is a no-op.
        super.onAttach2(activity);
        InjectionContext context = this.componentContext3;
        boolean bl = context == null || ComponentManager.findActivity(context) == activity;
        AppHelpers.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final void onCreate2(HostActivity host) {
        super.onCreate2(host);
        this.ensureComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new InjectionContext(inflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        // injected20 makes the calls from attach and create run setup only once, so the adapter is
        // not replaced on create.
        if (!this.injected20) {
            this.injected20 = true;
            DoctorFragmentInjector injector = (DoctorFragmentInjector) this.generatedComponent();
            // The cast throws unless this instance is a DoctorFragment.
            DoctorFragment doctorFragment = (DoctorFragment) this;
            ((SubComponent) injector).getClass();
            // A fresh adapter is assigned per fragment instance on its first injection.
            doctorFragment.specialtyDoctorAdapter = new HomeCardAdapter(8);
        }
    }

    public final void ensureComponentContext() {
        if (this.componentContext3 == null) {
            Context context = super.getContext();
            this.componentContext3 = new InjectionContext(context, this);
            this.contextNeedsWrap3 = AppContextHolder.needsContextWrap(super.getContext());
        }
    }
}
