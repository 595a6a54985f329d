package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.meldetia.user.fragments.AccountFragment;

import core.AppContextHolder;
import helpers.AppHelpers;
import injection.ComponentManager;
import injection.InjectionContext;
import views.HostActivity;

/**
 * Adds an AccountFragment injection pass. It keeps its own context and flag fields, apart from the
 * base class's.
 */
public abstract class AccountHiltFragment
extends HiltBaseFragment {
    public InjectionContext componentContext2;
    public boolean contextNeedsWrap2;
    public boolean injected19 = false;

    @Override
    public final Context getContext() {
        // Same rule as the base: null before attach unless a wrap was already requested.
        if (super.getContext() == null && !this.contextNeedsWrap2) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext2;
    }

    @Override
    public final void onAttach2(Activity activity) {
        // The base onAttach2 calls injectIfNeeded, which resolves to the final override below, so
        // the base version never runs for this class.
        super.onAttach2(activity);
        InjectionContext context = this.componentContext2;
        boolean bl = context == null || ComponentManager.findActivity(context) == activity;
        AppHelpers.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public void onCreate2(HostActivity host) {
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
        // injected19 makes the calls from attach and create inject only once.
        if (!this.injected19) {
            this.injected19 = true;
            AccountFragmentInjector injector = (AccountFragmentInjector) this.generatedComponent();
            // The cast throws ClassCastException unless this instance is an AccountFragment.
            AccountFragment accountFragment = (AccountFragment) this;
            injector.getClass();
        }
    }

    public final void ensureComponentContext() {
        // Created once and kept; a later host context does not replace it.
        if (this.componentContext2 == null) {
            Context context = super.getContext();
            this.componentContext2 = new InjectionContext(context, this);
            this.contextNeedsWrap2 = AppContextHolder.needsContextWrap(super.getContext());
        }
    }
}
