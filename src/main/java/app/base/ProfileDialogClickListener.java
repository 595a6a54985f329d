/*
 * Handles the two options of the profile image chooser: it records on the activity where the image
 * comes from, calls pickImage and then dismisses the chooser dialog it was given.
 */
package app.base;

import android.view.View;

import com.meldetia.user.activities.MyProfileActivity;

import androidx.appcompat.app.AlertDialog;

public final class ProfileDialogClickListener implements View.OnClickListener {
    public final int index;
    public final MyProfileActivity activity;
    public final AlertDialog dialog;

    public ProfileDialogClickListener(MyProfileActivity myProfileActivity, AlertDialog dialog, int index) {
        this.index = index;
        this.activity = myProfileActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final MyProfileActivity myProfileActivity = this.activity;
        switch (this.index) {
            // ProfileClickListener binds index 0 to the camera option, so the camera maps to
            // imageSource 2 and the gallery, which is every other index, maps to 1.
            case 0:
                myProfileActivity.imageSource = 2;
                myProfileActivity.pickImage();
                this.dialog.dismiss();
                return;
            default:
                myProfileActivity.imageSource = 1;
                myProfileActivity.pickImage();
                this.dialog.dismiss();
                return;
        }
    }
}
