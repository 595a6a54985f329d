/*
 * Returns one of three activity-owned ViewModel parts each time invoke runs, picked by the kind
 * fixed at construction. The value is fetched from the activity on every call and never stored.
 */
package app.base;

import com.meldetia.user.activities.MyProfileActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a value from the activity on each invoke. kinds 0 and 3 return the default factory, and 1 and 4 return the ViewModelStore.
 * kind 2 and every other value return the creation extras.
 */
public final class MyProfileViewModelPartSupplier extends Lambda implements Function0 {
    public final int kind;
    public final MyProfileActivity activity;

    public MyProfileViewModelPartSupplier(MyProfileActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override public Object invoke() {
        // Kinds 3, 4 and 5 repeat 0, 1 and 2, because 5 falls to the default branch, which gives
        // the creation extras just as 2 does; negative kinds also reach the default.
        switch (this.kind) {
            case 0: {
                return this.activity.getDefaultViewModelProviderFactory();
            }
            case 1: {
                return this.activity.getViewModelStore();
            }
            case 2: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
            case 3: {
                return this.activity.getDefaultViewModelProviderFactory();
            }
            case 4: {
                return this.activity.getViewModelStore();
            }
            default: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
