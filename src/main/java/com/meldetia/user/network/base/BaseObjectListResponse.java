package com.meldetia.user.network.base;

import j3.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * data starts as an empty list, and callers share that same list.
 */
public class BaseObjectListResponse<T> extends BaseResponse {
    @b_2("data")
    private final List<T> data = new ArrayList();

    public final List<T> getData() {
        return this.data;
    }
}
