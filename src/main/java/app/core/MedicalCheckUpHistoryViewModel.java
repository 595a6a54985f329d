/*
 * Keeps the APIServices handle for the medical check-up history screen, together with a public
 * activity reference that callers assign after construction; it issues no requests itself.
 */
package app.core;

import android.app.Application;

import com.meldetia.user.activities.MedicalCheckUpHistoryActivity;
import com.meldetia.user.network.APIServices;

import androidx.lifecycle.ViewModel;

public final class MedicalCheckUpHistoryViewModel extends ViewModel {
  public MedicalCheckUpHistoryActivity medicalCheckUpHistoryActivity;
  public final APIServices apiService;

  public MedicalCheckUpHistoryViewModel(Application app, APIServices apiService) {
    super();
    this.apiService = apiService;
  }
}
