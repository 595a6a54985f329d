package app.base;

import com.meldetia.user.activities.ConfirmationAppointActivity;

/**
 * Supplier for ConfirmationAppointActivity. Kinds 3 and 4 repeat kinds 0 and 1, and 2 or above 4
 * give b(), so two sets of kinds share one mapping.
 */
public final class ConfirmationLambda extends l4.j_2 implements k4.a_2 {

    // Selects whether the view-model factory, store or creation extras are supplied.
    public final int kind;
    public final ConfirmationAppointActivity activity;

    public ConfirmationLambda(ConfirmationAppointActivity confirmationAppointActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = confirmationAppointActivity;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return this.activity.E();
            case 1:
                return this.activity.t();
            case 2:
                return this.activity.b();
            case 3:
                return this.activity.E();
            case 4:
                return this.activity.t();
            default:
                return this.activity.b();
        }
    }
}
