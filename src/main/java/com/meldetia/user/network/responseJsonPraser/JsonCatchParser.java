package com.meldetia.user.network.responseJsonPraser;

import K4.l_2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.a_2;
import com.google.gson.g_2;
import com.meldetia.user.network.base.BaseResponse;

import f3.w_2;

import java.util.regex.Pattern;

import s4.h;
import s4.o_2;

public class JsonCatchParser {

    /**
     * All parsing methods live on this single Companion instance.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes the first h1 text, falls back to the first p text, then masks hosts and addresses.
         * Returns a fixed fallback when nothing remains.
         */
        private final String extractHtmlErrorMessage(String htmlContent) {
            w_2 find = s4.e_2.a(new s4.e_2("<h1.*?>(.*?)</h1>", 0), htmlContent);
            String string = "";
            String message2;
            if (find != null) {
                // group values of the match are built lazily and cached on it
                if ((Y3.w_2) find.d == null) {
                    find.d = new Y3.w_2(1, find);
                }
                Y3.w_2 groupValues = (Y3.w_2) find.d;
                message2 = (String) groupValues.get(1);
            } else {
                message2 = "";
            }
            // An h1 that matched but has empty text also falls through to the p search.
            if (((CharSequence) message2).length() == 0) {
                w_2 find2 = s4.e_2.a(new s4.e_2("<p.*?>(.*?)</p>", 0), htmlContent);
                if (find2 != null) {
                    if ((Y3.w_2) find2.d == null) {
                        find2.d = new Y3.w_2(1, find2);
                    }
                    Y3.w_2 groupValues2 = (Y3.w_2) find2.d;
                    message2 = (String) groupValues2.get(1);
                }
            }
            if (((CharSequence) message2).length() > 0) {
                message2 = removeDomainOrIp(message2);
            }
            if (((CharSequence) message2).length() != 0) {
                string = message2;
            }
            // When both searches come up empty, the result is the fixed fallback text, never an
            // empty string.
            return string.length() == 0 ? "Unknown error or message not found" : string;
        }

        private final String removeDomainOrIp(String message) {
            Pattern compile = Pattern.compile("(?:http[s]?://)?(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}(?:/\\S*)?|(?:\\d{1,3}\\.){3}\\d{1,3}|(?:[a-fA-F0-9:]+:+)+[a-fA-F0-9]+");
            String replaceAll = compile.matcher(message).replaceAll("[DOMAIN OR IP]");
            return replaceAll;
        }

        /**
         * Order of precedence: HTML text, then the code "1011" returned as is, then the first
         * error's message, then responseMessage. A null message becomes the text "null".
         */
        public final String getApiErrorJsonData(String errorString) {
            try {
                if (o_2.g0(errorString, "<!doctype html>", false) || h.h0(errorString, "<html", false)) {
                    return extractHtmlErrorMessage(errorString);
                }
                JsonElement responseJson = l_2.A(errorString);
                if (responseJson instanceof JsonObject) {
                    JsonObject jsonObject = (JsonObject) responseJson;
                    BaseResponse apiResult = (BaseResponse) new a_2().b(jsonObject);
                    return apiResult != null ?
                            ("1011".equals(apiResult.getResponseCode()) ? "1011" :
                                    (apiResult.getError() != null && !apiResult.getError().isEmpty() ?
                                            String.valueOf(apiResult.getError().get(0).getErrorMessage()) :
                                            String.valueOf(apiResult.getResponseMessage())))
                            : "";
                } else {
                    // One of the handlers below catches this, so the caller gets a message string
                    // rather than an exception.
                    throw new IllegalStateException("Not a JSON Object: " + responseJson);
                }
            } catch (g_2 e) {
                return "Error parsing response: " + e.getMessage();
            } catch (Exception e2) {
                return "Unexpected error: " + e2.getMessage();
            }
        }
    }
}
