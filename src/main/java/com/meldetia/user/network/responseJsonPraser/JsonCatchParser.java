/*
 * Turns an error response body into one display string. getApiErrorJsonData sends HTML pages to
 * extractHtmlErrorMessage, which takes the first h1 text, or else the first p text, and masks
 * hosts and addresses through removeDomainOrIp; JSON objects are read as BaseResponse. Exceptions
 * come back as prefixed messages instead of propagating.
 */
package com.meldetia.user.network.responseJsonPraser;

import com.google.gson.Gson;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.meldetia.user.network.base.BaseResponse;

import java.util.regex.Pattern;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public class JsonCatchParser {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        private final String extractHtmlErrorMessage(String htmlContent) {
            // The non-greedy groups stop at the first closing tag, and without a DOTALL flag a
            // heading split across lines does not match.
            MatchResult h1Match = new Regex("<h1.*?>(.*?)</h1>").find(htmlContent, 0);
            String result = "";
            String message;
            if (h1Match != null) {
                message = h1Match.getGroupValues().get(1);
            } else {
                message = "";
            }
            if (message.length() == 0) {
                MatchResult pMatch = new Regex("<p.*?>(.*?)</p>").find(htmlContent, 0);
                if (pMatch != null) {
                    message = pMatch.getGroupValues().get(1);
                }
            }
            if (message.length() > 0) {
                message = removeDomainOrIp(message);
            }
            if (message.length() != 0) {
                result = message;
            }
            return result.length() == 0 ? "Unknown error or message not found" : result;
        }

        private final String removeDomainOrIp(String message) {
            Pattern pattern = Pattern.compile("(?:http[s]?://)?(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}(?:/\\S*)?|(?:\\d{1,3}\\.){3}\\d{1,3}|(?:[a-fA-F0-9:]+:+)+[a-fA-F0-9]+");
            return pattern.matcher(message).replaceAll("[DOMAIN OR IP]");
        }

        public final String getApiErrorJsonData(String errorString) {
            try {
                // Both checks are case-sensitive, so an uppercase doctype is caught only through a
                // lowercase <html tag.
                if (StringsKt.startsWith(errorString, "<!doctype html>", false) || StringsKt.contains(errorString, "<html", false)) {
                    return extractHtmlErrorMessage(errorString);
                }
                JsonElement responseJson = JsonParser.parseString(errorString);
                if (responseJson instanceof JsonObject) {
                    JsonObject jsonObject = (JsonObject) responseJson;
                    BaseResponse apiResult = new Gson().fromJson(jsonObject, BaseResponse.class);
                    // Code 1011 is returned as the bare string "1011"; otherwise the first error
                    // entry's message wins, then responseMessage, and String.valueOf turns a null
                    // message into "null".
                    return apiResult != null ?
                            ("1011".equals(apiResult.getResponseCode()) ? "1011" :
                                    (apiResult.getError() != null && !apiResult.getError().isEmpty() ?
                                            String.valueOf(apiResult.getError().get(0).getErrorMessage()) :
                                            String.valueOf(apiResult.getResponseMessage())))
                            : "";
                } else {
                    // A JSON array or primitive lands in the generic catch below, giving
                    // "Unexpected error: Not a JSON Object: ...".
                    throw new IllegalStateException("Not a JSON Object: " + responseJson);
                }
            } catch (JsonSyntaxException e) {
                // Malformed JSON returns Gson's message with this prefix rather than throwing.
                return "Error parsing response: " + e.getMessage();
            } catch (Exception e) {
                return "Unexpected error: " + e.getMessage();
            }
        }
    }
}
