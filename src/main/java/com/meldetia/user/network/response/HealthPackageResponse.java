/*
 * List reply whose data holds HealthPackageVO items; HealthPackageDetailResponse reads one.
 */
package com.meldetia.user.network.response;

import com.meldetia.user.models.HealthPackageVO;
import com.meldetia.user.network.base.BaseObjectListResponse;

public final class HealthPackageResponse extends BaseObjectListResponse<HealthPackageVO> {
}
