/*
 * List reply whose data array holds NotificationVO entries.
 */
package com.meldetia.user.network.response;

import com.meldetia.user.models.NotificationVO;
import com.meldetia.user.network.base.BaseObjectListResponse;

public final class NotificationResponse extends BaseObjectListResponse<NotificationVO> {
}
