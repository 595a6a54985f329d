/*
 * A Function0 over one DoctorSearchActivity. The kind is fixed at construction, and invoke calls
 * the chosen getter anew on each call.
 */
package app.base;

import com.meldetia.user.activities.DoctorSearchActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies one view-model lookup part from the activity by kind: 0 the default factory, 1 the
 * ViewModelStore, any other value the creation extras.
 */
public final class DoctorSearchViewModelPartSupplier extends Lambda implements Function0 {
  public final int kind;

  public final DoctorSearchActivity activity;

  public DoctorSearchViewModelPartSupplier(DoctorSearchActivity activity, int kind) {
    // super(0) sets the Lambda's arity to zero, matching Function0.
    super(0);
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    // For example, kind -1 and kind 2 both return the creation extras.
    switch (kind) {
      case 0:
        return activity.getDefaultViewModelProviderFactory();
      case 1:
        return activity.getViewModelStore();
      default:
        return activity.getDefaultViewModelCreationExtras();
    }
  }
}
