/*
 * Tests the settings tab of HomeActivity. Choosing a language in a popup of two LabeledSwitch
 * views saves it under the ENGLISH and VIETNAMESE keys of SharedPreferences_font and changes the
 * texts shown. On the next start the saved choice wins over the device language. Feedback and
 * policy taps start mail and view intents. restartIn changes the JVM default locale, so each test
 * restores it afterwards.
 */
package com.pelvelix.top_ringtone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvelix.top_ringtone.ui.home.HomeActivity;
import com.pelvelix.top_ringtone.util.LocaleHelper;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Captured when JUnit builds the instance for a test method, before that test changes the
     * default.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static HomeActivity startOnSettings() throws Exception {
        HomeActivity home = AppHost.start();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.setting);
        // Idles so any work the tab change posted has run before views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** A new process on a device in that language. */
    private static HomeActivity restartIn(String deviceLanguage) throws Exception {
        // Sets both the JVM default locale and Robolectric's resource qualifiers to the language,
        // then starts the activity again.
        Locale.setDefault(new Locale(deviceLanguage));
        RuntimeEnvironment.setQualifiers(deviceLanguage);
        return startOnSettings();
    }

    /** Taps a switch of the language popup; returns the switches' states and the saved ENGLISH/VIETNAMESE. */
    private static String choose(HomeActivity home, int switchId) {
        home.findViewById(R.id.tv_languages).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(switchId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences saved = home.getSharedPreferences("SharedPreferences_font", Context.MODE_PRIVATE);
        // Builds "<English on>/<Vietnamese on> <ENGLISH>/<VIETNAMESE>", with -1 for a key never
        // saved; tapping Vietnamese gives "false/true 0/2".
        return ((LabeledSwitch) popup.findViewById(R.id.switch_english)).isOn() + "/"
                + ((LabeledSwitch) popup.findViewById(R.id.switch_vietnamese)).isOn() + " "
                + saved.getInt("ENGLISH", -1) + "/" + saved.getInt("VIETNAMESE", -1);
    }

    @Test
    public void theChosenLanguageIsSavedShownAndKeptByTheNextStart() throws Exception {
        HomeActivity home = startOnSettings();
        assertEquals("English", text(home, R.id.tv_curent_languages));

        // Vietnamese on stores VIETNAMESE 2 and ENGLISH 0, while English on, below, stores ENGLISH
        // 1 and VIETNAMESE 0.
        assertEquals("false/true 0/2", choose(home, R.id.switch_vietnamese));
        assertEquals("vi", LocaleHelper.getLanguage(home));
        assertEquals("Tiếng Việt", text(home, R.id.tv_curent_languages));
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.download);
        // After the choice, switching tabs shows the download title in Vietnamese.
        assertEquals("Đã tải", text(home, R.id.titlte_home_activity));

        // Device in English, saved Vietnamese: the saved choice decides, so the settings title is
        // Vietnamese.
        home = restartIn("en");
        assertEquals("vi", LocaleHelper.getLanguage(home));
        assertEquals("Tiếng Việt", text(home, R.id.tv_curent_languages));
        assertEquals("Cài đặt", text(home, R.id.titlte_home_activity));

        assertEquals("true/false 1/0", choose(home, R.id.switch_english));
        assertEquals("en", LocaleHelper.getLanguage(home));
        assertEquals("English", text(home, R.id.tv_curent_languages));
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.home);
        assertEquals("New ringtones", text(home, R.id.titlte_home_activity));

        // Device in Vietnamese, saved English: the texts stay English.
        home = restartIn("vi");
        assertEquals("en", LocaleHelper.getLanguage(home));
        assertEquals("Settings", text(home, R.id.titlte_home_activity));
    }

    @Test
    public void feedbackMailsSupportAndPolicyOpensThePolicyPage() throws Exception {
        HomeActivity home = startOnSettings();
        home.findViewById(R.id.tv_feedback).performClick();
        // Each tap must start an activity: a sendto intent with a mailto uri, then a view intent
        // for the privacy_policy_url string.
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:support@mail.example"), mail.getData());

        home.findViewById(R.id.tv_policy).performClick();
        Intent policy = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(Uri.parse(home.getString(R.string.privacy_policy_url)), policy.getData());
    }
}
