package com.meldetia.user.network.base;

import j3.b_2;

import java.io.Serializable;

/**
 * Same shape as BaseError, except errorCode is annotated with fieldCode rather than
 * fieldErrorCode. The URL fields start as empty strings; code and message start null.
 */
public final class BaseErrorList implements Serializable {
    @b_2("fieldCode")
    private String errorCode;

    @b_2("errorMessage")
    private String errorMessage;

    @b_2("playStoreUrl")
    private final String playStoreUrl;

    @b_2("huaweiAppStoreUrl")
    private final String huaweiAppStoreUrl;

    @b_2("webLinkUrl")
    private final String webLinkUrl;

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
