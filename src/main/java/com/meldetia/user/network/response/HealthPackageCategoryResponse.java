/*
 * List reply whose data array holds HealthPackageCategoryVO entries, one per element.
 */
package com.meldetia.user.network.response;

import com.meldetia.user.models.HealthPackageCategoryVO;
import com.meldetia.user.network.base.BaseObjectListResponse;

public final class HealthPackageCategoryResponse extends BaseObjectListResponse<HealthPackageCategoryVO> {
}
