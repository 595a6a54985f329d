/*
 * Starts the customer detail request and turns an error-bearing reply into one call on the
 * attached view. fetchCustomerDetail enqueues the request with a CustomerDetailCallback that holds
 * this model. The static handleLoginResponse routes a reply by the code of its first server error:
 * "1001" opens a retry dialog, "10" goes to showBaseError, and any other code goes to showError.
 * Every view call is skipped while view is null, so replies that arrive after the view is cleared
 * are dropped.
 */
package app.core;

import android.app.Application;

import com.meldetia.user.network.APIServices;
import com.meldetia.user.network.base.BaseError;
import com.meldetia.user.network.request.EmptyRequest;
import com.meldetia.user.network.response.LoginResponse;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import views.BaseView;
import views.CustomerDetailView;

/**
 * view is assigned from outside and is cast to BaseView and CustomerDetailView, so it must implement both.
 */
public final class CustomerDetailViewModel extends ViewModel {
  public Object view;
  /**
   * Final and set once in the constructor; the Application argument is not kept.
   */
  public final APIServices apiService;

  public CustomerDetailViewModel(Application app, APIServices apiService) {
    super();
    this.apiService = apiService;
  }

  /**
   * Only the first entry of the error list decides the outcome. A null list shows nothing at all,
   * while an empty list falls back to the reply's own responseMessage and responseCode.
   */
  public static final void handleLoginResponse(CustomerDetailViewModel customerDetailViewModel, LoginResponse loginResponse) {
    try {
      List<BaseError> error = loginResponse.getError();
      if (error != null) {
        if (!error.isEmpty()) {
          BaseError baseError = error.get(0);
          // Intrinsics.areEqual is a null-safe comparison, so a null error code matches neither
          // "1001" nor "10" and ends in showError.
          if (Intrinsics.areEqual(baseError.getErrorCode(), "1001")) {
            Object loginView = customerDetailViewModel.view;
            if (loginView != null) {
              ((BaseView) loginView).showRetryDialog(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
              return;
            }
            return;
          }else {
            if (Intrinsics.areEqual(baseError.getErrorCode(), "10")) {
              Object loginView = customerDetailViewModel.view;
              if (loginView != null) {
                ((CustomerDetailView) loginView).showBaseError(baseError);
                return;
              }
              return;
            }
          }

          Object loginView = customerDetailViewModel.view;
          if (loginView != null) {
            ((BaseView) loginView).showError(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
            return;
          }
          return;
        }
        Object loginView = customerDetailViewModel.view;
        if (loginView != null) {
          ((BaseView) loginView).showError(String.valueOf(loginResponse.getResponseMessage()), String.valueOf(loginResponse.getResponseCode()));
        }
      }
    } catch (Exception e) {
      // Any exception while reading the reply ends as a plain error with code "-1"; String.valueOf
      // turns a missing message into the text "null".
      Object loginView = customerDetailViewModel.view;
      if (loginView != null) {
        ((BaseView) loginView).showError(String.valueOf(e.getMessage()), "-1");
      }
    }
  }

  public final void fetchCustomerDetail() {
    try {
      // Mode 0 routes a successful reply to onCustomerDetail rather than onCustomerUpdate.
      this.apiService.getCustomerDetail(new EmptyRequest()).enqueue(new CustomerDetailCallback(this, 0));
    } catch (Exception e) {
      // Reached only if building or enqueueing the call throws; the message passes through
      // JsonCatchParser.getApiErrorJsonData before it is shown.
      Object loginView = this.view;
      if (loginView != null) {
        ((BaseView) loginView).showError(JsonCatchParser.Companion.getApiErrorJsonData(String.valueOf(e.getMessage())), "-1");
      }
    }
  }
}
