package app.navigation;

import androidx.annotation.NonNull;
import androidx.navigation.fragment.FragmentNavigator;

import p0.l_2;

public final class NavigatorState {

    public final l_2 state;
    public final FragmentNavigator navigator;

    public NavigatorState(@NonNull l_2 state, @NonNull FragmentNavigator navigator) {
        this.state = state;
        this.navigator = navigator;
    }
}
