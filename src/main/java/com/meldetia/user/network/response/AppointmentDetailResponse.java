/*
 * Binds the shared single-object reply to AppointmentDetailVO as its data type.
 */
package com.meldetia.user.network.response;

import com.meldetia.user.models.AppointmentDetailVO;
import com.meldetia.user.network.base.BaseObjectResponse;

public final class AppointmentDetailResponse extends BaseObjectResponse<AppointmentDetailVO> {
}
