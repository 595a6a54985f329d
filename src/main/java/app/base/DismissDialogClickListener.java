package app.base;

import android.view.View;

import com.meldetia.user.activities.AppointmentDetailActivity;
import com.meldetia.user.activities.HealthHotlineActivity;
import com.meldetia.user.activities.MyProfileActivity;
import com.meldetia.user.activities.SignUpActivity;

import g.f_2;

/**
 * Every actionId only dismisses the dialog. The id separates callers but never changes behaviour.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final f_2 dialog;

    public DismissDialogClickListener(f_2 dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override public void onClick(View v) {
        f_2 dialog = this.dialog;
        switch (this.actionId) {
            case 0: {
                int i = AppointmentDetailActivity.appointmentId;
                dialog.dismiss();
                return;
            }
            case 1: {
                int i2 = HealthHotlineActivity.defaultId;
                dialog.dismiss();
                return;
            }
            case 2: {
                int i4 = MyProfileActivity.MAX_IMAGE_SIZE_PLACEHOLDER;
                dialog.dismiss();
                return;
            }
            case 3: {
                int i3 = SignUpActivity.DEFAULT_POSITION;
                dialog.dismiss();
                return;
            }
            case 4: {
                dialog.dismiss();
                return;
            }
            case 5: {
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
                return;
            }
        }
    }
}
