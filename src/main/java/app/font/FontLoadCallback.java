/*
 * Bridges a ResourcesCompat font load to a TextAppearanceFontCallback and records the outcome in
 * the TextAppearance, so later loads on that appearance return at once.
 */
package app.font;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontLoadCallback extends ResourcesCompat.FontCallback {
    public final TextAppearanceFontCallback callback;
    public final TextAppearance textAppearance;

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // Marks the appearance resolved, so the typeface set earlier by loadTypeface or
        // ensureTypeface is kept and the load is not retried.
        this.textAppearance.fontResolved = true;
        this.callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        // Applies the appearance's style bits to the loaded font before storing it.
        this.textAppearance.typeface = Typeface.create(typeface, this.textAppearance.textStyle);
        this.textAppearance.fontResolved = true;
        // Passes false because this is the requested font, not a fallback.
        this.callback.onFontRetrieved(this.textAppearance.typeface, false);
    }

    public FontLoadCallback(TextAppearance textAppearance, TextAppearanceFontCallback callback) {
        this.textAppearance = textAppearance;
        this.callback = callback;
    }
}
