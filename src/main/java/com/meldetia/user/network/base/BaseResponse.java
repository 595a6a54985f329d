package com.meldetia.user.network.base;

import j3.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Both error lists start empty, but setError and setErrorList accept null, so readers must check
 * for null as well as emptiness. responseCode and responseMessage start null.
 */
public class BaseResponse {
    @b_2("error")
    private List<BaseError> error = new ArrayList();

    @b_2("errorList")
    private List<BaseErrorList> errorList = new ArrayList();

    @b_2("responseCode")
    private String responseCode;

    @b_2("responseMessage")
    private String responseMessage;

    public final List<BaseError> getError() {
        return this.error;
    }

    public final List<BaseErrorList> getErrorList() {
        return this.errorList;
    }

    public final String getResponseCode() {
        return this.responseCode;
    }

    public final String getResponseMessage() {
        return this.responseMessage;
    }

    public final void setError(List<BaseError> list) {
        this.error = list;
    }

    public final void setErrorList(List<BaseErrorList> list) {
        this.errorList = list;
    }

    public final void setResponseCode(String str) {
        this.responseCode = str;
    }

    public final void setResponseMessage(String str) {
        this.responseMessage = str;
    }
}
