/*
 * Holds a public change-password activity field that nothing here assigns and the API service,
 * which must be non-null; the application argument is accepted but not kept.
 */
package app.core;

import android.app.Application;

import com.meldetia.user.activities.ChangePasswordActivity;
import com.meldetia.user.network.APIServices;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordViewModel extends androidx.lifecycle.ViewModel {
    public ChangePasswordActivity activity;
    public final APIServices apiService;

    public ChangePasswordViewModel(Application application, APIServices apiService) {
        super();
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }
}
