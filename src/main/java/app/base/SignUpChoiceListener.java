/*
 * Reacts to the camera and gallery options of the photo-source dialog: kind 0 records source 2 and
 * any other kind records source 1. It then starts picking and closes the dialog.
 */
package app.base;

import android.view.View;

import com.meldetia.user.activities.SignUpActivity;

import androidx.appcompat.app.AlertDialog;

public final class SignUpChoiceListener implements View.OnClickListener {
  public final AlertDialog dialog;

  public final int kind;

  public final SignUpActivity activity;

  public SignUpChoiceListener(SignUpActivity activity, AlertDialog dialog, int kind) {
    this.kind = kind;
    this.activity = activity;this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    SignUpActivity owner = activity;
    switch (kind) {
      case 0:
        // The source is stored before pickImage runs, and the dialog is closed after that call.
        owner.imageSource = 2;
        owner.pickImage();
        dialog.dismiss();
        break;
      default:
        owner.imageSource = 1;
        owner.pickImage();
        dialog.dismiss();
        break;
    }
  }
}
