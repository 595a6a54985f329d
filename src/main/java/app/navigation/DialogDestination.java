/*
 * Navigation destination that is a FloatingWindow and records a class name read from its XML
 * during inflation. That name joins the superclass state in equals and hashCode, so two
 * destinations match only if both agree.
 */
package app.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.FloatingWindow;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;

public final class DialogDestination extends NavDestination implements FloatingWindow {
  public String className;

  public DialogDestination(Navigator<? extends NavDestination> navigatorProvider){
      super(navigatorProvider);
  }

  @Override
  public final void onInflate(Context context, AttributeSet attrs) {
    super.onInflate(context, attrs);
    // The array holds only android:name, so index 0 is that attribute.
    TypedArray attributes = context.getResources().obtainAttributes(attrs, NavigationAttrs.dialogNavigatorAttrs);
    Intrinsics.checkNotNullExpressionValue(attributes, "obtainAttributes(...)");
    String value = attributes.getString(0);
    // A missing attribute keeps whatever className already held.
    if (value != null) {
      this.className = value;
    }

    attributes.recycle();
  }

  public int hashCode() {
    var result = super.hashCode();
    var name = this.className;
    // With a super hash of 2 and a null name: 2 * 31 + 0 = 62.
    var scaledResult = result * 31;
    int nameHash = 0;
    if (name != null) {
      nameHash = name.hashCode();
    }

    return scaledResult + nameHash;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      return other != null && other instanceof DialogDestination && super.equals(other) && Intrinsics.areEqual(this.className, ((DialogDestination)other).className);
    }
  }
}
