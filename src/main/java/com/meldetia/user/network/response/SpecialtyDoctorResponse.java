/*
 * List reply whose data holds SpecialtyDoctorVO entries; DoctorDetailResponse reads one.
 */
package com.meldetia.user.network.response;

import com.meldetia.user.models.SpecialtyDoctorVO;
import com.meldetia.user.network.base.BaseObjectListResponse;

public final class SpecialtyDoctorResponse extends BaseObjectListResponse<SpecialtyDoctorVO> {
}
