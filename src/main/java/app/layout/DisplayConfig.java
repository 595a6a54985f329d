package app.layout;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

import android.content.Context;

public final class DisplayConfig {
  
  
  public static final int DEFAULT_SCALE = (int) Math.round(5.1);
  
  public final int columnCount;
  public final int rowCount;
  public final int spacing;
public final float density;
public final boolean useLargeLayout;

public DisplayConfig(Context ctx) {
  this.useLargeLayout = MaterialAttributes.resolveBoolean(ctx, R.attr.elevationOverlayEnabled, false);
  this.columnCount = MaterialColors.getColor(ctx, R.attr.elevationOverlayColor, 0);
  this.rowCount = MaterialColors.getColor(ctx, R.attr.elevationOverlayAccentColor, 0);
  this.spacing = MaterialColors.getColor(ctx, R.attr.colorSurface, 0);
  // Cache density
  this.density = ctx.getResources().getDisplayMetrics().density;
}
}
