/*
 * Hands out one activity-owned part of the ViewModel setup to whoever calls invoke, with the part
 * fixed by the index given at construction. Nothing is cached: each invoke asks the activity
 * again, so the caller gets whatever the activity returns at that moment.
 */
package app.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.meldetia.user.activities.MedicalCheckUpHistoryActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies this activity's ViewModel dependencies on demand. Index 0 returns the factory, 2 the
 * creation extras, and any other index the ViewModelStore.
 */
public final class MedicalCheckUpViewModelPartSupplier extends Lambda implements Function0 {
    /**
     * Only 0 and 2 have their own branches, so an index of 1, 3 or -1 returns the ViewModelStore.
     */
    public final int index;
    public final MedicalCheckUpHistoryActivity activity;

    public MedicalCheckUpViewModelPartSupplier(MedicalCheckUpHistoryActivity medicalCheckUpHistoryActivity, int index) {
        // Arity 0 for the Kotlin Lambda base, matching the no-argument invoke.
        super(0);
        this.index = index;
        this.activity = medicalCheckUpHistoryActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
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
