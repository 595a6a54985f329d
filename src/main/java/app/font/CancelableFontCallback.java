/*
 * Font callback that sets the collapsed-text typeface of a CollapsingTextHelper when a font load
 * finishes, and uses the typeface given at construction when the load fails.
 */
package app.font;

import android.graphics.Typeface;

import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class CancelableFontCallback extends TextAppearanceFontCallback {
    /**
     * While this is true, both results are ignored and the helper keeps whatever typeface it
     * already has.
     */
    public boolean cancelled;
    public final CollapsingTextHelper textHelper;
    /**
     * The typeface applied when retrieval fails.
     */
    public final Typeface typeface;

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (!this.cancelled) {
            this.textHelper.setCollapsedTypeface(this.typeface);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean isFallbackFont) {
        if (!this.cancelled) {
            this.textHelper.setCollapsedTypeface(typeface);
        }
    }

    public CancelableFontCallback(CollapsingTextHelper textHelper, Typeface typeface) {
        this.typeface = typeface;
        this.textHelper = textHelper;
    }
}
