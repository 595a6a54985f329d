/*
 * Hosts the bottom-navigation tabs of the signed-in app in one fragment container. onCreate binds
 * the views, sends every item selection to showTab and wires the notification button. On a first
 * start only, it also marks and shows the Home tab. showTab then swaps in a fresh fragment for the
 * chosen item.
 */
package com.meldetia.user.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.meldetia.user.R;
import com.meldetia.user.fragments.AccountFragment;
import com.meldetia.user.fragments.DoctorFragment;
import com.meldetia.user.fragments.HealthFragment;
import com.meldetia.user.fragments.HomeFragment;
import com.meldetia.user.fragments.RoomFragment;

import app.base.BaseActivity;
import app.ui.holders.MainBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * The signed-in home: the bottom navigation switches between the Home, Doctor, Health, Room and
 * Account tabs (HomeFragment's shortcuts select its items), and the notification icon opens the
 * notification list.
 */
public final class MainActivity extends BaseActivity {

    public MainBinding binding;

    public final MainBinding getBinding() {
        MainBinding b = binding;
        if (b != null) return b;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached, because the call above always throws.
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = MainBinding.inflate(getLayoutInflater());
        setContentView(getBinding().root);
        topAndBottomPadding(getBinding().root);
        // Every selection, by a tap or by setSelectedItemId, shows that tab's fragment.
        getBinding().bottomNavigation.setOnItemSelectedListener(item -> {
            showTab(item.getItemId());
            // Returning true lets the bar mark the tapped item as selected.
            return true;
        });
        getBinding().notificationButton.setOnClickListener(view ->
                startActivity(new Intent(this, NotificationActivity.class)));
        // After a recreation the fragment manager restores the tab that was shown.
        if (bundle == null) {
            // setChecked only marks the item and does not go through the selection listener, so
            // the Home fragment comes from the direct call below.
            getBinding().bottomNavigation.getMenu().findItem(R.id.nav_home).setChecked(true);
            showTab(R.id.nav_home);
        }
    }

    /**
     * Replaces the shown tab by a new fragment for the menu item, so the tab loads its data again.
     */
    public final void showTab(int itemId) {
        Fragment fragment;
        if (itemId == R.id.nav_doctor) {
            fragment = new DoctorFragment();
        } else if (itemId == R.id.nav_health) {
            fragment = new HealthFragment();
        } else if (itemId == R.id.nav_room) {
            fragment = new RoomFragment();
        } else if (itemId == R.id.nav_account) {
            fragment = new AccountFragment();
        } else {
            // Home lands here, and so does any id not listed above.
            fragment = new HomeFragment();
        }
        // replace without addToBackStack keeps no tab history, so back leaves this activity
        // instead of returning to the previous tab; commit carries out the swap asynchronously.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_host_fragment, fragment)
                .commit();
    }
}
