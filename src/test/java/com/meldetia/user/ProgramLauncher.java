/*
 * Runs the app outside a test suite. main hands this class to JUnitCore so that the Robolectric
 * runner builds the Android environment. The one test then starts ApiStandIn, points the base URL
 * property at it, builds the splash and lets its delay pass. If LoginActivity follows, it waits
 * for that screen's preload. Each screen's visible texts are printed by walking its view tree.
 */
package com.meldetia.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldetia.user.activities.AppSplashActivity;
import com.meldetia.user.activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import apistub.ApiStandIn;

/**
 * Starts the program as the README's start command does (not a test; surefire does not pick it
 * up): the API stand-in on 127.0.0.1, then the launcher activity under Robolectric, and prints
 * what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramLauncher {

    public static void main(String[] args) {
        // Going through JUnitCore instead of calling launch() directly is what gets the @RunWith
        // Robolectric environment set up.
        Result result = JUnitCore.runClasses(ProgramLauncher.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // The exit status reports the run: 0 when launch() passed, 1 when it failed, with each
        // failure's trace printed first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() {
        // Port 0 lets the server take any free port; baseUrl() then carries the port it actually
        // got.
        ApiStandIn server = ApiStandIn.start(0);
        // Set before the splash is built, so the requests the app makes go to this server's
        // address.
        System.setProperty("meldetia.api.baseUrl", server.baseUrl());
        try {
            Activity splash = Robolectric.buildActivity(AppSplashActivity.class).setup().get();
            show(splash);
            // Three seconds of main-looper time let the splash's delay run out and start its next
            // screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent next = shadowOf(splash).getNextStartedActivity();
            System.out.println("next screen: " + (next == null ? "none" : next.getComponent().getShortClassName()));
            // The login screen is built only when the splash started LoginActivity, using the
            // splash's own intent.
            if (next != null && next.getComponent().getClassName().equals(LoginActivity.class.getName())) {
                LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
                // The login screen shows its banners once the feature preload has answered.
                StandIn.waitFor(() -> !login.progressDialog.isShowing());
                show(login);
                System.out.println("  (" + login.bannerAdapter.getCount() + " feature banners)");
            }
        } finally {
            // Stopping in finally frees the port even when a screen throws or the wait times out.
            server.stop();
        }
    }

    private static void show(Activity activity) {
        System.out.println("screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view hides its whole subtree, so the walk returns before looking at its
        // children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped so that only labels with content are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
