package com.meldetia.user.network.base;

import j3.b_2;

import java.io.Serializable;

/**
 * Construction sets the three URL fields to empty strings, and they have no setters. errorCode and
 * errorMessage start null until set.
 */
public final class BaseError implements Serializable {
    @b_2("fieldErrorCode")
    private String errorCode;

    @b_2("errorMessage")
    private String errorMessage;

    @b_2("playStoreUrl")
    private final String playStoreUrl;

    @b_2("huaweiAppStoreUrl")
    private final String huaweiAppStoreUrl;

    @b_2("webLinkUrl")
    private final String webLinkUrl;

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
