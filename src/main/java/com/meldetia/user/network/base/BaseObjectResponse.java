package com.meldetia.user.network.base;

import j3.b_2;

/**
 * data starts null and has no setter, so getData may return null.
 */
public class BaseObjectResponse<T> extends BaseResponse {
    @b_2("data")
    private T data;

    public final T getData() {
        return this.data;
    }
}
