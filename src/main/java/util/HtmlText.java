/*
 * Decides whether a server text is rendered as HTML or set as plain text.
 */
package util;

/** Tells how server texts must be shown. */
public final class HtmlText {
    private HtmlText() {
    }

    /** Whether text carries HTML markup and must go through Html.fromHtml (null carries none). */
    public static boolean containsHtml(String text) {
        // Example: "<b>Note</b>" gives true, while null or "Note" gives false.
        return text != null && (text.contains("<") || text.contains("</"));
    }
}
