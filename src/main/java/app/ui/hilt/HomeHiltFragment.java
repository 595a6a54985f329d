/*
 * Home-screen layer over HiltBaseFragment with its own context wrapper, wrap flag and injection
 * flag; the final getContext returns this wrapper, not the base one. Attach builds the wrapper,
 * then injectIfNeeded fetches the component as a HomeFragmentInjector. It then gives the
 * HomeFragment three new HomeCardAdapter instances, one per list field, each built with a
 * different int argument.
 */
package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.meldetia.user.fragments.HomeFragment;

import app.adapter.HomeCardAdapter;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.di2.SubComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class HomeHiltFragment
extends HiltBaseFragment {
    public ContextWrapper homeComponentContext;
    public boolean homeContextNeedsWrap;
    public boolean homeInjected = false;

    @Override
    public final Context getContext() {
        // Returns null only when detached with homeContextNeedsWrap false; the flag starts false,
        // so a call before attach returns null.
        if (super.getContext() == null && !this.homeContextNeedsWrap) {
            return null;
        }
        this.ensureComponentContext();
        return this.homeComponentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        // The base onAttach(Activity) already calls the final injectIfNeeded below, so this later call is a
        // no-op.
        super.onAttach(activity);
        ContextWrapper context = this.homeComponentContext;
        boolean sameActivity = context == null || FragmentComponentManager.findActivity(context) == activity;
        // Attaching to an activity other than the one behind the existing wrapper throws
        // IllegalStateException; the first attach has no wrapper yet.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectIfNeeded();
    }

    /**
     * Not final here, so a subclass that overrides onAttach(Context) must call super to keep this step.
     */
    @Override
    public void onAttach(Context context) {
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
        // homeInjected makes the attach and create calls assign the adapters only once.
        if (!this.homeInjected) {
            this.homeInjected = true;
            HomeFragmentInjector injector = (HomeFragmentInjector) this.generatedComponent();
            // Both casts throw ClassCastException when the instance is not a HomeFragment or the
            // component is not a HomeFragmentInjector.
            HomeFragment homeFragment = (HomeFragment) this;
            ((SubComponent) injector).getClass();
            // These fields are assigned at attach time, before onCreate and view creation, so code
            // in later lifecycle steps sees all three set.
            homeFragment.medicalPackageAdapter = new HomeCardAdapter(4);
            homeFragment.roomRateAdapter = new HomeCardAdapter(6);
            homeFragment.doctorScheduleAdapter = new HomeCardAdapter(0);
        }
    }

    public final void ensureComponentContext() {
        if (this.homeComponentContext == null) {
            Context context = super.getContext();
            this.homeComponentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Sampled once together with the wrapper; it does not track later changes to the host
            // context.
            this.homeContextNeedsWrap = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
