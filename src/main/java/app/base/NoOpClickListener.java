package app.base;

import android.view.View;

import com.meldetia.user.activities.MedicalCheckUpHistoryActivity;
import com.meldetia.user.activities.MyProfileActivity;
import com.meldetia.user.activities.SignUpActivity;

/**
 * Every index returns without any effect. It serves wherever a listener is required but the click
 * needs no action.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public final int index;

    public NoOpClickListener(int index) {
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                int checkUpFlag = MedicalCheckUpHistoryActivity.DEFAULT_FLAG;
                return;
            case 1:
                int profileFlag = MyProfileActivity.MAX_IMAGE_SIZE_PLACEHOLDER;
                return;
            default:
                int signUpFlag = SignUpActivity.DEFAULT_POSITION;
                return;
        }
    }
}
