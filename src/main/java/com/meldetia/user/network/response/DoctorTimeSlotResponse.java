/*
 * Binds the shared list reply so its data array holds AppointmentTimeVO entries.
 */
package com.meldetia.user.network.response;

import com.meldetia.user.models.AppointmentTimeVO;
import com.meldetia.user.network.base.BaseObjectListResponse;

public final class DoctorTimeSlotResponse extends BaseObjectListResponse<AppointmentTimeVO> {
}
