/*
 * Single-object reply whose data is read as one ShareAppVO.
 */
package com.meldetia.user.network.response;

import com.meldetia.user.models.ShareAppVO;
import com.meldetia.user.network.base.BaseObjectResponse;

public final class ShareAppResponse extends BaseObjectResponse<ShareAppVO> {
}
