/*
 * Two tests. The first drives the Christmas category: the names and durations it shows, play and
 * pause, the asset the player was given, and favourite toggling stored in the database. The second
 * pins formatDuration at its boundaries. In the first test, every player source is recorded
 * through the media-info provider, so the last entry identifies the asset the tapped row played.
 */
package com.pelvelix.top_ringtone;

import static com.pelvelix.top_ringtone.util.CategoryImageHelper.formatDuration;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.top_ringtone.common.App;
import com.pelvelix.top_ringtone.data.local.db.ItemDao;
import com.pelvelix.top_ringtone.di.DatabaseModule;
import com.pelvelix.top_ringtone.ui.home.HomeActivity;
import com.pelvelix.top_ringtone.ui.home.detail.RingtoneListFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class RingtoneListTest {

    @Test
    public void categoryListsPlaysAndFavouritesItsRingtones() throws Exception {
        // Asset descriptors all point into the one apk, so a source is known by its offset.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        // Each source handed to a MediaPlayer is added in order, so the last entry is the most
        // recent one.
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(60000, 0);
        });
        HomeActivity home = AppHost.start();
        RecyclerView categories = home.findViewById(R.id.rc_category);
        // Position 2 opens the category whose title is checked below as "Christmas".
        categories.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = Rows.list(home, RingtoneListFragment.class);
        AppHost.idleUntil(() -> list.getChildCount() > 0);
        assertEquals("Christmas", ((TextView) home.findViewById(R.id.catetory_name)).getText().toString());
        // Durations are shown as mm:ss. For example, 65 seconds is shown as 01:05.
        assertEquals("Jingle Bright 01:05; Soft Bells 02:10; ", rows(list));

        Rows.tap(list, 1, R.id.im_play_or_pause);
        assertEquals(R.drawable.icon_pause_ring_tone, Rows.icon(list, 1, R.id.im_play_or_pause));
        // Starting row 1 leaves row 0 showing the play icon.
        assertEquals(R.drawable.icon_play_ringtone, Rows.icon(list, 0, R.id.im_play_or_pause));
        AssetFileDescriptor expected = home.getAssets().openFd("christmas/soft_bells.ogg");
        // The expected asset goes through the same descriptor transform, so equality means the
        // player got the descriptor at soft_bells.ogg's offset.
        assertEquals(DataSource.toDataSource(expected.getFileDescriptor(), expected.getStartOffset(), expected.getLength()),
                played.get(played.size() - 1));
        // A second tap on the same row pauses it, and its icon goes back to play.
        Rows.tap(list, 1, R.id.im_play_or_pause);
        assertEquals(R.drawable.icon_play_ringtone, Rows.icon(list, 1, R.id.im_play_or_pause));

        ItemDao dao = DatabaseModule.provideAppDatabase((App) RuntimeEnvironment.getApplication()).getItemDao();
        Rows.tap(list, 0, R.id.im_favourite);
        AppHost.idleUntil(() -> dao.getFavourites(true).size() == 1);
        // The first Christmas row is stored with id 3.
        assertEquals(3, dao.getFavourites(true).get(0).getId());
        assertEquals(R.drawable.heart_full, Rows.icon(list, 0, R.id.im_favourite));
        Rows.tap(list, 0, R.id.im_favourite);
        // The second tap clears the favourite, so the list of favourites is empty again.
        AppHost.idleUntil(() -> dao.getFavourites(true).isEmpty());
        assertEquals(R.drawable.heart, Rows.icon(list, 0, R.id.im_favourite));
    }

    @Test
    public void formatDurationGivesMinutesAndSecondsUnderTenMinutes() {
        // The cases cover the boundaries: zero-padding below 10 seconds, the rollover at 60
        // seconds to 01:00, 599 as the largest value shown, and 600 giving null.
        assertEquals("00:09", formatDuration(9));
        assertEquals("00:10", formatDuration(10));
        assertEquals("00:59", formatDuration(59));
        assertEquals("01:00", formatDuration(60));
        assertEquals("01:15", formatDuration(75));
        assertEquals("09:59", formatDuration(599));
        assertNull(formatDuration(600));
    }

    private static String rows(RecyclerView list) {
        StringBuilder rows = new StringBuilder();
        // Only attached children are read, which means the rows currently laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.append(((TextView) list.getChildAt(i).findViewById(R.id.tv_rintone_name)).getText()).append(' ')
                    .append(((TextView) list.getChildAt(i).findViewById(R.id.tv_duration_ringtone)).getText()).append("; ");
        }
        return rows.toString();
    }
}
