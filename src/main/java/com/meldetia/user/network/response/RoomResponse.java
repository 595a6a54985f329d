/*
 * List reply whose data array holds RoomRateVO entries.
 */
package com.meldetia.user.network.response;

import com.meldetia.user.models.RoomRateVO;
import com.meldetia.user.network.base.BaseObjectListResponse;

public final class RoomResponse extends BaseObjectListResponse<RoomRateVO> {
}
