/*
 * Keeps the API service and the current view that RoomDetailCallback reads whenever a room result
 * arrives. The view is typed Object, and the callback casts it to BaseView or RoomDetailView.
 */
package app.core;

import android.app.Application;

import com.meldetia.user.network.APIServices;

import androidx.lifecycle.ViewModel;

/**
 * Holds the API service for the room list and room detail screens; view (a RoomDetailView) is
 * assigned by the screen and receives RoomDetailCallback's results.
 */
public final class RoomDetailViewModel extends ViewModel {
    public final APIServices apiService;
    public Object view;

    public RoomDetailViewModel(Application application, APIServices apiService) {
        this.apiService = apiService;
    }
}
