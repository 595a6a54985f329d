package app.layout;

import I2.b_2;

import android.content.Context;

public final class DisplayConfig {
  
  
  public static final int DEFAULT_SCALE = (int) Math.round(5.1);
  
  public final int columnCount;
  public final int rowCount;
  public final int spacing;
public final float density;
public final boolean useLargeLayout;

public DisplayConfig(Context ctx) {
  this.useLargeLayout = b_2.R(ctx, 2130903489, false);
  this.columnCount = b_2.p(ctx, 2130903488, 0);
  this.rowCount = b_2.p(ctx, 2130903487, 0);
  this.spacing = b_2.p(ctx, 2130903348, 0);
  // Cache density
  this.density = ctx.getResources().getDisplayMetrics().density;
}
}
