/*
 * Fetches one ViewModel part of an OTPActivity each time invoke runs: index 0 the default factory,
 * 1 the ViewModelStore, anything else the creation extras.
 */
package app.base;

import com.meldetia.user.activities.OTPActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OtpViewModelPartSupplier extends Lambda implements Function0 {
    public final int index;
    public final OTPActivity activity;

    /**
     * The index is stored unchecked, so an out-of-range value such as 5 simply means creation
     * extras.
     */
    public OtpViewModelPartSupplier(OTPActivity otpActivity, int index) {
        super(0);
        this.index = index;
        this.activity = otpActivity;
    }

    @Override
    public final Object invoke() {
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
