package app.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import l4.i;

import p0.H_2;
import p0.t_2;

public final class FragmentDestination extends t_2 {

    public FragmentDestination(H_2 fragmentNavigator) {
        super(fragmentNavigator);
    }

    public String className;

    @Override
    public final void h(@NonNull Context context, @NonNull AttributeSet attrs) {
        super.h(context, attrs);
        TypedArray a = context.getResources().obtainAttributes(attrs, NavigationAttrs.fragmentDestinationAttrs);
        i.d(a, "obtainAttributes(...)");
        var className = a.getString(0);
        if (className != null) {
            this.className = className;
        }
        a.recycle();
    }

    @Override
    public int hashCode() {
        var result = super.hashCode();
        result = 31 * result + (className != null ? className.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        return (this == other) || (other != null && other instanceof FragmentDestination && super.equals(other) && i.a(className, ((FragmentDestination) other).className));
    }

    @NonNull
    @Override
    public String toString() {
        var sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" class=");
        if (className == null) {
            sb.append("null");
        } else {
            sb.append(className);
        }
        var answer = sb.toString();
        i.d(answer, "toString(...)");
        return answer;
    }
}
