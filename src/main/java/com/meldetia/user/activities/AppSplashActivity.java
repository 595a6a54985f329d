/*
 * Shows the splash layout, pads its root at top and bottom, and schedules a SplashDelayedAction on
 * a Handler bound to the main thread's looper three seconds later. onDestroy clears that Handler's
 * queue so the action does not fire once the screen is destroyed.
 */
package com.meldetia.user.activities;

import actions.SplashDelayedAction;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.holders.AppSplashBinding;

import app.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("CustomSplashScreen")
public final class AppSplashActivity extends BaseActivity {
    public AppSplashBinding binding;
    public Handler handler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent and not attached, so setContentView below is what makes this
        // root the window content.
        View view = inflater.inflate(2131492916, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        ConstraintLayout root = (ConstraintLayout) view;
        this.binding = new AppSplashBinding(root);
        setContentView(root);
        AppSplashBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        topAndBottomPadding(current.rootLayout);
        // onCreate runs on the main thread, so this is the main looper; checkNotNull throws if the
        // thread had none.
        Looper looper = Looper.myLooper();
        Intrinsics.checkNotNull(looper);
        // Runs the splash action after a delay of three seconds, unless the screen is gone by then.
        this.handler = new Handler(looper);
        this.handler.postDelayed(new SplashDelayedAction(23, this), 3000L);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message of this Handler, including the
        // delayed splash action.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
