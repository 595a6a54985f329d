package app.base;

import com.meldetia.user.activities.AppointmentDetailActivity;

import k4.Function0;
import l4.Lambda;

/**
 * Supplies a value from the activity on each invoke, with no caching. kind 0 calls E(), 1 calls
 * t(), and any other value calls b().
 */
public final class AppointmentDetailValueProvider extends Lambda implements Function0 {
    public final int kind;
    public final AppointmentDetailActivity activity;

    public AppointmentDetailValueProvider(AppointmentDetailActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override public Object invoke() {
        switch (this.kind) {
            case 0: {
                return this.activity.E();
            }
            case 1: {
                return this.activity.t();
            }
            default: {
                return this.activity.b();
            }
        }
    }
}
