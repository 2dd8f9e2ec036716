/*
 * Checks how the home activity maps tabs to pages and titles, how back behaves, and how the pager
 * handles swipes. TABS, PAGES and TITLES are parallel arrays: selecting TABS[i] must show page
 * PAGES[i] under the title TITLES[i], with that tab checked. The back test depends on the
 * CHECK_RATE_APP preference: while it is unset, leaving shows a RateDialog, and once it is set,
 * leaving finishes at once.
 */
package com.pelvelix.top_ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvelix.top_ringtone.ui.home.HomeActivity;

import company.librate.RateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeTest {

    /**
     * The order ends on the home tab, so the loop finishes on page 0. For example, i = 2 expects
     * the setting tab to show page 3, "Settings".
     */
    private static final int[] TABS = {R.id.download, R.id.search, R.id.setting, R.id.home};
    private static final int[] PAGES = {1, 2, 3, 0};
    private static final String[] TITLES = {"Downloaded", "Search", "Settings", "New ringtones"};

    private HomeActivity home;

    private BottomNavigationView nav() {
        return home.findViewById(R.id.navigation);
    }

    private void assertPage(int page, int tab, String title) {
        assertEquals(page, ((ViewPager) home.findViewById(R.id.view_pager_home_activity)).getCurrentItem());
        assertEquals(title, ((TextView) home.findViewById(R.id.titlte_home_activity)).getText().toString());
        assertTrue(nav().getMenu().findItem(tab).isChecked());
    }

    @Test
    public void eachTabShowsItsPageAndTitle() throws Exception {
        home = AppHost.start();
        for (int i = 0; i < TABS.length; i++) {
            nav().setSelectedItemId(TABS[i]);
            // A single idle pass lets the page change and the title update run.
            AppHost.idleUntil(() -> true);
            assertPage(PAGES[i], TABS[i], TITLES[i]);
        }
        // Reselecting the search tab returns true and leaves the typed search alone.
        nav().setSelectedItemId(R.id.search);
        EditText input = home.findViewById(R.id.edt_search);
        input.setText("bell");
        // onNavigationItemSelected is called directly for the tab that is already selected.
        assertTrue(home.onNavigationItemSelected(nav().getMenu().findItem(R.id.search)));
        AppHost.idleUntil(() -> true);
        assertPage(2, R.id.search, "Search");
        assertEquals("bell", input.getText().toString());
    }

    @Test
    public void backReturnsToFirstPageThenRatesThenFinishes() throws Exception {
        home = AppHost.start();
        // For each of the first three tabs, back returns to page 0 with the home tab checked
        // instead of leaving the activity.
        for (int i = 0; i < 3; i++) {
            nav().setSelectedItemId(TABS[i]);
            home.onBackPressed();
            AppHost.idleUntil(() -> true);
            assertPage(0, R.id.home, "New ringtones");
        }
        // On page 0 with no rating stored, back shows the rating dialog and the activity keeps
        // running.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RateDialog && dialog.isShowing());
        assertFalse(home.isFinishing());

        Context app = RuntimeEnvironment.getApplication();
        // commit writes the flag before the next start() reads it. ShadowDialog.reset() clears the
        // earlier dialog, so a null latest dialog below means no new one was shown.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("CHECK_RATE_APP", true).commit();
        ShadowDialog.reset();
        home = AppHost.start();
        home.onBackPressed();
        // With the rating flag stored, back finishes the activity without a dialog.
        assertTrue(home.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void swipeDoesNotMovePagesButSetCurrentItemDoes() throws Exception {
        home = AppHost.start();
        ViewPager pager = home.findViewById(R.id.view_pager_home_activity);
        long t = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        // The drag runs from near the right edge to near the left edge, a gesture that would
        // normally move to the next page. Still reading page 0 afterwards shows that swiping is
        // ignored.
        float[] xs = {pager.getWidth() - 10f, pager.getWidth() / 2f, 10f};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            // All events share the down time t, and each event time is 10 ms later than the
            // previous one.
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, actions[i], xs[i], y, 0));
        }
        AppHost.idleUntil(() -> true);
        assertEquals(0, pager.getCurrentItem());
        pager.setCurrentItem(2);
        // setCurrentItem still moves the pager even though swipes do not.
        assertEquals(2, pager.getCurrentItem());
    }
}
