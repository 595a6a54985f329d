/*
 * Reads the theme's elevation overlay attributes once, in the constructor, into final fields. An
 * absent boolean resolves to false and an absent colour to 0, and the density comes from the
 * context's display metrics.
 */
package app.layout;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

import android.content.Context;

/**
 * The elevation overlay settings of a theme: whether overlays are enabled, the overlay and accent
 * colours, the surface colour and the display density.
 */
public final class DisplayConfig {
  
  
  /**
   * Math.round(5.1) gives the long 5, which is cast down to int.
   */
  public static final int OVERLAY_ACCENT_COLOR_ALPHA = (int) Math.round(5.1);
  
  public final int elevationOverlayColor;
  public final int elevationOverlayAccentColor;
  public final int colorSurface;
public final float displayDensity;
public final boolean elevationOverlayEnabled;

public DisplayConfig(Context context) {
  this.elevationOverlayEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
  // A fallback of 0 cannot be told apart from a theme that sets the colour to 0.
  this.elevationOverlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
  this.elevationOverlayAccentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
  this.colorSurface = MaterialColors.getColor(context, R.attr.colorSurface, 0);
  // Cache density
  this.displayDensity = context.getResources().getDisplayMetrics().density;
}
}
