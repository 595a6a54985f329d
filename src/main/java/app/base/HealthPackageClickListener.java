/*
 * Handles clicks on the health package detail screen: 0 closes it, and any other kind opens the
 * terms page for the current package. Data reaches that page through static fields of
 * HealthPackageTCActivity, which are written before startActivity so the new screen finds them
 * set.
 */
package app.base;

import android.content.Intent;
import android.view.View;

import com.meldetia.user.activities.HealthPackageDetailActivity;
import com.meldetia.user.activities.HealthPackageTCActivity;
import com.meldetia.user.models.HealthPackageTCVO;

import kotlin.jvm.internal.Intrinsics;

public final class HealthPackageClickListener implements View.OnClickListener {
  public final int kind;

  public final HealthPackageDetailActivity activity;

  public HealthPackageClickListener(HealthPackageDetailActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    HealthPackageDetailActivity owner = activity;
    switch (kind) {
      case 0:
        owner.finish();
        break;
      default:
        HealthPackageTCVO healthPackageTC = owner.healthPackageTC;
        // The terms must already be loaded into the activity; otherwise this throws instead of
        // opening the page.
        if (healthPackageTC == null) {
          Intrinsics.throwUninitializedPropertyAccessException("healthPackageTC");
          throw null;
        }
        String title = owner.packageName;
        // A null package name also throws here, before anything is handed over.
        Intrinsics.checkNotNullParameter(title, "mTitle");
        HealthPackageTCActivity.healthPackage = healthPackageTC;
        HealthPackageTCActivity.packageName = title;
        owner.startActivity(new Intent(owner, HealthPackageTCActivity.class));
        break;
    }
  }
}
