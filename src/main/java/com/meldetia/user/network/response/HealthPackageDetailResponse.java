/*
 * Single-object reply with one HealthPackageVO, the type HealthPackageResponse lists.
 */
package com.meldetia.user.network.response;

import com.meldetia.user.models.HealthPackageVO;
import com.meldetia.user.network.base.BaseObjectResponse;

public final class HealthPackageDetailResponse extends BaseObjectResponse<HealthPackageVO> {
}
