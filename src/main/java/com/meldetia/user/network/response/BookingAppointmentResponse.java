/*
 * Binds the shared single-object reply so its data is a BookingAppointmentVO.
 */
package com.meldetia.user.network.response;

import com.meldetia.user.models.BookingAppointmentVO;
import com.meldetia.user.network.base.BaseObjectResponse;

public final class BookingAppointmentResponse extends BaseObjectResponse<BookingAppointmentVO> {
}
