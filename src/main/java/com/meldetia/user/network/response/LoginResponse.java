/*
 * Single-object reply whose data is read as a UserVO.
 */
package com.meldetia.user.network.response;

import com.meldetia.user.models.UserVO;
import com.meldetia.user.network.base.BaseObjectResponse;

public final class LoginResponse extends BaseObjectResponse<UserVO> {
}
