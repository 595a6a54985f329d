/*
 * A Function0 over one ChangePasswordActivity. invoke switches on kind, which is fixed in the
 * constructor, and returns the activity's current factory, store or extras without caching them.
 */
package app.base;

import com.meldetia.user.activities.ChangePasswordActivity;

/**
 * Zero-argument supplier for ChangePasswordActivity. Kinds 0 and 1 each call their own activity
 * method, and every other kind returns the creation extras.
 */
public final class ChangePasswordViewModelPartSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    // Selects whether the view-model factory, store or creation extras are supplied.
    public final int kind;
    public final ChangePasswordActivity activity;

    public ChangePasswordViewModelPartSupplier(ChangePasswordActivity changePasswordActivity, int i) {
        // super(0) makes the Lambda's arity zero, as required for a Function0.
        super(0);
        this.kind = i;
        this.activity = changePasswordActivity;
    }

    @Override
    public final Object invoke() {
        // Kind 5 is not a case, so it takes the default branch and returns the creation extras.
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
