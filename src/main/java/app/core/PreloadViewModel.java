/*
 * Starts the feature preload request and reports failures thrown before the call is queued to the
 * view.
 */
package app.core;

import android.app.Application;

import com.meldetia.user.network.APIServices;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import androidx.lifecycle.ViewModel;
import app.network.callback.ApiResponseHandler;
import views.BaseView;

public final class PreloadViewModel extends ViewModel {
    public final APIServices apiService;
    public Object view;

    public PreloadViewModel(Application application, APIServices apiService) {
        this.apiService = apiService;
    }

    public final void preloadFeatures() {
        try {
            // The result is handled by ApiResponseHandler with type 6 and this model; only
            // exceptions thrown while creating or enqueueing the call are shown here, passed
            // through getApiErrorJsonData with code "-1".
            this.apiService.preloadFeature().enqueue(new ApiResponseHandler(6, this));
        } catch (Exception e) {
            if (this.view != null) {
                ((BaseView) this.view).showError(JsonCatchParser.Companion.getApiErrorJsonData(String.valueOf(e.getMessage())), "-1");
            }
        }
    }
}
