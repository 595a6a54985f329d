/*
 * Carries the fields shared by every reply type here: a response code and message plus two error
 * arrays, all mapped from JSON by Gson and read by JsonCatchParser.
 */
package com.meldetia.user.network.base;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BaseResponse {
    /**
     * Both error lists start empty, so a reply without these keys gives empty lists, but an
     * explicit JSON null or a setter can still make them null, hence the null check in
     * JsonCatchParser.
     */
    @SerializedName("error")
    private List<BaseError> error = new ArrayList();

    @SerializedName("errorList")
    private List<BaseErrorList> errorList = new ArrayList();

    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseMessage")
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
