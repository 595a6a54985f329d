/*
 * A Function0 over one HealthPackageDetailActivity. invoke switches on the index and returns one
 * of three activity getters. Unlike a mapping whose default gives the extras, extras here need
 * exactly index 2, while the default branch gives the store.
 */
package app.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.meldetia.user.activities.HealthPackageDetailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies one of the activity's ViewModel dependencies on demand. Each call reads the value from
 * the activity again; nothing is cached here.
 */
public final class HealthPackageDetailViewModelPartSupplier extends Lambda implements Function0 {
    /**
     * Fixed at construction, so a given instance always returns the same kind of object.
     */
    public final int index;
    /**
     * The activity is held for as long as this supplier is referenced.
     */
    public final HealthPackageDetailActivity activity;

    public HealthPackageDetailViewModelPartSupplier(HealthPackageDetailActivity healthPackageDetailActivity, int index) {
        // super(0) sets the Lambda's arity to zero, matching Function0.
        super(0);
        this.index = index;
        this.activity = healthPackageDetailActivity;
    }

    @Override
    public final Object invoke() {
        // Index 0 returns the factory and 2 the creation extras. Every other index, not just 1,
        // returns the ViewModelStore.
        switch (this.index) {
            case 0:
                // The locals only name the types; each branch returns whatever the getter returns.
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 2:
                CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
            default:
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                return viewModelStore;
        }
    }
}
