/*
 * One test that follows the Downloaded tab through its states. The tab starts empty. It then lists
 * the favourites marked in the Anime category, drops one when it is unmarked, and stops its
 * playback when another tab is selected. A DAO opened directly on the database is used to wait
 * until each favourite write has landed before the tab is switched, so the page always reloads
 * after the change.
 */
package com.pelvelix.top_ringtone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvelix.top_ringtone.common.App;
import com.pelvelix.top_ringtone.data.local.db.ItemDao;
import com.pelvelix.top_ringtone.di.DatabaseModule;
import com.pelvelix.top_ringtone.ui.home.HomeActivity;
import com.pelvelix.top_ringtone.ui.home.detail.RingtoneListFragment;
import com.pelvelix.top_ringtone.ui.home.download.DownloadFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class DownloadedTest {

    @Test
    public void downloadedPageListsTheFavouritesAndStopsWhenLeft() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ItemDao dao = DatabaseModule.provideAppDatabase((App) RuntimeEnvironment.getApplication()).getItemDao();
        HomeActivity home = AppHost.start();
        BottomNavigationView tabs = home.findViewById(R.id.navigation);
        RecyclerView downloaded = Rows.list(home, DownloadFragment.class);
        tabs.setSelectedItemId(R.id.download);
        // An empty list cannot be awaited as a change. The test polls for up to 500 ms for any row
        // to appear and then asserts that none did.
        long until = System.currentTimeMillis() + 500;
        AppHost.idleUntil(() -> downloaded.getChildCount() > 0 || System.currentTimeMillis() > until);
        assertEquals("", Rows.names(downloaded));

        tabs.setSelectedItemId(R.id.home);
        RecyclerView categories = home.findViewById(R.id.rc_category);
        // Position 0 is the first category, already on screen, so its holder exists without
        // scrolling.
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Idling runs the fragment transaction, so Rows.list can find the RingtoneListFragment.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView anime = Rows.list(home, RingtoneListFragment.class);
        AppHost.idleUntil(() -> anime.getChildCount() == 2);
        Rows.tap(anime, 0, R.id.im_favourite);
        Rows.tap(anime, 1, R.id.im_favourite);
        // Waiting on the DAO rather than on the icons makes sure both writes are stored before the
        // Downloaded tab loads.
        AppHost.idleUntil(() -> dao.getFavourites(true).size() == 2);
        tabs.setSelectedItemId(R.id.download);
        // Rows.names joins the shown names in list order, each followed by "; ".
        AppHost.idleUntil(() -> Rows.names(downloaded).equals("Morning Marimba; Ninja Theme; "));

        tabs.setSelectedItemId(R.id.home);
        AppHost.idleUntil(() -> anime.getChildCount() == 2);
        // Tapping row 0 again clears its favourite, which leaves one.
        Rows.tap(anime, 0, R.id.im_favourite);
        AppHost.idleUntil(() -> dao.getFavourites(true).size() == 1);
        tabs.setSelectedItemId(R.id.download);
        AppHost.idleUntil(() -> Rows.names(downloaded).equals("Ninja Theme; "));

        Rows.tap(downloaded, 0, R.id.im_play_or_pause);
        assertEquals(R.drawable.icon_pause_ring_tone, Rows.icon(downloaded, 0, R.id.im_play_or_pause));
        tabs.setSelectedItemId(R.id.search);
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving for the search tab stops the row that was playing, and its icon goes back to
        // play.
        assertEquals(R.drawable.icon_play_ringtone, Rows.icon(downloaded, 0, R.id.im_play_or_pause));
    }
}
