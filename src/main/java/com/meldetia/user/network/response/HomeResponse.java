/*
 * Single-object reply whose data is read as one HomeVO.
 */
package com.meldetia.user.network.response;

import com.meldetia.user.models.HomeVO;
import com.meldetia.user.network.base.BaseObjectResponse;

public final class HomeResponse extends BaseObjectResponse<HomeVO> {
}
