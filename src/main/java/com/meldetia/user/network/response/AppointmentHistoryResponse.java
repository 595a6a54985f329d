/*
 * Binds the shared list reply so its data array holds AppointmentHistoryVO entries.
 */
package com.meldetia.user.network.response;

import com.meldetia.user.models.AppointmentHistoryVO;
import com.meldetia.user.network.base.BaseObjectListResponse;

public final class AppointmentHistoryResponse extends BaseObjectListResponse<AppointmentHistoryVO> {
}
