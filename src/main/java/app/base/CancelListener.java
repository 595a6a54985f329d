package app.base;

import android.content.DialogInterface;

import com.meldetia.user.activities.MyProfileActivity;
import com.meldetia.user.activities.SignUpActivity;

/**
 * Both indices return without any effect, so cancelling the dialog changes nothing.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int index;

    public CancelListener(int index) {
        this.index = index;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.index) {
            case 0:
                int profileFlag = MyProfileActivity.MAX_IMAGE_SIZE_PLACEHOLDER;
                return;
            default:
                int signUpFlag = SignUpActivity.DEFAULT_POSITION;
                return;
        }
    }
}
