/*
 * Handles taps on the language screen: actions 0 and 3 close it, 1 and 2 set the pending language
 * code to "en" or "my" and redraw the option borders, and any other value applies the pending
 * choice. Applying stores the code in shared preferences, makes it the default Locale, builds a
 * configuration carrying that locale, and finishes with a result.
 */
package app.base;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import com.meldetia.user.activities.ChangeLanguageActivity;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageClickListener implements View.OnClickListener {
    public final int action;
    public final ChangeLanguageActivity activity;

    public LanguageClickListener(ChangeLanguageActivity changeLanguageActivity, int action) {
        this.action = action;
        this.activity = changeLanguageActivity;
    }

    @Override
    public final void onClick(View view) {
        ChangeLanguageActivity changeLanguageActivity = this.activity;
        switch (this.action) {
            case 0: {
                changeLanguageActivity.finish();
                return;
            }
            case 1:
                // Choosing an option only records the code. Nothing is saved until the apply
                // action runs.
                changeLanguageActivity.selectedLanguage = "en";
                changeLanguageActivity.updateStrokeColors();
                return;
            case 2:
                changeLanguageActivity.selectedLanguage = "my";
                changeLanguageActivity.updateStrokeColors();
                return;
            case 3: {
                changeLanguageActivity.finish();
                return;
            }
            default: {
                String languageCode = changeLanguageActivity.selectedLanguage;
                Intrinsics.checkNotNullParameter(languageCode, "languageCode");
                SharedPreferences sharedPreferences = changeLanguageActivity.getSharedPreferences("meldetia_patient_language", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // commit writes synchronously, so the stored code is in place before the activity
                // finishes.
                sharedPreferences.edit().putString("language_key", languageCode).commit();
                Locale locale = new Locale(languageCode);
                // Locale.setDefault changes the default for the whole process, so later formatting
                // code is affected too.
                Locale.setDefault(locale);
                Resources resources = changeLanguageActivity.getResources();
                Configuration configuration = new Configuration(resources.getConfiguration());
                configuration.setLocale(locale);
                changeLanguageActivity.createConfigurationContext(configuration);
                // The caller receives result code -1, with the activity's own starting intent as
                // the data.
                changeLanguageActivity.setResult(-1, changeLanguageActivity.getIntent());
                changeLanguageActivity.finish();
                return;
            }
        }
    }
}
