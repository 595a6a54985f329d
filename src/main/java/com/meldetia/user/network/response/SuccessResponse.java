/*
 * Reply with no data field, carrying only the shared code, message and errors.
 */
package com.meldetia.user.network.response;

import com.meldetia.user.network.base.BaseResponse;

public final class SuccessResponse extends BaseResponse {
}
