/*
 * Fragment base that owns a lazily created FragmentComponentManager and a context wrapper tied to
 * it. Attach builds the wrapper first and then calls injectIfNeeded, which each subclass here
 * overrides with its own flag; that call asks generatedComponent, which goes through
 * componentManager, created at most once under componentLock. getDefaultViewModelProviderFactory
 * swaps in a factory for injected view models, and showErrorDialog builds a non-cancelable
 * two-button dialog from a BaseError, rendering markup as HTML.
 */
package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.meldetia.user.network.base.BaseError;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import kotlin.jvm.internal.Intrinsics;
import app.base.ActionClickListener;
import app.base.DismissDialogClickListener;

/**
 * Base for fragments whose dependencies come from a lazily built component and whose context is
 * handed out wrapped in a FragmentComponentManager context wrapper.
 */
public class HiltBaseFragment
extends Fragment
implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so that a manager created under the lock is seen fully built by threads
     * that read it without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper after the host context becomes null.
     */
    public boolean contextNeedsWrap;
    public boolean injected = false;

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextNeedsWrap) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // checkState throws IllegalStateException when an earlier wrapper belongs to a different
        // activity than the one now attaching; a null wrapper means this is the first attach.
        boolean sameActivity = context == null || FragmentComponentManager.findActivity(context) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a context wrapper bound to this fragment, so views
        // inflated through it resolve against this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The component is created on its first request, normally the injectIfNeeded call made
        // during attach.
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: the unlocked test skips the lock once the manager exists, and the second
        // test inside the lock stops two first callers from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        // Built once, so later calls, including those from getContext, reuse the first wrapper and
        // flag even if the host context has changed.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextNeedsWrap = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Wraps the default factory so that injected view models can be created.
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the component lookup, so a failing cast still leaves it true
            // and later attach calls do not retry.
            this.injected = true;
            ((BaseFragmentInjector) this.generatedComponent()).getClass();
        }
    }

    public final void showErrorDialog(BaseError error) {
        Context context = this.requireContext();
        // String.valueOf turns a null message into the text "null" instead of throwing.
        String message = String.valueOf(error.getErrorMessage());
        // Inflated without a parent and then set as the dialog's view, so findViewById on it
        // reaches the message view.
        View view = LayoutInflater.from(context).inflate(2131492942, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setView(view);
        AlertDialog dialog = dialogBuilder.create();
        Window window = dialog.getWindow();
        // Intrinsics.checkNotNull throws NullPointerException if the dialog has no window, before
        // any styling is applied.
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(context.getColor(android.R.color.transparent)));
        Window layoutWindow = dialog.getWindow();
        Intrinsics.checkNotNull(layoutWindow);
        // -1 and -2 are MATCH_PARENT for the width and WRAP_CONTENT for the height.
        layoutWindow.setLayout(-1, -2);
        dialog.show();
        TextView messageView = (AppCompatTextView) view.findViewById(2131297082);
        // Messages that carry markup are rendered as HTML.
        if (!message.contains("<") && !message.contains("</")) {
            messageView.setText(message);
        } else {
            // Any '<', for example in "a < b", sends the text through Html.fromHtml with mode 0,
            // the legacy mode.
            messageView.setText(Html.fromHtml(message, 0));
        }
        // Back presses and outside taps no longer cancel the dialog, so closing is left to code
        // such as the button listeners set next.
        dialog.setCancelable(false);
        // The button lookups come after show() because the dialog's own findViewById finds them
        // only once its content is installed.
        dialog.show();
        ((MaterialButton) dialog.findViewById(2131296384)).setOnClickListener(new ActionClickListener(dialog, this, error, 2));
        ((MaterialButton) dialog.findViewById(2131296382)).setOnClickListener(new DismissDialogClickListener(dialog, 5));
    }
}
