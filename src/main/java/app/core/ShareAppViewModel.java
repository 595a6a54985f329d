/*
 * Carries the injected API service and a settable ShareAppActivity reference. Nothing here makes a
 * request, and nothing here ever clears activity.
 */
package app.core;

import android.app.Application;

import com.meldetia.user.activities.ShareAppActivity;
import com.meldetia.user.network.APIServices;

import androidx.lifecycle.ViewModel;

/**
 * Holds the API service for the share-app screen; activity is assigned from outside and receives
 * ApiResponseHandler's results (type 11).
 */
public final class ShareAppViewModel extends ViewModel {
    public final APIServices apiService;
    public ShareAppActivity activity;

    public ShareAppViewModel(Application application, APIServices apiService) {
        this.apiService = apiService;
    }
}
