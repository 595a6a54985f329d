package app.base;

import com.meldetia.user.activities.ChangePasswordActivity;

/**
 * Zero-argument supplier for ChangePasswordActivity. Kinds 0 and 1 each call their own activity
 * method, and every other kind calls b().
 */
public final class ChangePasswordLambda extends l4.j_2 implements k4.a_2 {

    // Selects whether the view-model factory, store or creation extras are supplied.
    public final int kind;
    public final ChangePasswordActivity activity;

    public ChangePasswordLambda(ChangePasswordActivity changePasswordActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = changePasswordActivity;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return this.activity.E();
            case 1:
                return this.activity.t();
            default:
                return this.activity.b();
        }
    }
}
