package app.font;

import android.graphics.Typeface;

/**
 * Setting cancelled makes both callbacks do nothing, so a late font result never reaches the
 * helper.
 */
public final class CancelableFontCallback extends K4.d_2 {
    public boolean cancelled;
    public final e0.a_2 resultHolder;
    public final Typeface typeface;

    /**
     * The failure reason is ignored; the typeface given to the constructor is offered instead.
     */
    @Override
    public final void s(int i) {
        if (!this.cancelled) {
            t2.c_2 textHelper = (t2.c_2) this.resultHolder.k;
            if (textHelper.j(this.typeface)) {
                textHelper.h(false);
            }
        }
    }

    @Override
    public final void u(Typeface typeface, boolean isFallbackFont) {
        if (!this.cancelled) {
            t2.c_2 textHelper = (t2.c_2) this.resultHolder.k;
            if (textHelper.j(typeface)) {
                textHelper.h(false);
            }
        }
    }

    public CancelableFontCallback(e0.a_2 resultHolder, Typeface typeface) {
        this.typeface = typeface;
        this.resultHolder = resultHolder;
    }
}
