/*
 * Single-object reply whose data is one RoomDetailVO.
 */
package com.meldetia.user.network.response;

import com.meldetia.user.models.RoomDetailVO;
import com.meldetia.user.network.base.BaseObjectResponse;

public final class RoomDetailResponse extends BaseObjectResponse<RoomDetailVO> {
}
