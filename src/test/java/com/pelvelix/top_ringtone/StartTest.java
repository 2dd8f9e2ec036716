/*
 * Tests start-up. Launching SplashActivity fills the database from the bundled ringtone JSON once
 * and moves on to HomeActivity. It also applies the language saved under ENGLISH and VIETNAMESE to
 * both the JVM default locale and the app's resources, even with no active network. Two tests call
 * DataRepository directly on a fresh in-memory Room database. They check when the JSON import
 * fails or is skipped, and that category counts stay as they were at seeding.
 */
package com.pelvelix.top_ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import androidx.room.Room;

import com.pelvelix.top_ringtone.common.App;
import com.pelvelix.top_ringtone.data.local.db.AppDatabase;
import com.pelvelix.top_ringtone.data.local.db.ItemDao;
import com.pelvelix.top_ringtone.di.DatabaseModule;
import com.pelvelix.top_ringtone.model.Category;
import com.pelvelix.top_ringtone.model.Ringtone;
import com.pelvelix.top_ringtone.repository.DataRepository;
import com.pelvelix.top_ringtone.ui.home.HomeActivity;
import com.pelvelix.top_ringtone.ui.splash.SplashActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Locale original = Locale.getDefault();
    /**
     * Cast to App so DatabaseModule can build the app database from it.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    @After
    public void restoreLocale() {
        Locale.setDefault(original);
    }

    @Test
    public void freshLaunchImportsRingtonesOnceAndReachesHome() throws Exception {
        assertReachesHome(AppHost.launch());
        ItemDao dao = DatabaseModule.provideAppDatabase(app).getItemDao();
        // Seven rows in id order as "id name fileName favourite", none of them favourite.
        String expected = "1 Morning Marimba morning_marimba false,2 Ninja Theme ninja_theme false,"
                + "3 Jingle Bright jingle_bright false,4 Soft Bells soft_bells false,5 Silent Chime silent_chime false,"
                + "6 Dance Beat dance_beat false,7 Retro Arcade retro_arcade false,";
        assertEquals(expected, rows(dao));
        AppHost.launch();
        // The sleep gives a second import time to run; the rows must then match exactly, so any
        // added or changed row fails.
        Thread.sleep(300);
        AppHost.idleUntil(() -> true);
        assertEquals(expected, rows(dao));
    }

    @Test
    public void splashAppliesSavedLanguageAndLeavesWithoutNetwork() throws Exception {
        // The device is French, so the language applied must come from the saved values: ENGLISH 1
        // gives en, VIETNAMESE 2 gives vi.
        useLocale(new Locale("fr"));
        saveLanguage(1, 0);
        AppHost.launch();
        assertLanguage("en");
        saveLanguage(0, 2);
        AppHost.launch();
        assertLanguage("vi");
        useLocale(new Locale("fr"));
        // With no active network, the splash must still finish and start HomeActivity, applying
        // the saved vi over fr again.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertReachesHome(AppHost.launch());
        assertLanguage("vi");
    }

    @Test
    public void importRejectsMalformedAssetAndSkipsOnceFilled() {
        AppDatabase db = memoryDb();
        // A one-element array so the anonymous subclass can count reads of the JSON.
        int[] reads = {0};
        DataRepository repo = new DataRepository(db) {
            @Override
            public String readRingtoneJson(Context context) {
                reads[0]++;
                return "{\"tiktok_ringtone\":[{\"id\":1,\"ringtone_name\":\"A\",\"duration\":1,\"category\":0}]}";
            }
        };
        assertFalse(repo.importRingtonesFromJson(app));
        db.getItemDao().insertRingtones(new Ringtone(1, "A", 1, 0, "a", false));
        reads[0] = 0;
        // Once a row exists, the import returns true without reading the JSON, so the filled check
        // comes before the read.
        assertTrue(repo.importRingtonesFromJson(app));
        assertEquals(0, reads[0]);
    }

    @Test
    public void categoriesSeededOnceWithCountsAtSeeding() {
        AppDatabase db = memoryDb();
        DataRepository repo = new DataRepository(db);
        assertTrue(repo.importRingtonesFromJson(app));
        // "id:count" for categories 0 to 9; the counts 2+2+1+2 add up to the seven bundled
        // ringtones.
        String expected = "0:2,1:0,2:2,3:0,4:0,5:1,6:0,7:0,8:0,9:2,";
        assertEquals(expected, counts(repo));
        db.getItemDao().insertRingtones(new Ringtone(8, "X", 1, 3, "x", false));
        // Inserting another ringtone leaves every count unchanged, so the counts are not
        // recomputed per fetch.
        assertEquals(expected, counts(repo));
    }

    private AppDatabase memoryDb() {
        // Robolectric runs the test on the main thread, so Room's main-thread check has to be
        // lifted for direct DAO calls.
        return Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build();
    }

    private static String rows(ItemDao dao) {
        StringBuilder s = new StringBuilder();
        for (Ringtone r : dao.getAllRingtones()) {
            s.append(r.getId()).append(' ').append(r.getName()).append(' ').append(r.getFileName())
                    .append(' ').append(r.isFavorite()).append(',');
        }
        return s.toString();
    }

    private String counts(DataRepository repo) {
        StringBuilder s = new StringBuilder();
        for (Category c : repo.fetchCategories(app)) {
            s.append(c.getId()).append(':').append(c.getCount()).append(',');
        }
        return s.toString();
    }

    private static void assertReachesHome(SplashActivity splash) {
        assertTrue(splash.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    private void saveLanguage(int english, int vietnamese) {
        // commit writes synchronously, so the values are stored before the next launch reads them.
        app.getSharedPreferences("SharedPreferences_font", Context.MODE_PRIVATE).edit()
                .putInt("ENGLISH", english).putInt("VIETNAMESE", vietnamese).commit();
    }

    /**
     * Sets the locale in both places assertLanguage reads: the JVM default and the app's resource
     * configuration.
     */
    private void useLocale(Locale locale) {
        Locale.setDefault(locale);
        Resources res = app.getResources();
        Configuration config = res.getConfiguration();
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    private void assertLanguage(String language) {
        assertEquals(language, Locale.getDefault().getLanguage());
        assertEquals(language, app.getResources().getConfiguration().locale.getLanguage());
    }
}
