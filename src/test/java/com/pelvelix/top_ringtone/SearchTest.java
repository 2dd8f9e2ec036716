/*
 * Drives the search tab of HomeActivity under Robolectric. It selects search in the bottom
 * navigation and waits until the SearchFragment list names all seven ringtones. It then types into
 * the search box and compares the names shown after each change. Last, it favourites a row of a
 * filtered list and reads that favourite back through DatabaseModule's ItemDao.
 */
package com.pelvelix.top_ringtone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvelix.top_ringtone.common.App;
import com.pelvelix.top_ringtone.data.local.db.ItemDao;
import com.pelvelix.top_ringtone.di.DatabaseModule;
import com.pelvelix.top_ringtone.ui.home.HomeActivity;
import com.pelvelix.top_ringtone.ui.home.search.SearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class SearchTest {

    /**
     * Expected text of the unfiltered list, in list order, with each name followed by "; " as the
     * strings below are written.
     */
    private static final String ALL = "Morning Marimba; Ninja Theme; Jingle Bright; Soft Bells; "
            + "Silent Chime; Dance Beat; Retro Arcade; ";

    @Test
    public void searchFiltersAllRingtonesByNameAndFavouritesAFilteredRow() throws Exception {
        HomeActivity home = AppHost.start();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.search);
        RecyclerView list = Rows.list(home, SearchFragment.class);
        AppHost.idleUntil(() -> Rows.names(list).equals(ALL));

        EditText search = home.findViewById(R.id.edt_search);
        // "Be" occurs only in "Soft Bells" and "Dance Beat", so those two rows remain, in their
        // original order.
        search.setText("Be");
        assertEquals("Soft Bells; Dance Beat; ", shown(list));
        search.setText("be"); // case as typed: no name contains "be"
        assertEquals("", shown(list));
        search.setText("");
        assertEquals(ALL, shown(list));

        search.setText("Be");
        // Idles first so the filtered rows are bound; child 1 is then Dance Beat, the name the
        // final assertion expects.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(1).findViewById(R.id.im_favourite).performClick();
        ItemDao dao = DatabaseModule.provideAppDatabase((App) RuntimeEnvironment.getApplication()).getItemDao();
        // The condition holds off the checks until the click's change is visible in the database;
        // then exactly one favourite must exist.
        AppHost.idleUntil(() -> !dao.getFavourites(true).isEmpty());
        assertEquals(1, dao.getFavourites(true).size());
        assertEquals("Dance Beat", dao.getFavourites(true).get(0).getName());
    }

    /**
     * Idles the main looper so any work posted after setText has run before the names are read.
     */
    private static String shown(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        return Rows.names(list);
    }
}
