/*
 * A Function0 over one LoginActivity whose index values come in two groups of three, so two view
 * models can each have a supplier set: 0 and 3 give the factory, 1 and 4 the store, 2 and 5 the
 * extras. Each invoke reads from the activity again.
 */
package app.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.meldetia.user.activities.LoginActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies ViewModel dependencies for two ViewModels on one activity. Indices 0–2 form one set and
 * 3–5 the other.
 */
public final class LoginViewModelPartSupplier extends Lambda implements Function0 {
    /**
     * Fixed at construction; it selects the branch on every invoke.
     */
    public final int index;
    public final LoginActivity activity;

    public LoginViewModelPartSupplier(LoginActivity loginActivity, int index) {
        // super(0) gives the Lambda an arity of zero, matching Function0.
        super(0);
        this.index = index;
        this.activity = loginActivity;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indices 0 and 3 break out to return the factory. Indices 2 and 5 return the creation
        // extras, and 1, 4 and anything above 5 return the store.
        switch (this.index) {
            case 0:
                // Cases 0 and 3 only break, so they share the factory return after the switch.
                break;
            case 2:
                CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
            case 1:
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                return viewModelStore;
            case 3:
                break;
            case 5:
                CreationExtras defaultViewModelCreationExtras2 = this.activity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras2;
            default:
                // Reached for 4 and for any index not listed, such as 9 or -1.
                ViewModelStore viewModelStore2 = this.activity.getViewModelStore();
                return viewModelStore2;
        }
        // Reached only through the breaks in cases 0 and 3; for example, index 3 returns the
        // default factory.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
