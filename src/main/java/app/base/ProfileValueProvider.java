package app.base;

import com.meldetia.user.activities.MyProfileActivity;

import k4.Function0;
import l4.Lambda;

/**
 * Supplies a value from the activity on each invoke. kinds 0 and 3 call E(), and 1 and 4 call t().
 * kind 2 and every other value call b().
 */
public final class ProfileValueProvider extends Lambda implements Function0 {
    public final int kind;
    public final MyProfileActivity activity;

    public ProfileValueProvider(MyProfileActivity activity, int kind) {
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
            case 2: {
                return this.activity.b();
            }
            case 3: {
                return this.activity.E();
            }
            case 4: {
                return this.activity.t();
            }
            default: {
                return this.activity.b();
            }
        }
    }
}
