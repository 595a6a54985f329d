/*
 * A Function0 over one ConfirmationAppointActivity whose kind values come in two groups of three:
 * 0-2 and 3-5 each give factory, store and extras. Each invoke calls the activity again and caches
 * nothing.
 */
package app.base;

import com.meldetia.user.activities.ConfirmationAppointActivity;

/**
 * Supplier for ConfirmationAppointActivity. Kinds 3 and 4 repeat kinds 0 and 1, and 2 or above 4
 * give the creation extras, so two sets of kinds share one mapping.
 */
public final class ConfirmationAppointViewModelPartSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    // Selects whether the view-model factory, store or creation extras are supplied.
    public final int kind;
    public final ConfirmationAppointActivity activity;

    public ConfirmationAppointViewModelPartSupplier(ConfirmationAppointActivity confirmationAppointActivity, int i) {
        // super(0) sets the Lambda's arity to zero, matching Function0.
        super(0);
        this.kind = i;
        this.activity = confirmationAppointActivity;
    }

    @Override
    public final Object invoke() {
        // Trace: kind 4 returns the store, the same as kind 1, and kind 9 falls to default for the
        // extras.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
