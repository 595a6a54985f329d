/*
 * List reply whose data array holds SpecialtyCategoryVO entries, one per element.
 */
package com.meldetia.user.network.response;

import com.meldetia.user.models.SpecialtyCategoryVO;
import com.meldetia.user.network.base.BaseObjectListResponse;

public final class SpecialtyCategoryResponse extends BaseObjectListResponse<SpecialtyCategoryVO> {
}
