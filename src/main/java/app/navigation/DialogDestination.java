package app.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import l4.i;

import p0.H_2;
import p0.t_2;

public final class DialogDestination extends t_2 implements p0.e_2 {
  public String className;

  public DialogDestination(H_2 navigatorProvider){
      super(navigatorProvider);
  }

  @Override
  public final void h(Context context, AttributeSet attrs) {
    super.h(context, attrs);
    TypedArray attributes = context.getResources().obtainAttributes(attrs, NavigationAttrs.dialogNavigatorAttrs);
    i.d(attributes, "obtainAttributes(...)");
    TypedArray a = attributes;
    String value = a.getString(0);
    if (value != null) {
      this.className = value;
    }

    a.recycle();
  }

  public int hashCode() {
    var result = super.hashCode();
    var name = this.className;
    var result2 = result * 31;
    int nameHash = 0;
    if (name != null) {
      nameHash = name.hashCode();
    }

    return result2 + nameHash;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      return other != null && other instanceof DialogDestination && super.equals(other) && i.a(this.className, ((DialogDestination)other).className);
    }
  }
}
