/*
 * Sets up the process before any screen runs. It owns the component manager that builds the
 * SingletonComponent. In onCreate it injects itself, opens the language preferences and gives the
 * application context to AppContextHolder. The static localizeManager and AppContextHolder.context
 * are valid only after onCreate, which Android runs before any activity.
 */
package com.meldetia.user.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

import app.di2.SingletonComponent;
import core.AppContextHolder;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The Application: it creates the program's component graph (app.di2.SingletonComponent) the way
 * Hilt's generated application does, keeps the language preferences that BaseActivity reads before
 * any activity is created, and hands the application context to the session holder.
 */
public class MeldetiaCareApp extends Application implements GeneratedComponentManagerHolder {
    /**
     * Static, so BaseActivity and HeaderInterceptor can reach it without a context; null until
     * onCreate.
     */
    public static LocalizeManager localizeManager;

    /**
     * The supplier runs the first time generatedComponent is called, and the manager keeps that
     * one component for the life of the process.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> new SingletonComponent(new ApplicationContextModule(this)));

    @Override
    public ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((app.di2.ApplicationInjector) generatedComponent()).injectMeldetiaCareApp(this);
        localizeManager = new LocalizeManager(this);
        // Set here so that AppContextHolder.getPreferences and getUser work for every later
        // caller, including HeaderInterceptor.
        AppContextHolder.context = getApplicationContext();
        // What the manifest's FirebaseInitProvider does before this on a device (a no-op then);
        // Robolectric installs no content providers, and the login screen asks for the FCM token.
        FirebaseApp.initializeApp(this);
    }

    /** The saved UI language: key "language_key" ("en" or "my") in "meldetia_patient_language". */
    public static final class LocalizeManager {
        public final SharedPreferences preferences;

        LocalizeManager(Context context) {
            this.preferences = context.getSharedPreferences("meldetia_patient_language", Context.MODE_PRIVATE);
        }
    }
}
