/*
 * Single-object reply whose data field is read as one HealthHotlineVO.
 */
package com.meldetia.user.network.response;

import com.meldetia.user.models.HealthHotlineVO;
import com.meldetia.user.network.base.BaseObjectResponse;

public final class HealthHotlineResponse extends BaseObjectResponse<HealthHotlineVO> {
}
