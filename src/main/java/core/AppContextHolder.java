/*
 * A static access point for the application context and the stored signed-in user. Every getUser
 * call reads and parses the JSON again, so there is no cached copy to refresh.
 */
package core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.meldetia.user.models.UserVO;

/**
 * The application context and the signed-in user. The user is stored as Gson JSON under
 * "login_user" in the app's private preferences file; a user whose sessionId is "" is signed out.
 */
public final class AppContextHolder {
    /** Set by MeldetiaCareApp.onCreate. */
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    private AppContextHolder() {
    }

    /**
     * Needs context, which MeldetiaCareApp.onCreate sets first.
     */
    public static SharedPreferences getPreferences() {
        return context.getSharedPreferences("jiv@k@C@rE!^&*", Context.MODE_PRIVATE);
    }

    /** The stored user, or a new (signed-out) UserVO when none is stored. */
    public static UserVO getUser() {
        String json = getPreferences().getString("login_user", null);
        // Never returns null: when there is no entry, or the JSON maps to null, a new UserVO is
        // returned.
        UserVO user = json == null ? null : new Gson().fromJson(json, UserVO.class);
        return user != null ? user : new UserVO();
    }
}
