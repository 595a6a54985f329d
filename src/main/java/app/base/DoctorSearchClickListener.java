package app.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.meldetia.user.activities.DoctorSearchActivity;
import com.meldetia.user.network.request.SpecialtyDoctorRequest;

import app.core.SpecialtyViewModel;
import app.listdialog.ListDialogClickListener;
import app.listdialog.ListDialogState;
import app.listener.ItemClickListener;

/**
 * Handles doctor search clicks by kind: 0 closes the screen, 1 runs the search, anything else
 * opens the searchable list dialog.
 */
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
        // A failure to show the progress dialog is ignored so the search still starts. The box
        // text is sent as typed, so an empty box still sends a request.
        try {
          Dialog progressDialog = owner.progressDialog;
          if (progressDialog != null) {
            progressDialog.show();
          }
        }
        catch (Exception e) {
        }
        ((SpecialtyViewModel) owner.viewModel.getValue()).fetchSpecialtyDoctors(new SpecialtyDoctorRequest(2, 1, owner.specialtyId, String.valueOf(((TextInputEditText) owner.getBinding().searchInput).getText())));
        break;
      default:
        ListDialogState state = owner.listDialogState;
        // With no list dialog state, the click does nothing.
        if (state != null) {
          Activity host;
          AlertDialog.Builder builder = new AlertDialog.Builder(host = state.activity);
          View dialogView = host.getLayoutInflater().inflate(2131492940, null);
          TextView closeText = (TextView) dialogView.findViewById(2131296412);
          TextView titleText = (TextView) dialogView.findViewById(2131296905);
          closeText.setText("Close");
          titleText.setText(state.title);
          ListView listView = (ListView) dialogView.findViewById(2131296686);
          EditText searchText = (EditText) dialogView.findViewById(2131296871);
          ArrayAdapter adapter = new ArrayAdapter<>(host, 2131492954, state.items);
          listView.setAdapter(adapter);
          // The built dialog is kept in state.dialog, which is then configured and shown. Its open
          // animation is turned off.
          builder.setView(dialogView);
          (state.dialog = builder.create()).getWindow().getAttributes().windowAnimations = 0;
          listView.setOnItemClickListener(new ItemClickListener(1, state));
          // The search box gets a FilterTextWatcher over the same adapter that lists state.items.
          searchText.addTextChangedListener(new FilterTextWatcher(adapter, searchText, 2));
          closeText.setOnClickListener(new ListDialogClickListener(0, state));
          // Back press and touch outside both follow state.cancelable.
          state.dialog.setCancelable(state.cancelable);
          state.dialog.setCanceledOnTouchOutside(state.cancelable);
          state.dialog.show();
        }
        break;
    }
  }
}
