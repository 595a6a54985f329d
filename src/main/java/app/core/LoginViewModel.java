/*
 * Keeps the APIServices handle and a public LoginActivity reference that callers set after
 * construction; no requests or reply handling live here.
 */
package app.core;

import android.app.Application;

import com.meldetia.user.activities.LoginActivity;
import com.meldetia.user.network.APIServices;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel extends ViewModel {
  public LoginActivity loginActivity;
  public final APIServices apiService;

  public LoginViewModel(Application app, APIServices apiService) {
    super();
    this.apiService = apiService;
  }
}
