/*
 * Checks the program's start under Robolectric. One test takes APIServices from the Application's
 * generated SingletonComponent and has localizeManager read a language saved through the
 * Application's preferences. The other drives the splash on the main looper's clock and checks
 * that LoginActivity follows only after the splash's delay.
 */
package com.meldetia.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.meldetia.user.activities.AppSplashActivity;
import com.meldetia.user.activities.LoginActivity;
import com.meldetia.user.network.APIServices;
import com.meldetia.user.utils.MeldetiaCareApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.di2.SingletonComponent;

import static org.robolectric.Shadows.shadowOf;

/** The program's start: the Application's component graph, the saved language, the splash. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationBuildsItsComponentAndReadsTheSavedLanguage() {
        MeldetiaCareApp app = (MeldetiaCareApp) RuntimeEnvironment.getApplication();
        SingletonComponent component = (SingletonComponent) app.generatedComponent();
        APIServices api = (APIServices) component.apiServicesProvider.get();
        assertNotNull(api);
        // Two gets return the same instance, so the provider hands out one shared APIServices
        // rather than a new one per call.
        assertTrue(api == component.apiServicesProvider.get());

        // The value is written through the Application and read back through
        // localizeManager.preferences; "my" comes back, not the fallback "en", only if both use
        // the same "meldetia_patient_language" file, and commit() writes before the read.
        app.getSharedPreferences("meldetia_patient_language", Context.MODE_PRIVATE)
                .edit().putString("language_key", "my").commit();
        assertEquals("my", MeldetiaCareApp.localizeManager.preferences.getString("language_key", "en"));
    }

    @Test
    public void splashOpensLoginAfterItsDelayAndFinishes() {
        ActivityController<AppSplashActivity> controller = Robolectric.buildActivity(AppSplashActivity.class).setup();
        AppSplashActivity splash = controller.get();
        // After two seconds of main-looper time nothing has been started, so the splash waits
        // longer than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // Two more seconds, four in all, are enough: by then the splash has started LoginActivity
        // and is finishing itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
