/*
 * Switches the app language. setLocale stores the code in default shared preferences, then sets it
 * as the JVM default locale and on the context's resources configuration, and returns the same
 * context. getLanguage reads the current language from the resources, not from preferences.
 */
package com.pelvelix.top_ringtone.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

public class LocaleHelper {

    private static void saveLanguage(Context context, String language){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("Locale.Helper.Selected.Language", language);
        // apply writes asynchronously, so the value may not be on disk yet when updateResources
        // runs.
        editor.apply();
    }

    public static Context setLocale(Context context, String language) {
        saveLanguage(context, language);
        return updateResources(context, language);
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // setDefault is process-wide, so all formatting that uses the default locale changes, not
        // only this context's resources.
        Locale.setDefault(locale);

        Resources res = context.getResources();
        Configuration configuration = res.getConfiguration();
        configuration.locale = locale;
        res.updateConfiguration(configuration, res.getDisplayMetrics());
        return context;
    }

    /**
     * The language the context's resources are in now, such as "en" or "vi".
     */
    public static String getLanguage(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }
}
