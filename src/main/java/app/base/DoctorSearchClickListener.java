/*
 * Handles clicks on the doctor search screen, chosen by kind: 0 closes the screen, 1 runs a
 * search, and any other value opens the speciality list. The search reads the activity's current
 * speciality id and the typed text at the moment of the click.
 */
package app.base;

import android.app.Dialog;
import android.view.View;

import com.meldetia.user.activities.DoctorSearchActivity;
import com.meldetia.user.network.request.SpecialtyDoctorRequest;

import app.core.SpecialtyViewModel;

public final class DoctorSearchClickListener implements View.OnClickListener {
  public final int kind;

  public final DoctorSearchActivity activity;

  public DoctorSearchClickListener(DoctorSearchActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    DoctorSearchActivity owner = activity;
    switch (kind) {
      case 0:
        owner.finish();
        break;
      case 1:
        // If the progress dialog fails to show, the error is swallowed so the search request is
        // still sent.
        try {
          Dialog progressDialog = owner.progressDialog;
          if (progressDialog != null) {
            progressDialog.show();
          }
        }
        catch (Exception e) {
        }
        ((SpecialtyViewModel) owner.viewModel.getValue()).fetchSpecialtyDoctors(new SpecialtyDoctorRequest(2, 1, owner.specialtyId, String.valueOf(owner.getBinding().searchInput.getText())));
        break;
      default:
        // Opens the searchable speciality list. Before the categories have loaded there is no
        // dialog, and the click does nothing.
        if (owner.spinnerDialog != null) {
          owner.spinnerDialog.showSpinerDialog();
        }
        break;
    }
  }
}
