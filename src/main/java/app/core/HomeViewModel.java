/*
 * Keeps the APIServices handle for the home screen and a public HomeFragment reference that
 * callers assign after construction; it sends no requests itself.
 */
package app.core;

import android.app.Application;

import com.meldetia.user.fragments.HomeFragment;
import com.meldetia.user.network.APIServices;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel extends ViewModel {
  public HomeFragment homeFragment;
  public final APIServices apiService;

  public HomeViewModel(Application app, APIServices apiService) {
    super();
    this.apiService = apiService;
  }
}
