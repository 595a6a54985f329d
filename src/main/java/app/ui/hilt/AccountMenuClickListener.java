/*
 * Click handler for the account menu: each listener carries a fixed menuIndex chosen by whoever
 * builds it, and onClick switches on that index to act through the fragment. Most indexes start an
 * activity. The language entry goes through a result launcher, the logout entry asks for
 * confirmation in a dialog, and the three web entries read an address from featurePreloadBody
 * before opening WebViewActivity. Between clicks nothing is kept except the static fields written
 * for the web screen.
 */
package app.ui.hilt;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.meldetia.user.activities.AppointmentHistoryActivity;
import com.meldetia.user.activities.ChangeLanguageActivity;
import com.meldetia.user.activities.ChangePasswordActivity;
import com.meldetia.user.activities.MedicalCheckUpHistoryActivity;
import com.meldetia.user.activities.MyProfileActivity;
import com.meldetia.user.activities.ShareAppActivity;
import com.meldetia.user.activities.WebViewActivity;
import com.meldetia.user.fragments.AccountFragment;
import com.meldetia.user.network.response.FeaturePreloadResponseBody;

import core.AppContextHolder;
import alerts.AlertHelper;
import androidx.appcompat.app.AlertDialog;
import app.ui.ClickHandler;
import app.base.DismissDialogClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class AccountMenuClickListener implements View.OnClickListener {
    public final int menuIndex;
    public final AccountFragment fragment;

    public AccountMenuClickListener(AccountFragment accountFragment, int menuIndex) {
        this.menuIndex = menuIndex;
        this.fragment = accountFragment;
    }

    @Override
    public final void onClick(View view) {
        // Every branch calls requireContext, which throws IllegalStateException if the fragment is
        // no longer attached when the click arrives.
        switch (this.menuIndex) {
            case 0: {
                Context context = fragment.requireContext();
                fragment.startActivity(new Intent(context, MedicalCheckUpHistoryActivity.class));
                return;
            }
            case 1: {
                Context context = fragment.requireContext();
                fragment.startActivity(new Intent(context, AppointmentHistoryActivity.class));
                return;
            }
            case 2: {
                Context context = fragment.requireContext();
                // Goes through the fragment's activityResultLauncher instead of startActivity, so
                // the fragment is handed the language screen's result.
                fragment.activityResultLauncher.launch(new Intent(context, ChangeLanguageActivity.class));
                return;
            }
            case 3: {
                fragment.getClass();
                // An empty session id means nobody is logged in, and that case only shows a toast;
                // a null id is not equal to "" and takes the dialog path.
                if (!Intrinsics.areEqual(AppContextHolder.getUser().getSessionId(), "")) {
                    AlertHelper alertHelper = new AlertHelper(fragment.requireContext());
                    String message = fragment.getString(2131951718);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    AlertDialog dialog = alertHelper.create(message);
                    // The dialog is shown before the button lookups because AlertDialog installs
                    // its content only then. The confirm button gets a ClickHandler holding the
                    // dialog and the fragment, and the other button gets a dismiss listener.
                    dialog.show();
                    ((MaterialButton) dialog.findViewById(2131296384)).setOnClickListener(new ClickHandler(4, dialog, fragment));
                    ((MaterialButton) dialog.findViewById(2131296382)).setOnClickListener(new DismissDialogClickListener(dialog, 4));
                    return;
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(fragment.requireContext(), "You are already logout", 0).show();
                return;
            }
            case 4: {
                Context context = fragment.requireContext();
                fragment.startActivity(new Intent(context, MyProfileActivity.class));
                return;
            }
            case 5: {
                Context context = fragment.requireContext();
                fragment.startActivity(new Intent(context, ChangePasswordActivity.class));
                return;
            }
            case 6: {
                FeaturePreloadResponseBody body = fragment.featurePreloadBody;
                // Nothing happens when featurePreloadBody is null or the address is empty; the FAQ
                // and help-center entries below use the same guard.
                if (body != null && !Intrinsics.areEqual(body.getAboutUsUrl(), "")) {
                    // The title and address reach WebViewActivity through its static fields, which
                    // are set before startActivity and stay set until another entry overwrites
                    // them.
                    WebViewActivity.pageTitle = fragment.getString(2131951905);
                    WebViewActivity.webUrl = body.getAboutUsUrl();
                    fragment.startActivity(new Intent(fragment.requireContext(), WebViewActivity.class));
                }
                return;
            }
            case 7: {
                FeaturePreloadResponseBody body = fragment.featurePreloadBody;
                if (body != null && !Intrinsics.areEqual(body.getFaqUrl(), "")) {
                    WebViewActivity.pageTitle = fragment.getString(2131951944);
                    WebViewActivity.webUrl = body.getFaqUrl();
                    fragment.startActivity(new Intent(fragment.requireContext(), WebViewActivity.class));
                }
                return;
            }
            case 8: {
                FeaturePreloadResponseBody body = fragment.featurePreloadBody;
                if (body != null && !Intrinsics.areEqual(body.getHelpCenterUrl(), "")) {
                    WebViewActivity.pageTitle = fragment.getString(2131951954);
                    WebViewActivity.webUrl = body.getHelpCenterUrl();
                    fragment.startActivity(new Intent(fragment.requireContext(), WebViewActivity.class));
                }
                return;
            }
            // Indexes outside 0 to 8, such as 9 or -1, leave the switch and open the share screen.
            default:
                break;
        }
        Context context = fragment.requireContext();
        fragment.startActivity(new Intent(context, ShareAppActivity.class));
    }
}
