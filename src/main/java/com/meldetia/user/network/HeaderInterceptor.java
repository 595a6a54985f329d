/*
 * An OkHttp interceptor that rebuilds each outgoing request with the session and language headers
 * before passing it down the chain.
 */
package com.meldetia.user.network;

import com.meldetia.user.utils.MeldetiaCareApp;

import java.io.IOException;

import core.AppContextHolder;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the signed-in user's session and the chosen UI language to every request: header
 * "sessionId" (left out while signed out, i.e. sessionId "") and header "language" ("en" or "my").
 */
public final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // The user is read from preferences on every request, so a sign-in or sign-out applies to
        // the next call.
        String sessionId = AppContextHolder.getUser().getSessionId();
        if (sessionId != null && !sessionId.equals("")) {
            builder.header("sessionId", sessionId);
        }
        // header replaces any value already set; this line needs MeldetiaCareApp.onCreate to have
        // run, and it falls back to "en" when no language is saved.
        builder.header("language", MeldetiaCareApp.localizeManager.preferences.getString("language_key", "en"));
        return chain.proceed(builder.build());
    }
}
