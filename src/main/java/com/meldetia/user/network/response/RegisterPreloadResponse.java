/*
 * Single-object reply whose data is a RegisterPreloadResponseBody from this package.
 */
package com.meldetia.user.network.response;

import com.meldetia.user.network.base.BaseObjectResponse;

public final class RegisterPreloadResponse extends BaseObjectResponse<RegisterPreloadResponseBody> {
}
