/*
 * Adds one data object of type T to the shared reply fields; null if absent.
 */
package com.meldetia.user.network.base;

import com.google.gson.annotations.SerializedName;

public class BaseObjectResponse<T> extends BaseResponse {
    @SerializedName("data")
    private T data;

    public final T getData() {
        return this.data;
    }
}
