/*
 * Pairs an androidx NavigatorState with a FragmentNavigator; the fully qualified field type avoids
 * a clash with this class's own name.
 */
package app.navigation;

import androidx.annotation.NonNull;
import androidx.navigation.fragment.FragmentNavigator;


public final class NavigatorState {

    public final androidx.navigation.NavigatorState state;
    public final FragmentNavigator navigator;

    public NavigatorState(@NonNull androidx.navigation.NavigatorState state, @NonNull FragmentNavigator navigator) {
        this.state = state;
        this.navigator = navigator;
    }
}
