/*
 * Builds a language picker screen by inflating a layout, checking that every required child view
 * is present, and wrapping the kept views in a ChangeLanguageBinding. It then reads the saved
 * language code from private preferences and highlights the matching card through
 * updateStrokeColors. If nothing is saved, it uses the device language when that is "en" or "my",
 * and "en" otherwise. The toolbar navigation, both cards and both buttons each get a
 * LanguageClickListener built from this activity and a distinct integer. updateStrokeColors reads
 * both public fields, so binding must be assigned before it is called.
 */
package com.meldetia.user.activities;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import app.base.BaseActivity;
import app.base.LanguageClickListener;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.meldetia.user.R;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import app.ui.holders.ChangeLanguageBinding;
import app.ui.holders.ToolbarBinding;

/**
 * ChangeLanguageActivity is responsible for allowing users to select their preferred language.
 * It displays language options (English and Myanmar) and highlights the language
 * currently saved in SharedPreferences.
 */
public final class ChangeLanguageActivity extends BaseActivity {

    /**
     * Stays null until onCreate has found every required view, so updateStrokeColors must not run
     * before that point.
     */
    public ChangeLanguageBinding binding;
    /**
     * Holds a language code; the constructor's "en" is replaced in onCreate by the saved or
     * fallback value before anything reads it.
     */
    public String selectedLanguage;

    public ChangeLanguageActivity() {
        super();
        selectedLanguage = "en"; // Default to English
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated without a parent, so the layout's root is used as-is and later
        // passed to setContentView as the content root.
        View view = getLayoutInflater().inflate(2131492895, null, false);

        // Look up every required view; the id of the first missing one is reported
        int missingId = 2131296382;
        // missingId is updated before each lookup, so when a lookup returns null it already holds
        // that view's id; for example, a missing save button leaves it at the save button's id.
        MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296382);
        if (cancelButton != null) {
            missingId = 2131296380;
            MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296380);
            if (saveButton != null) {
                missingId = 2131296438;
                MaterialCardView enCard = (MaterialCardView) ViewBindings.findChildViewById(view, 2131296438);
                if (enCard != null) {
                    missingId = 2131296445;
                    MaterialCardView myCard = (MaterialCardView) ViewBindings.findChildViewById(view, 2131296445);
                    if (myCard != null) {
                        missingId = 2131296552;
                        // These views, from the guideline through the two text views, are only
                        // checked for presence and are not kept in the binding.
                        if ((Guideline) ViewBindings.findChildViewById(view, 2131296552) != null) {
                            missingId = 2131296596;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296596) != null) {
                                missingId = 2131296603;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296603) != null) {
                                    missingId = 2131296991;
                                    View toolbarView = ViewBindings.findChildViewById(view, 2131296991);
                                    if (toolbarView != null) {
                                        // Wrapping the included toolbar view lets later code reach
                                        // its title and toolbar through binding.toolbarBinding.
                                        ToolbarBinding includedToolbar = ToolbarBinding.bind(toolbarView);
                                        missingId = 2131297052;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297052) != null) {
                                            missingId = 2131297075;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297075) != null) {
                                                // The cast assumes the layout's root view is a
                                                // ConstraintLayout; any other root type would fail
                                                // here with a ClassCastException.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                binding = new ChangeLanguageBinding(root, cancelButton, saveButton, enCard, myCard,
                                                        includedToolbar);
                                                // The content view is set before the toolbar and
                                                // listeners are configured, and all of those steps
                                                // act on views held by the binding.
                                                setContentView(root);

                                                // Setup toolbar
                                                ToolbarBinding toolbarBinding = (ToolbarBinding) binding.toolbarBinding;
                                                ((AppCompatTextView) toolbarBinding.title).setText(getString(R.string.change_language));
                                                ((MaterialToolbar) toolbarBinding.toolbar).setNavigationOnClickListener(new LanguageClickListener(this, 0));

                                                // Get saved language, falling back to the device language if it is supported
                                                SharedPreferences prefs = getSharedPreferences("meldetia_patient_language", MODE_PRIVATE);
                                                // Only the device locale's language code is
                                                // compared, so any region or script part of the
                                                // locale plays no role.
                                                Locale defaultLocale = Locale.getDefault();
                                                String defaultLang = defaultLocale.getLanguage();

                                                // For example, a device set to "my" with no saved
                                                // value gives "my", while a device set to "fr" with
                                                // no saved value gives "en"; a saved value is used
                                                // in either case.
                                                if (Arrays.asList("en", "my").contains(defaultLang)) {
                                                    selectedLanguage = prefs.getString("language_key", defaultLang);
                                                } else {
                                                    //Default setup en
                                                    selectedLanguage = prefs.getString("language_key", "en");
                                                }
                                                // After this guard selectedLanguage is never null,
                                                // so the comparison in updateStrokeColors always
                                                // sees a real code.
                                                if (selectedLanguage == null) {
                                                    selectedLanguage = "en";
                                                }

                                                // Initial UI update based on saved language
                                                updateStrokeColors();

                                                // English Card
                                                ((MaterialCardView) binding.englishCard).setOnClickListener(new LanguageClickListener(this, 1));

                                                // Myanmar Card
                                                ((MaterialCardView) binding.myanmarCard).setOnClickListener(new LanguageClickListener(this, 2));

                                                ((MaterialButton) binding.cancelButton).setOnClickListener(new LanguageClickListener(this, 3));

                                                ((MaterialButton) binding.saveButton).setOnClickListener(new LanguageClickListener(this, 4));
                                                // Returning here skips the throw below, which is
                                                // reached only when some lookup returned null.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name, so the exception message
        // names the missing view rather than a bare number.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Updates the visual state of the language selection cards based on the currently selected language.
     * It adds a colored stroke to the selected language card and a white one to the other card.
     */
    public final void updateStrokeColors() {
        // Only the exact code "en" highlights the English card; "my", or any other value,
        // highlights the Myanmar card instead.
        if (Objects.equals(selectedLanguage, "en")) {
            ((MaterialCardView) binding.englishCard).setStrokeColor(getResources().getColor(R.color.primary_green));
            ((MaterialCardView) binding.myanmarCard).setStrokeColor(Color.WHITE);
        } else {
            ((MaterialCardView) binding.myanmarCard).setStrokeColor(getResources().getColor(R.color.primary_green));
            ((MaterialCardView) binding.englishCard).setStrokeColor(Color.WHITE);
        }
    }
}
