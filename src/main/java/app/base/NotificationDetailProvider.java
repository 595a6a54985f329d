package app.base;

import com.meldetia.user.activities.NotificationDetailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function bound to one activity. index 0 returns E(), 1 returns t(), and any other
 * value returns b().
 */
public final class NotificationDetailProvider extends Lambda implements Function0 {
    public final int index;
    public final NotificationDetailActivity activity;

    public NotificationDetailProvider(NotificationDetailActivity notificationDetailActivity, int index) {
        super(0);
        this.index = index;
        this.activity = notificationDetailActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.activity.E();
            case 1:
                return this.activity.t();
            default:
                return this.activity.b();
        }
    }
}
