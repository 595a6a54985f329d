/*
 * Holds one entry of a reply's errorList array, read by Gson; it matches BaseError except that
 * errorCode is read from the key fieldCode rather than fieldErrorCode.
 */
package com.meldetia.user.network.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class BaseErrorList implements Serializable {
    @SerializedName("fieldCode")
    private String errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;

    @SerializedName("playStoreUrl")
    private final String playStoreUrl;

    @SerializedName("huaweiAppStoreUrl")
    private final String huaweiAppStoreUrl;

    @SerializedName("webLinkUrl")
    private final String webLinkUrl;

    /**
     * The link fields start empty so a payload without them still yields non-null strings; the
     * code and message remain null unless the JSON or a setter supplies them.
     */
    public BaseErrorList() {
        this.playStoreUrl = "";
        this.huaweiAppStoreUrl = "";
        this.webLinkUrl = "";
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final String getHuaweiAppStoreUrl() {
        return this.huaweiAppStoreUrl;
    }

    public final String getPlayStoreUrl() {
        return this.playStoreUrl;
    }

    public final String getWebLinkUrl() {
        return this.webLinkUrl;
    }

    public final void setErrorCode(String str) {
        this.errorCode = str;
    }

    public final void setErrorMessage(String str) {
        this.errorMessage = str;
    }
}
