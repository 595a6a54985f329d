/*
 * Click handler for the home-screen shortcuts: each listener carries a fixed itemIndex, and
 * onClick moves the host activity's bottom navigation to a tab. The exception is index 3, which
 * opens HealthHotlineActivity. Indexes 1 and 4 select the same item, 2 and 5 select another, and 0
 * shares its item with every unlisted index.
 */
package app.ui.hilt;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.meldetia.user.activities.HealthHotlineActivity;
import com.meldetia.user.fragments.HomeFragment;

public final class HomeNavClickListener implements View.OnClickListener {
    public final int itemIndex;
    public final HomeFragment fragment;

    public HomeNavClickListener(HomeFragment homeFragment, int itemIndex) {
        this.itemIndex = itemIndex;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Tab changes go through setSelectedItemId, which acts like a tap on that item;
        // hostActivity() must give an activity whose binding holds bottomNavigation.
        switch (this.itemIndex) {
            case 0:
                fragment.hostActivity().getBinding().bottomNavigation.setSelectedItemId(2131296775);
                return;
            case 1:
                fragment.hostActivity().getBinding().bottomNavigation.setSelectedItemId(2131296777);
                return;
            case 2:
                fragment.hostActivity().getBinding().bottomNavigation.setSelectedItemId(2131296779);
                return;
            case 3: {
                Context context = fragment.requireContext();
                fragment.startActivity(new Intent(context, HealthHotlineActivity.class));
                return;
            }
            case 4:
                fragment.hostActivity().getBinding().bottomNavigation.setSelectedItemId(2131296777);
                return;
            case 5:
                fragment.hostActivity().getBinding().bottomNavigation.setSelectedItemId(2131296779);
                return;
            // For example, index 6 or -1 lands here and selects the same item as index 0.
            default:
                fragment.hostActivity().getBinding().bottomNavigation.setSelectedItemId(2131296775);
                return;
        }
    }
}
