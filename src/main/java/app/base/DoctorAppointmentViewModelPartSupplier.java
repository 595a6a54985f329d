/*
 * A Function0 over one DoctorAppointmentActivity. invoke maps the fixed kind to one of three
 * activity getters and reads the value anew on every call.
 */
package app.base;

import com.meldetia.user.activities.DoctorAppointmentActivity;

/**
 * Supplier for DoctorAppointmentActivity. Kinds 0 and 1 each map to their own activity call, and
 * any other kind maps to the creation extras.
 */
public final class DoctorAppointmentViewModelPartSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    // Selects whether the view-model factory, store or creation extras are supplied.
    public final int kind;
    public final DoctorAppointmentActivity activity;

    public DoctorAppointmentViewModelPartSupplier(DoctorAppointmentActivity doctorAppointmentActivity, int i) {
        // super(0) gives the Lambda an arity of zero, matching Function0.
        super(0);
        this.kind = i;
        this.activity = doctorAppointmentActivity;
    }

    @Override
    public final Object invoke() {
        // Kind 2 and kind 8 both fall to default and return the creation extras.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
