/*
 * A no-argument function bound to one AppointmentDetailActivity. The kind is fixed at construction
 * and chooses which getter invoke calls, so kind 7, like 2, yields the creation extras.
 */
package app.base;

import com.meldetia.user.activities.AppointmentDetailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a value from the activity on each invoke, with no caching. kind 0 returns the default factory, 1 returns
 * the ViewModelStore, and any other value returns the creation extras.
 */
public final class AppointmentDetailViewModelPartSupplier extends Lambda implements Function0 {
    public final int kind;
    public final AppointmentDetailActivity activity;

    public AppointmentDetailViewModelPartSupplier(AppointmentDetailActivity activity, int kind) {
        // super(0) gives the Lambda an arity of zero, matching Function0's invoke with no
        // arguments.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override public Object invoke() {
        switch (this.kind) {
            case 0: {
                return this.activity.getDefaultViewModelProviderFactory();
            }
            case 1: {
                return this.activity.getViewModelStore();
            }
            default: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
