package app.font;

import android.graphics.Typeface;

/**
 * Sets fontResolved before forwarding either outcome, so loadTypeface afterwards returns the
 * stored typeface without loading again.
 */
public final class FontLoadCallback extends E.b_2 {
    public final K4.d_2 callback;
    public final TextAppearance textAppearance;

    @Override
    public final void g(int i) {
        this.textAppearance.fontResolved = true;
        this.callback.s(i);
    }

    /**
     * Forwards the typeface rebuilt with textStyle, not the raw loaded one.
     */
    @Override
    public final void h(Typeface typeface) {
        TextAppearance textAppearance = this.textAppearance;
        textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
        this.textAppearance.fontResolved = true;
        K4.d_2 callback = this.callback;
        Typeface loadedTypeface = this.textAppearance.typeface;
        callback.u(loadedTypeface, false);
    }

    public FontLoadCallback(TextAppearance textAppearance, K4.d_2 callback) {
        this.textAppearance = textAppearance;
        this.callback = callback;
    }
}
