/*
 * Checks the message JsonCatchParser picks from an error body. For JSON, a responseCode of "1011"
 * is returned as is; otherwise it gives the first error's message, else the responseMessage. For
 * HTML it gives the heading or paragraph text with hosts masked, and for anything else it gives
 * the parse problem.
 */
package com.meldetia.user.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import org.junit.Test;

/** The message every screen shows for an error body the server sends. */
public class JsonCatchParserTest {
    private static String parse(String body) {
        // The parser is reached from Java through its Kotlin companion object.
        return JsonCatchParser.Companion.getApiErrorJsonData(body);
    }

    @Test
    public void jsonBodiesGiveSessionCodeFirstErrorOrResponseMessage() {
        assertEquals("1011", parse("{\"responseCode\":\"1011\",\"responseMessage\":\"expired\",\"error\":[{\"errorMessage\":\"x\"}]}"));
        assertEquals("Wrong password", parse("{\"responseCode\":\"1000\",\"responseMessage\":\"fail\",\"error\":[{\"fieldErrorCode\":\"1\",\"errorMessage\":\"Wrong password\"}]}"));
        assertEquals("Try later", parse("{\"responseCode\":\"-1\",\"responseMessage\":\"Try later\",\"error\":[]}"));
        // With no error list and no responseMessage, the result is the string "null", not a Java
        // null.
        assertEquals("null", parse("{\"responseCode\":\"-1\"}"));
    }

    @Test
    public void htmlBodiesGiveHeadingOrParagraphWithHostsMasked() {
        assertEquals("Bad gateway at [DOMAIN OR IP]", parse("<html><body><h1>Bad gateway at 10.1.2.3</h1></body></html>"));
        // An empty heading falls through to the paragraph, and a full URL is masked just as an IP
        // address is.
        assertEquals("See [DOMAIN OR IP]", parse("<!doctype html><h1></h1><p>See https://api.example.org/x</p>"));
        assertEquals("Unknown error or message not found", parse("<html><body></body></html>"));
    }

    @Test
    public void otherBodiesGiveTheParseProblem() {
        assertTrue(parse("[1,2]").startsWith("Unexpected error: Not a JSON Object"));
        // A cut-off JSON body is reported as a parse error, not as a wrong type.
        assertTrue(parse("{\"responseCode\":").startsWith("Error parsing response: "));
    }
}
