/*
 * Turns spinner selections on the sign-up screen into ids on the SignUpActivity: kind 0 stores the
 * NRC type code, 1 the state id, and any other kind the township id. Each kind indexes its
 * adapter's items by the selected position, so the adapter must be set and its items must match
 * the spinner's rows.
 */
package app.base;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.meldetia.user.activities.SignUpActivity;
import com.meldetia.user.models.NRCTypeVO;
import com.meldetia.user.models.StateVO;
import com.meldetia.user.models.TownshipVO;
import com.meldetia.user.network.request.TownshipByStateIDRequest;

import java.util.ArrayList;

import app.adapter.LookupArrayAdapter;
import app.core.SignUpViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpSpinnerListener implements AdapterView.OnItemSelectedListener {
  public final int kind;

  public final SignUpActivity activity;

  public SignUpSpinnerListener(SignUpActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  private void handleAdapterPrimary(AdapterView adapterView) {
  }

  private void handleAdapterSecondary(AdapterView adapterView) {
  }

  private void handleAdapterTertiary(AdapterView adapterView) {
  }

  @Override
  public void onItemSelected(AdapterView parent, View view, int position, long id) {
    switch (kind) {
      case 0: {
        SignUpActivity owner = activity;
        LookupArrayAdapter adapter = owner.nrcTypeAdapter;
        if (adapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("nrcTypeAdapter");
          throw null;
        }
        // The submit check compares this code with -1 to decide that no NRC type is chosen.
        owner.nrcTypeCode = ((NRCTypeVO) adapter.items.get(position)).getCode();
        break;
      }
      case 1: {
        SignUpActivity owner = activity;
        LookupArrayAdapter adapter = owner.stateAdapter;
        if (adapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("stateAdapter");
          throw null;
        }
        // The new state id is stored before the test, so the fetch below uses it. An id of -1
        // clears the township and shows an empty township list.
        if ((owner.stateId = ((StateVO) adapter.items.get(position)).getId()) == -1) {
          owner.townshipId = -1;
          owner.showTownships(new ArrayList<>());
        } else {
          try {
            Dialog loadingDialog = owner.loadingDialog;
            if (loadingDialog != null) {
              loadingDialog.show();
            }
          }
          catch (Exception e) {
          }
          ((SignUpViewModel) owner.viewModel.getValue()).fetchTownships(new TownshipByStateIDRequest(owner.stateId));
        }
        break;
      }
      default: {
        SignUpActivity owner = activity;
        LookupArrayAdapter adapter = owner.townshipAdapter;
        if (adapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("townshipAdapter");
          throw null;
        }
        owner.townshipId = ((TownshipVO) adapter.items.get(position)).getTownShipId();
        break;
      }
    }
  }

  @Override
  public void onNothingSelected(AdapterView parent) {
    // When the selection is cleared nothing changes, so the last stored ids stay.
    switch (kind) {
    }
  }
}
