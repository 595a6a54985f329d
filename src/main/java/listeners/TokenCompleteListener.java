/*
 * Receives the outcome of the Firebase messaging token task and writes the token into
 * LoginActivity.deviceToken; the owner is cast to LoginActivity whatever the id is.
 */
package listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.meldetia.user.activities.LoginActivity;

/**
 * Completion of the Firebase device-token task; {@code id} 11 stores the token on the login
 * screen, which sends it as deviceToken. A failed task (no Play services) leaves the token "".
 */
public final class TokenCompleteListener implements OnCompleteListener<String> {
    public final int id;
    public final Object owner;

    public TokenCompleteListener(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public void onComplete(Task<String> task) {
        // isSuccessful is checked first because getResult on a failed task throws rather than
        // returning null.
        if (!task.isSuccessful() || task.getResult() == null) {
            Log.e("TOKEN", "isNot Success");
            return;
        }
        ((LoginActivity) this.owner).deviceToken = task.getResult();
    }
}
