/*
 * Shows one package's name in the toolbar and its title and description in two text views, all
 * taken from static fields that must be set before the screen is created. onCreate inflates the
 * layout and looks up the included toolbar, then the description view, then the title view. If all
 * three exist, it wires them into a binding, sets the content view and fills the texts. A missing
 * view instead raises an exception that names it.
 */
package com.meldetia.user.activities;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseActivity;
import base.HealthPackageTCActivityInjector;
import app.ui.holders.ToolbarBinding;
import androidx.viewbinding.ViewBindings;
import listeners.NavigationClickListener;
import ui.HealthPackageTCBinding;
import util.HtmlText;

import com.google.android.material.appbar.MaterialToolbar;
import com.meldetia.user.models.HealthPackageTCVO;

public final class HealthPackageTCActivity extends BaseActivity {
    /**
     * Shared across instances and read directly in onCreate, where getTitle and getDescription are
     * called on it, so it must hold a value before the activity starts.
     */
    public static HealthPackageTCVO healthPackage;
    /**
     * Becomes the toolbar title text; with the empty default the title is blank.
     */
    public static String packageName = "";
    public HealthPackageTCBinding binding;
    public boolean injected = false;

    public HealthPackageTCActivity() {
    }

    @Override
    public final void injectIfNeeded() {
        // Hilt injection runs only once
        if (!injected) {
            injected = true;
            ((HealthPackageTCActivityInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and only becomes the content view once every
        // required child has been found.
        final View view = getLayoutInflater().inflate(2131492904, null, false);
        final ConstraintLayout root = (ConstraintLayout) view;
        // Id of the view that is checked next, reported if it is missing
        int missingId = 2131296997;
        // The lookups are nested, so each later id is tried only if the earlier ones exist, and
        // missingId moves forward just before each one.
        final View toolbarView = ViewBindings.findChildViewById(view, 2131296997);
        if (toolbarView != null) {
            final ToolbarBinding includedToolbar = ToolbarBinding.bind(toolbarView);
            missingId = 2131297037;
            final AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297037);
            if (descriptionText != null) {
                missingId = 2131297073;
                final AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297073);
                if (titleText != null) {
                    // The binding keeps the root, the bound toolbar and both text views;
                    // everything below reads them through this field.
                    this.binding = new HealthPackageTCBinding(root, includedToolbar, descriptionText, titleText);
                    this.setContentView(root);
                    // The toolbar is handed to the shared BaseActivity setup before its title and
                    // navigation listener are set here.
                    BaseActivity.setupToolbar((MaterialToolbar) ((ToolbarBinding) this.binding.toolbarBinding).toolbar);
                    final ConstraintLayout rootView = (ConstraintLayout) this.binding.rootView;
                    this.bottomPadding(rootView);
                    final HealthPackageTCBinding screenBinding = this.binding;
                    final ToolbarBinding toolbarBinding = (ToolbarBinding) screenBinding.toolbarBinding;
                    ((AppCompatTextView) toolbarBinding.title).setText(packageName);
                    ((MaterialToolbar) toolbarBinding.toolbar).setNavigationOnClickListener(new NavigationClickListener(6, this));
                    // The title and description come from the static healthPackage field.
                    final boolean titleIsHtml = HtmlText.containsHtml(healthPackage.getTitle());
                    // The title is read again for display; with markup it goes through
                    // Html.fromHtml, so a title of <b>Gold</b> shows as bold Gold rather than the
                    // raw tags.
                    final TextView titleView = (AppCompatTextView) screenBinding.titleText;
                    if (titleIsHtml) {
                        titleView.setText(Html.fromHtml(healthPackage.getTitle(), 0));
                    } else {
                        titleView.setText(healthPackage.getTitle());
                    }
                    final boolean descriptionIsHtml = HtmlText.containsHtml(healthPackage.getDescription());
                    final TextView descriptionView = (AppCompatTextView) screenBinding.descriptionText;
                    // The description is tested separately from the title, so one can be rendered
                    // as HTML while the other stays plain text.
                    if (descriptionIsHtml) {
                        descriptionView.setText(Html.fromHtml(healthPackage.getDescription(), 0));
                        // Both display branches return, so the exception after the nested blocks
                        // is reached only when a lookup failed.
                        return;
                    }
                    descriptionView.setText(healthPackage.getDescription());
                    return;
                }
            }
        }
        // missingId still holds the id that returned null, and getResourceName turns it into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
