/*
 * Holds the view and APIServices for the health package screens and provides handleBaseResponse,
 * which HealthPackageCallback calls when a reply's code is "1000". The handler routes on the first
 * entry of the reply's error list: "1001" opens a retry dialog, "10" goes to
 * HealthPackageView.showBaseError, and any other code goes to showError. An empty list shows the
 * reply's own message and code instead.
 */
package app.core;

import android.app.Application;

import com.meldetia.user.network.APIServices;
import com.meldetia.user.network.base.BaseError;
import com.meldetia.user.network.base.BaseResponse;

import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import views.BaseView;
import views.HealthPackageView;

public final class HealthPackageViewModel extends ViewModel {
  public final APIServices apiService;
  /**
   * Typed as Object but cast to both BaseView and HealthPackageView, so whatever is assigned must
   * implement both.
   */
  public Object view;

  public HealthPackageViewModel(Application app, APIServices apiService) {
    super();
    this.apiService = apiService;
  }

  public static final void handleBaseResponse(HealthPackageViewModel healthPackageViewModel, BaseResponse baseResponse) {
    try {
      List<BaseError> error = baseResponse.getError();
      // With a null error list, nothing is shown.
      if (error != null) {
        if (!error.isEmpty()) {
          BaseError baseError = error.get(0);
          if (Intrinsics.areEqual(baseError.getErrorCode(), "1001")) {
            Object healthPackageView = healthPackageViewModel.view;
            if (healthPackageView != null) {
              ((BaseView) healthPackageView).showRetryDialog(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
              return;
            }
            return;
          }
          if (Intrinsics.areEqual(baseError.getErrorCode(), "10")) {
            Object healthPackageView = healthPackageViewModel.view;
            if (healthPackageView != null) {
              ((HealthPackageView) healthPackageView).showBaseError(baseError);
              return;
            }
            return;
          }
          Object healthPackageView = healthPackageViewModel.view;
          if (healthPackageView != null) {
            ((BaseView) healthPackageView).showError(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
            return;
          }
          return;
        }
        Object healthPackageView = healthPackageViewModel.view;
        if (healthPackageView != null) {
          ((BaseView) healthPackageView).showError(String.valueOf(baseResponse.getResponseMessage()), String.valueOf(baseResponse.getResponseCode()));
        }
      }
    } catch (Exception e) {
      // An exception while reading the reply is reported as a plain error with code "-1" and the
      // exception message.
      Object healthPackageView = healthPackageViewModel.view;
      if (healthPackageView != null) {
        ((BaseView) healthPackageView).showError(String.valueOf(e.getMessage()), "-1");
      }
    }
  }
}
