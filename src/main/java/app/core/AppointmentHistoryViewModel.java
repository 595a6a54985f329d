/*
 * Holds the API service, rejected at construction if null, and a public history activity field
 * that nothing here assigns; the application argument is accepted but not stored.
 */
package app.core;

import android.app.Application;

import com.meldetia.user.activities.AppointmentHistoryActivity;
import com.meldetia.user.network.APIServices;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentHistoryViewModel extends androidx.lifecycle.ViewModel {
    public final APIServices apiService;
    public AppointmentHistoryActivity activity;

    public AppointmentHistoryViewModel(Application application, APIServices apiService) {
        super();
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }
}
