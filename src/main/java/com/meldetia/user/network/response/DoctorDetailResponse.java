/*
 * Reads one SpecialtyDoctorVO as data, the type SpecialtyDoctorResponse lists.
 */
package com.meldetia.user.network.response;

import com.meldetia.user.models.SpecialtyDoctorVO;
import com.meldetia.user.network.base.BaseObjectResponse;

public final class DoctorDetailResponse extends BaseObjectResponse<SpecialtyDoctorVO> {
}
