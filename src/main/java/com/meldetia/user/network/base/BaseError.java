/*
 * Holds one entry of a reply's error array, filled by Gson through the serialized names; errorCode
 * is read from the key fieldErrorCode, and three link fields carry store and web addresses.
 */
package com.meldetia.user.network.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class BaseError implements Serializable {
    @SerializedName("fieldErrorCode")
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
     * Starts the three link fields as empty strings, so they are non-null when the JSON leaves
     * them out; errorCode and errorMessage stay null in that case.
     */
    public BaseError() {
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
