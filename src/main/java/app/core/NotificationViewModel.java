/*
 * Holds the activity view and APIServices for the notification screens and provides
 * handleBaseResponse, which NotificationCallback uses for replies with code "1000". The handler
 * reads the first entry of the error list: "1001" opens a retry dialog, and every other code,
 * including "10", goes to showError. An empty list shows the reply's own message and code, and a
 * null list shows nothing.
 */
package app.core;

import android.app.Application;

import com.meldetia.user.network.APIServices;
import com.meldetia.user.network.base.BaseError;
import com.meldetia.user.network.base.BaseResponse;

import java.util.List;

import androidx.lifecycle.ViewModel;
import app.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import views.BaseView;

public final class NotificationViewModel extends ViewModel {
  /**
   * Must also implement BaseView, since every handler casts it to that interface.
   */
  public BaseActivity view;
  public final APIServices apiService;

  public NotificationViewModel(Application app, APIServices apiService) {
    super();
    this.apiService = apiService;
  }

  public static final void handleBaseResponse(NotificationViewModel notificationViewModel, BaseResponse baseResponse) {
    try {
      List<BaseError> error = baseResponse.getError();
      if (error != null) {
        if (!error.isEmpty()) {
          BaseError baseError = error.get(0);
          if (Intrinsics.areEqual(baseError.getErrorCode(), "1001")) {
            BaseActivity baseActivity = notificationViewModel.view;
            if (baseActivity != null) {
              ((BaseView) baseActivity).showRetryDialog(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
              return;
            }
            return;
          }
          BaseActivity baseActivity = notificationViewModel.view;
          if (baseActivity != null) {
            ((BaseView) baseActivity).showError(String.valueOf(baseError.getErrorMessage()), String.valueOf(baseError.getErrorCode()));
            return;
          }
          return;
        }
        BaseActivity baseActivity = notificationViewModel.view;
        if (baseActivity != null) {
          ((BaseView) baseActivity).showError(String.valueOf(baseResponse.getResponseMessage()), String.valueOf(baseResponse.getResponseCode()));
        }
      }
    } catch (Exception e) {
      // Exceptions raised while reading the reply become a plain error with code "-1".
      BaseActivity baseActivity = notificationViewModel.view;
      if (baseActivity != null) {
        ((BaseView) baseActivity).showError(String.valueOf(e.getMessage()), "-1");
      }
    }
  }
}
