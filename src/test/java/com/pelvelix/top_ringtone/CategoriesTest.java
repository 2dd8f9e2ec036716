/*
 * Checks the home category list against fixed data. There are ten rows: the first five names
 * follow the language preference, and the last five names are the same in every language. The row
 * helpers scroll before reading. open() taps a category and waits for the fragment placed in
 * layout_home to show a given number of rows. The tests cover opening a category and going back,
 * the Vietnamese names, and the opened list stopping its playback on a tab change and reading the
 * database again on return.
 */
package com.pelvelix.top_ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvelix.top_ringtone.common.App;
import com.pelvelix.top_ringtone.data.local.db.AppDatabase;
import com.pelvelix.top_ringtone.di.DatabaseModule;
import com.pelvelix.top_ringtone.ui.home.HomeActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CategoriesTest {

    /**
     * COUNTS[i] is the ringtone count expected in row i, compared as text. For example, row 2
     * (Christmas) must show "2".
     */
    private static final int[] COUNTS = {2, 0, 2, 0, 0, 1, 0, 0, 0, 2};
    private static final String[] EN = {"Anime", "Children", "Christmas", "Film", "Instrumental"};
    private static final String[] VI = {"Hoạt hình", "Trẻ em", "Giáng sinh", "Film", "Nhạc cụ"};
    private static final String[] REST = {"Iphone", "Message", "Nokia", "Samsung", "Tiktok"};

    /**
     * The locale is captured when the test instance is created and restored after each test, so a
     * locale change made while a test runs does not carry into later tests.
     */
    private final Locale locale = Locale.getDefault();
    private HomeActivity home;

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * Only laid-out positions have view holders, so the row is scrolled to first and then awaited,
     * within idleUntil's deadline.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppHost.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * getCreatedFromResId gives the resource the drawable was loaded from, so assertions compare
     * against R.drawable ids instead of pixels.
     */
    private static int icon(RecyclerView list, int position, int id) {
        return shadowOf(((ImageView) row(list, position).findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private void assertCategories(String[] first) {
        RecyclerView list = home.findViewById(R.id.rc_category);
        assertEquals(10, list.getAdapter().getItemCount());
        for (int i = 0; i < 10; i++) {
            View row = row(list, i);
            // Rows 0 to 4 take their names from the language array, and later rows from REST[i -
            // 5]. For example, i = 7 expects "Nokia".
            assertEquals(i < 5 ? first[i] : REST[i - 5], text(row, R.id.tv_category_name));
            assertEquals(String.valueOf(COUNTS[i]), text(row, R.id.tv_count_ringtone));
            assertNotNull(((ImageView) row.findViewById(R.id.im_category)).getDrawable());
        }
    }

    private RecyclerView open(int position, int ringtones) {
        row(home.findViewById(R.id.rc_category), position).performClick();
        // The wait ends only when the fragment exists and has exactly `ringtones` child rows. For
        // example, open(2, 2) waits for the two Christmas rows.
        AppHost.idleUntil(() -> pushed() != null && pushed().getChildCount() == ringtones);
        return pushed();
    }

    private RecyclerView pushed() {
        // findFragmentById returns whatever fragment is currently in layout_home. After back
        // removes the pushed list it returns null, and pushed() then returns null too.
        Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.layout_home);
        return f == null ? null : f.getView().findViewById(R.id.rc_detail_ringtone);
    }

    @Test
    public void listsTenCategoriesAndOpensOne() throws Exception {
        home = AppHost.start();
        assertCategories(EN);
        RecyclerView rows = open(2, 2);
        assertEquals("Christmas", text(home.getWindow().getDecorView(), R.id.catetory_name));
        assertEquals("Jingle Bright", text(row(rows, 0), R.id.tv_rintone_name));
        assertEquals("Soft Bells", text(row(rows, 1), R.id.tv_rintone_name));

        home.onBackPressed();
        AppHost.idleUntil(() -> pushed() == null);
        // Back removes the pushed list without leaving the activity: the back stack is empty again
        // and no rating dialog is shown.
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void namesFollowVietnamese() throws Exception {
        // The preference is written with commit, which completes before start() launches the
        // activity that reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("SharedPreferences_font", Context.MODE_PRIVATE)
                .edit().putInt("VIETNAMESE", 2).commit();
        home = AppHost.start();
        assertCategories(VI);
    }

    @Test
    public void leavingThePageStopsThePushedListAndReturningReloadsIt() throws Exception {
        // Every media source reports 60000 ms, so playback can be prepared without real decoding.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        home = AppHost.start();
        RecyclerView rows = open(0, 2);
        row(rows, 0).findViewById(R.id.im_play_or_pause).performClick();
        AppHost.idleUntil(() -> icon(rows, 0, R.id.im_play_or_pause) == R.drawable.icon_pause_ring_tone);

        BottomNavigationView nav = home.findViewById(R.id.navigation);
        nav.setSelectedItemId(R.id.download);
        // A condition that is always true gives exactly one 50 ms idle pass.
        AppHost.idleUntil(() -> true);
        // The play icon coming back shows that switching to the download tab stopped playback in
        // the pushed list.
        assertEquals(R.drawable.icon_play_ringtone, icon(rows, 0, R.id.im_play_or_pause));

        // The database is opened separately and then closed, so the favourite is changed without
        // going through the list's adapter.
        AppDatabase db = DatabaseModule.provideAppDatabase((App) RuntimeEnvironment.getApplication());
        db.getItemDao().updateFavourite(true, 1); // only a reload shows it
        db.close();
        nav.setSelectedItemId(R.id.home);
        // Waiting for heart_full on row 0 proves the list read the database again when the home
        // tab came back.
        AppHost.idleUntil(() -> rows.getAdapter().getItemCount() == 2
                && icon(rows, 0, R.id.im_favourite) == R.drawable.heart_full);
    }
}
