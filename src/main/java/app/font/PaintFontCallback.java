package app.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Applies a loaded typeface to the paint and then passes it on; failures go straight to the
 * wrapped callback.
 */
public final class PaintFontCallback extends K4.d_2 {
    public final Context context;
    public final K4.d_2 fallbackCallback;
    public final TextPaint paint;
    public final TextAppearance textAppearance;

    @Override
    public final void s(int fontLoadFailureReason) {
        fallbackCallback.s(fontLoadFailureReason);
    }

    @Override
    public final void u(Typeface typeface, boolean isFallbackFont) {
        // The paint holds the new typeface before the wrapped callback runs.
        textAppearance.applyTypeface(context, paint, typeface);
        fallbackCallback.u(typeface, isFallbackFont);
    }

    public PaintFontCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, K4.d_2 fallbackCallback) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.fallbackCallback = fallbackCallback;
    }
}
