/*
 * Wraps a NotificationActivity as a Kotlin no-argument function that fetches one of its ViewModel
 * parts; the index set at construction decides which part, and nothing is held between calls.
 */
package app.base;

import com.meldetia.user.activities.NotificationActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function bound to one activity. index 0 returns the default factory, 1 returns the ViewModelStore, and any other
 * value returns the creation extras.
 */
public final class NotificationViewModelPartSupplier extends Lambda implements Function0 {
    public final int index;
    public final NotificationActivity activity;

    public NotificationViewModelPartSupplier(NotificationActivity notificationActivity, int index) {
        super(0);
        this.index = index;
        this.activity = notificationActivity;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched, so 2, 7 or -1 all return the creation extras from the default
        // branch.
        switch (this.index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
