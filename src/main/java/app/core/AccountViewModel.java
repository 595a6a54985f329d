/*
 * Holds the API service, rejected at construction if null, and a public fragment field that
 * nothing here assigns; the application argument is accepted but not stored.
 */
package app.core;

import android.app.Application;

import com.meldetia.user.fragments.AccountFragment;
import com.meldetia.user.network.APIServices;

import kotlin.jvm.internal.Intrinsics;

public final class AccountViewModel extends androidx.lifecycle.ViewModel {
    public final APIServices apiService;
    public AccountFragment accountFragment;

    public AccountViewModel(Application application, APIServices apiService) {
        super();
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }
}
