/*
 * Runnable for the splash screen. run casts owner to an Activity and does nothing if that activity
 * is finishing or destroyed; otherwise it starts the login activity and closes the owner.
 */
package actions;

import android.app.Activity;
import android.content.Intent;

import com.meldetia.user.activities.LoginActivity;

/**
 * Delayed actions; {@code id} 23 ends the splash screen: it opens the login screen (which goes on
 * to the main screen when a session exists) and finishes the splash.
 */
public final class SplashDelayedAction implements Runnable {
    public final int id;
    public final Object owner;

    public SplashDelayedAction(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public void run() {
        // An owner that is not an Activity fails here with a ClassCastException.
        Activity activity = (Activity) this.owner;
        // The splash may already be gone (e.g. Back during the delay).
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.startActivity(new Intent(activity, LoginActivity.class));
        // Finishing after the start removes the splash from the back stack, so Back from the login
        // screen does not return to it.
        activity.finish();
    }
}
