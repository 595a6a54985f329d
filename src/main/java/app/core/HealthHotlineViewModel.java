/*
 * Keeps the API service and a reference to the hotline activity for that screen; it makes no
 * requests and does not keep the Application argument.
 */
package app.core;

import android.app.Application;

import com.meldetia.user.activities.HealthHotlineActivity;
import com.meldetia.user.network.APIServices;

import androidx.lifecycle.ViewModel;

public final class HealthHotlineViewModel extends ViewModel {
    public final APIServices apiService;
    public HealthHotlineActivity activity;

    public HealthHotlineViewModel(Application application, APIServices apiService) {
        this.apiService = apiService;
    }
}
