/*
 * Callbacks a health-package screen implements: the package detail, the package list and a
 * BaseError each reach it as a parsed object, one method per kind.
 */
package views;

import com.meldetia.user.network.base.BaseError;
import com.meldetia.user.network.response.HealthPackageDetailResponse;
import com.meldetia.user.network.response.HealthPackageResponse;

/**
 * Results of HealthPackageViewModel (HealthPackageCallback) and its force-update error.
 */
public interface HealthPackageView extends BaseView {
    void onHealthPackageDetail(HealthPackageDetailResponse healthPackageDetailResponse);

    void onHealthPackages(HealthPackageResponse healthPackageResponse);

    void showBaseError(BaseError baseError);
}
