/*
 * Reads a text appearance style into fields and applies its typeface, size, colour, shadow and
 * letter spacing to a TextPaint. A font resource already in ResourcesCompat's cache is loaded at
 * once. Otherwise a generic typeface is applied first, and the real font arrives later through
 * FontLoadCallback and PaintFontCallback. Both paths write the typeface and fontResolved fields;
 * once fontResolved is true, every later load returns the stored typeface without touching
 * resources.
 */
package app.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.resources.TextAppearanceFontCallback;
import com.google.android.material.resources.TypefaceUtils;

public final class TextAppearance {
    public Typeface typeface;
    /**
     * In pixels, as TypedArray.getDimension returns it.
     */
    public float textSize = 0.0f;
    /**
     * 1 is sans serif (the default), 2 serif and 3 monospace; any other value gives the default
     * typeface.
     */
    public final int fontFamilyType;
    /**
     * Set after any finished load attempt, successful or not, so that attempt is not repeated.
     */
    public boolean fontResolved = false;
    public final String fontFamily;
    public final int fontResId;
    /**
     * Typeface style bits, 1 for bold and 2 for italic, used both by Typeface.create and by the
     * fake-style code in applyTypeface.
     */
    public final int textStyle;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final ColorStateList textColor;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;

    public final void ensureTypeface() {
        if (this.typeface == null && this.fontFamily != null) {
            this.typeface = Typeface.create(this.fontFamily, this.textStyle);
        }
        if (this.typeface == null) {
            // Example: no family name, fontFamilyType 3 and textStyle 1 give a bold monospace
            // typeface.
            switch (this.fontFamilyType) {
                case 1:
                    this.typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.typeface = Typeface.SERIF;
                    break;
                case 3:
                    this.typeface = Typeface.MONOSPACE;
                    break;
                default:
                    this.typeface = Typeface.DEFAULT;
                    break;
            }
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    public final Typeface loadTypeface(Context context) {
        // A stored result, even one left by a failed load, is returned instead of loading again.
        if (this.fontResolved) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                Typeface font = ResourcesCompat.getFont(context, this.fontResId);
                // getFont may return null, which leaves typeface null for ensureTypeface to fill.
                this.typeface = font;
                if (font != null) {
                    this.typeface = Typeface.create(font, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
                // Falls back to the family attributes below.
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            }
        }
        ensureTypeface();
        // Set even when loading failed, so the next call returns the fallback without retrying.
        this.fontResolved = true;
        return this.typeface;
    }

    public final void loadTypefaceAsync(Context context, TextAppearanceFontCallback callback) {
        // A cached font resource loads synchronously; otherwise a generic typeface is set so there
        // is something to draw with while the font loads.
        if (this.hasFontResource(context)) {
            loadTypeface(context);
        } else {
            this.ensureTypeface();
        }
        int resId = this.fontResId;
        // With no font resource there is nothing to fetch.
        if (resId == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            // Called synchronously, with true as the fallback flag whichever path produced the
            // typeface.
            callback.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            ResourcesCompat.FontCallback fontCallback = new FontLoadCallback(this, callback);
            if (context.isRestricted()) {
                // The failure is delivered asynchronously through FontLoadCallback, which marks
                // the appearance resolved.
                fontCallback.callbackFailAsync(-4, null);
                return;
            }
            // A null handler means the result arrives on the main thread; FontLoadCallback stores
            // it before telling the callback.
            ResourcesCompat.getFont(context, resId, fontCallback, null);
        } catch (Resources.NotFoundException ignored) {
            // A missing resource is resolved at once and reported directly, skipping
            // FontLoadCallback.
            this.fontResolved = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            this.fontResolved = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    public final boolean hasFontResource(Context context) {
        int resId = this.fontResId;
        // True only when the font is already cached, so loading it cannot block; a zero id or a
        // restricted context counts as having no resource.
        if (resId != 0 && !context.isRestricted() && ResourcesCompat.getCachedFont(context, resId) != null) {
            return true;
        }
        return false;
    }

    public final void applyToPaint(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        applyToPaintWithFallback(context, textPaint, callback);
        ColorStateList textColorList = this.textColor;
        // Uses the colour for the paint's drawable state, or the style's default when no state
        // matches; a style without a colour gets a fixed constant.
        textPaint.setColor(textColorList != null ? textColorList.getColorForState(textPaint.drawableState, textColorList.getDefaultColor()) : -16777216);
        ColorStateList shadowColorList = this.shadowColor;
        int shadowColorValue = 0;
        if (shadowColorList != null) {
            shadowColorValue = shadowColorList.getColorForState(textPaint.drawableState, shadowColorList.getDefaultColor());
        }
        // Called every time, so a shadow left by an earlier appearance is replaced.
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadowColorValue);
    }

    public final void applyToPaintWithFallback(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        if (this.hasFontResource(context)) {
            // With a cached font the typeface is applied synchronously, and the callback is not
            // invoked on this path.
            applyTypeface(context, textPaint, loadTypeface(context));
            return;
        }
        ensureTypeface();
        // The generic typeface makes the paint usable before the font arrives; PaintFontCallback
        // applies the real one when it does.
        applyTypeface(context, textPaint, this.typeface);
        loadTypefaceAsync(context, new PaintFontCallback(this, context, textPaint, callback));
    }

    public final void applyTypeface(Context context, TextPaint textPaint, Typeface typeface) {
        Configuration configuration = context.getResources().getConfiguration();
        // Returns null when no weight adjustment applies, and the original typeface is then kept.
        Typeface adjustedTypeface = TypefaceUtils.maybeCopyWithFontWeightAdjustment(configuration, typeface);
        if (adjustedTypeface != null) {
            typeface = adjustedTypeface;
        }
        textPaint.setTypeface(typeface);
        // Style bits requested but not provided by the typeface are faked on the paint.
        int style = this.textStyle & (~typeface.getStyle());
        // Example: textStyle 3 on a typeface of style 1 leaves 3 & ~1 = 2, so fake bold stays off
        // and only the italic skew is added.
        textPaint.setFakeBoldText((style & 1) != 0);
        // A negative skew slants the glyphs to imitate italic.
        textPaint.setTextSkewX((style & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        // Spacing is changed only when the style defines it; otherwise the paint keeps its
        // previous value.
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }

    public TextAppearance(Context context, int id) {
        TypedArray attributes = context.obtainStyledAttributes(id, R.styleable.TextAppearance);
        this.textSize = attributes.getDimension(0, 0.0f);
        this.textColor = MaterialResources.getColorStateList(context, attributes, 3);
        MaterialResources.getColorStateList(context, attributes, 4);
        MaterialResources.getColorStateList(context, attributes, 5);
        this.textStyle = attributes.getInt(2, 0);
        this.fontFamilyType = attributes.getInt(1, 1);
        // The font attribute at index 12 takes precedence over the one at index 10.
        int fontIndex = 12;
        if (!attributes.hasValue(12)) {
            fontIndex = 10;
        }
        // The same index is read twice, once as a font resource id and once as a family-name
        // string; either may be absent.
        this.fontResId = attributes.getResourceId(fontIndex, 0);
        this.fontFamily = attributes.getString(fontIndex);
        attributes.getBoolean(14, false);
        this.shadowColor = MaterialResources.getColorStateList(context, attributes, 6);
        this.shadowDx = attributes.getFloat(7, 0.0f);
        this.shadowDy = attributes.getFloat(8, 0.0f);
        this.shadowRadius = attributes.getFloat(9, 0.0f);
        attributes.recycle();
        TypedArray materialAttributes = context.obtainStyledAttributes(id, R.styleable.MaterialTextAppearance);
        // Whether the value is present, not the value itself, decides if applyTypeface sets letter
        // spacing.
        this.hasLetterSpacing = materialAttributes.hasValue(0);
        this.letterSpacing = materialAttributes.getFloat(0, 0.0f);
        materialAttributes.recycle();
    }
}
