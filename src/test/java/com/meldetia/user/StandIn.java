/*
 * JUnit rule giving each test its own ApiStandIn on a free port, with the "meldetia.api.baseUrl"
 * property set before the test and cleared after it. Its static helpers reach the app's own
 * APIServices through the component graph. They sign the seeded account in and store the user in
 * preferences the way login does. They also run the main looper until a condition holds, because
 * the app's HTTP answers are delivered there.
 */
package com.meldetia.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldetia.user.models.UserVO;
import com.meldetia.user.network.APIServices;
import com.meldetia.user.network.request.LoginRequest;
import com.meldetia.user.network.response.LoginResponse;
import com.meldetia.user.utils.MeldetiaCareApp;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import apistub.ApiStandIn;
import app.di2.SingletonComponent;
import core.AppContextHolder;

/**
 * Test rule: starts the API stand-in on a free port of 127.0.0.1 for each test and points the
 * app's base URL setting at it; waits for the app's calls to come back.
 */
public final class StandIn extends ExternalResource {
    /** The account that the stand-in's seed data holds. */
    public static final String PHONE = "09123456789";
    /**
     * Password of the seeded PHONE account; tests that change the password start from this value.
     */
    public static final String PASSWORD = "password1";

    public ApiStandIn server;

    @Override
    protected void before() {
        // Port 0 picks a free port, so each test's server is new and tests do not share server
        // state.
        server = ApiStandIn.start(0);
        System.setProperty("meldetia.api.baseUrl", server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
        // Clearing the property keeps a later test from inheriting a server that has already
        // stopped.
        System.clearProperty("meldetia.api.baseUrl");
    }

    /** The stand-in's URL of a file path that its answers name, such as "/static/qr/C000001.png". */
    public String url(String path) {
        return "http://127.0.0.1:" + server.port() + path;
    }

    /** The app's own APIServices, from its component graph. */
    public static APIServices api() {
        MeldetiaCareApp app = (MeldetiaCareApp) RuntimeEnvironment.getApplication();
        // The same provider the app uses, so tests exercise the app's configured client and base
        // URL rather than one of their own.
        return (APIServices) ((SingletonComponent) app.generatedComponent()).apiServicesProvider.get();
    }

    /** Logs the seeded account in through the app's API and stores the user as login does. */
    public UserVO signIn() throws IOException {
        // execute() runs the call on the test thread and waits for it; the body is used directly,
        // so a failed login ends the test with an exception.
        LoginResponse response = api().login(new LoginRequest("", PASSWORD, PHONE, "", "1")).execute().body();
        UserVO user = response.getData();
        // commit() writes at once, so screens built right after this read the signed-in user from
        // "login_user".
        AppContextHolder.getPreferences().edit().putString("login_user", new Gson().toJson(user)).commit();
        return user;
    }

    /** Signs in, then stores the user under a session id that the stand-in does not know. */
    public void signInWithUnknownSession(String sessionId) throws IOException {
        // Converting the user to a JSON tree replaces only sessionId and keeps every other stored
        // field as login left it.
        JsonObject user = new Gson().toJsonTree(signIn()).getAsJsonObject();
        user.addProperty("sessionId", sessionId);
        AppContextHolder.getPreferences().edit().putString("login_user", user.toString()).commit();
    }

    /** Runs the main looper until the condition holds (the app's HTTP calls answer on it). */
    public static void waitFor(BooleanSupplier condition) {
        // Ten-second deadline for the whole wait.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // idle() runs every callback already posted to the main looper, including HTTP answers
            // that arrived since the last pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Fails the test once the deadline passes with the condition still false.
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                // The short sleep gives the HTTP threads time to answer before the next idle pass.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
