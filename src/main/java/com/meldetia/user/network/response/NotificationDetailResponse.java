/*
 * Single-object reply whose data is one NotificationDetailVO, not a NotificationVO.
 */
package com.meldetia.user.network.response;

import com.meldetia.user.models.NotificationDetailVO;
import com.meldetia.user.network.base.BaseObjectResponse;

public final class NotificationDetailResponse extends BaseObjectResponse<NotificationDetailVO> {
}
