/*
 * Account-screen layer over HiltBaseFragment that keeps its own context wrapper, wrap flag and
 * injection flag beside the base ones. Attach builds the wrapper once and then calls
 * injectIfNeeded, which looks up the generated component and casts it to AccountFragmentInjector.
 * The final getContext hands out this class's wrapper, so the base class's wrapper, which is also
 * built during the base attach, is not what callers receive.
 */
package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.meldetia.user.fragments.AccountFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class AccountHiltFragment
extends HiltBaseFragment {
    /**
     * Created from the host context on first need and then kept, so a later change of host does
     * not rebuild it.
     */
    public ContextWrapper accountComponentContext;
    public boolean accountContextNeedsWrap;
    public boolean accountInjected = false;

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the wrap flag is off; with the flag
        // on, the stored wrapper is still returned after detach.
        if (super.getContext() == null && !this.accountContextNeedsWrap) {
            return null;
        }
        this.ensureComponentContext();
        return this.accountComponentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        // The base onAttach(Activity) calls injectIfNeeded, which resolves to the final override below, so
        // the base version never runs for this class.
        super.onAttach(activity);
        ContextWrapper context = this.accountComponentContext;
        // The first attach passes because no wrapper exists yet. After that, the activity behind
        // the wrapper must match the new one, so attaching to activity B after A fails checkState
        // with IllegalStateException.
        boolean sameActivity = context == null || FragmentComponentManager.findActivity(context) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectIfNeeded();
    }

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
        // accountInjected makes the calls from attach and create inject only once.
        if (!this.accountInjected) {
            this.accountInjected = true;
            // The cast throws ClassCastException on the first attach if the component does not
            // implement AccountFragmentInjector.
            AccountFragmentInjector injector = (AccountFragmentInjector) this.generatedComponent();
            AccountFragment accountFragment = (AccountFragment) this;
            injector.getClass();
        }
    }

    public final void ensureComponentContext() {
        if (this.accountComponentContext == null) {
            Context context = super.getContext();
            this.accountComponentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.accountContextNeedsWrap = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
