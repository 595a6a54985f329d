/*
 * Navigation destination that takes its class name from android:name when inflated from XML and
 * folds it into equals, hashCode and toString alongside the superclass values.
 */
package app.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;

public final class FragmentDestination extends NavDestination {

    public FragmentDestination(Navigator<? extends NavDestination> fragmentNavigator) {
        super(fragmentNavigator);
    }

    /**
     * Stays null until onInflate finds the attribute, or until it is assigned directly through
     * this public field.
     */
    public String className;

    @Override
    public final void onInflate(@NonNull Context context, @NonNull AttributeSet attrs) {
        super.onInflate(context, attrs);
        TypedArray a = context.getResources().obtainAttributes(attrs, NavigationAttrs.fragmentDestinationAttrs);
        Intrinsics.checkNotNullExpressionValue(a, "obtainAttributes(...)");
        var className = a.getString(0);
        if (className != null) {
            this.className = className;
        }
        // Recycling returns the TypedArray to the framework, so every read must come before this
        // call.
        a.recycle();
    }

    @Override
    public int hashCode() {
        var result = super.hashCode();
        // For a super hash of 5 and the name "A" (hash 65): 31 * 5 + 65 = 220.
        result = 31 * result + (className != null ? className.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        return (this == other) || (other != null && other instanceof FragmentDestination && super.equals(other) && Intrinsics.areEqual(className, ((FragmentDestination) other).className));
    }

    @NonNull
    @Override
    public String toString() {
        var sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" class=");
        // A null name prints as "null", giving "... class=null".
        if (className == null) {
            sb.append("null");
        } else {
            sb.append(className);
        }
        var answer = sb.toString();
        Intrinsics.checkNotNullExpressionValue(answer, "toString(...)");
        return answer;
    }
}
