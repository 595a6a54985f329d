/*
 * Single-object reply whose data is a FeaturePreloadResponseBody from this package.
 */
package com.meldetia.user.network.response;

import com.meldetia.user.network.base.BaseObjectResponse;

public final class FeaturePreloadResponse extends BaseObjectResponse<FeaturePreloadResponseBody> {
}
