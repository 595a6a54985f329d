/*
 * Adds a data array of T to the shared reply fields; it starts empty, so a reply without a data
 * key yields an empty list.
 */
package com.meldetia.user.network.base;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BaseObjectListResponse<T> extends BaseResponse {
    @SerializedName("data")
    private final List<T> data = new ArrayList();

    public final List<T> getData() {
        return this.data;
    }
}
