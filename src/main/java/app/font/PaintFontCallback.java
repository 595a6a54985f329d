/*
 * Applies a late-loaded typeface to a TextPaint through TextAppearance.applyTypeface and then
 * forwards each result to another callback. applyToPaintWithFallback creates it after first giving
 * the paint a generic typeface.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class PaintFontCallback extends TextAppearanceFontCallback {
    public final Context context;
    public final TextAppearanceFontCallback fallbackCallback;
    public final TextPaint paint;
    public final TextAppearance textAppearance;

    @Override
    public final void onFontRetrievalFailed(int fontLoadFailureReason) {
        // On failure the paint keeps the typeface already applied; only the outer callback learns
        // of it.
        fallbackCallback.onFontRetrievalFailed(fontLoadFailureReason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean isFallbackFont) {
        textAppearance.applyTypeface(context, paint, typeface);
        // Forwarded after the paint is updated, so the outer callback sees the new typeface
        // already in place.
        fallbackCallback.onFontRetrieved(typeface, isFallbackFont);
    }

    public PaintFontCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, TextAppearanceFontCallback fallbackCallback) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.fallbackCallback = fallbackCallback;
    }
}
