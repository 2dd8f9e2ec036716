/*
 * Covers the RateDialog flows as reached from the activity, and how RotationRatingBar fills its
 * stars. rate() taps star k by its id inside the rating bar and then the confirm button. idle()
 * advances the main looper clock by 200 ms, so dismissals and delayed star steps run. fill() reads
 * each star's filled and empty images and checks that their levels add up to 10000, so one number
 * per star describes the display.
 */
package com.pelvelix.top_ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvelix.top_ringtone.ui.home.HomeActivity;

import java.time.Duration;

import company.librate.RateDialog;
import company.librate.view.RotationRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    private static void idle() {
        // Advances the looper clock 200 ms, running every post that falls due in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static boolean rated(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getBoolean("CHECK_RATE_APP", false);
    }

    /** Picks the stars (0 for none) in the showing rating dialog and confirms. */
    private static void rate(Dialog dialog, int stars) {
        if (stars > 0) {
            // Star ids equal their ratings, so findViewById(stars) inside rating_bar picks star k.
            // Searching only inside the bar keeps another view that has a small id from matching.
            dialog.findViewById(R.id.rating_bar).findViewById(stars).performClick();
        }
        dialog.findViewById(R.id.btn_rate).performClick();
        idle();
    }

    @Test
    public void leavingAsksForARatingUntilTheUserHasRated() throws Exception {
        HomeActivity home = AppHost.start();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RateDialog && dialog.isShowing());
        rate(dialog, 0); // nothing happens until a star is picked
        assertTrue(dialog.isShowing());
        // "Later" on the dialog opened by back finishes the activity, but it leaves the rating
        // flag unset and starts no intent.
        dialog.findViewById(R.id.btn_later).performClick();
        idle();
        assertTrue(home.isFinishing());
        assertFalse(rated(home));
        assertNull(shadowOf(home).getNextStartedActivity());

        home = AppHost.start();
        home.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // Five stars is at least 4, so the flag is stored and a store intent for this package is
        // started. Dismissing the dialog then finishes the activity.
        rate(dialog, 5);
        assertTrue(rated(home));
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.pelvelix.top_ringtone"), store.getData());
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());

        // Rating from the settings page keeps the app open; a low rating mails support.
        home = AppHost.start();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.setting);
        // The settings entry opens a dialog whose dismissal does not finish the activity.
        home.findViewById(R.id.tv_rate_app).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // Two stars is below 4, so a SENDTO mailto intent is started instead of the store page.
        rate(dialog, 2);
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:support@mail.example"), mail.getData());
        assertFalse(dialog.isShowing() || home.isFinishing());
    }

    /** Filled image level of each star; the empty image shows the rest. */
    private static String fill(RotationRatingBar bar) {
        StringBuilder levels = new StringBuilder();
        for (int i = 0; i < bar.getChildCount(); i++) {
            ViewGroup star = (ViewGroup) bar.getChildAt(i);
            // Levels run from 0 to 10000. Child 0 holds the filled image and child 1 the empty
            // one, so 5000 means half filled and half empty.
            int filled = ((ImageView) star.getChildAt(0)).getDrawable().getLevel();
            assertEquals(10000 - filled, ((ImageView) star.getChildAt(1)).getDrawable().getLevel());
            levels.append(i == 0 ? "" : " ").append(filled);
        }
        return levels.toString();
    }

    @Test
    public void starsFillUpToTheRating() {
        // The bar is built from the application context with null attributes, outside any
        // activity.
        RotationRatingBar bar = new RotationRatingBar(RuntimeEnvironment.getApplication(), null);
        assertEquals("0 0 0 0 0", fill(bar));
        bar.setRating(2.5f);
        idle();
        // A rating of 2.5 fills stars 1 and 2, fills half of star 3 (5000), and leaves stars 4 and
        // 5 at 0.
        assertEquals("10000 10000 5000 0 0", fill(bar));
        bar.setRating(4);
        idle();
        assertEquals("10000 10000 10000 10000 0", fill(bar));
        bar.setRating(0.25f);
        idle();
        // A rating of 0.25 gives star 1 a level of 2500, a quarter filled, and leaves the rest
        // empty.
        assertEquals("2500 0 0 0 0", fill(bar));

        // A new rating drops the steps still pending from the previous one.
        bar.setRating(5);
        bar.setRating(1);
        idle();
        // Only one star ends up full, so none of the later stars from the rating of 5 were left
        // applied.
        assertEquals("10000 0 0 0 0", fill(bar));

        // A second bar's rating leaves the first bar's steps alone.
        RotationRatingBar other = new RotationRatingBar(RuntimeEnvironment.getApplication(), null);
        bar.setRating(3);
        other.setRating(2);
        idle();
        // Each bar shows its own rating: three full stars on this one and two on the other.
        assertEquals("10000 10000 10000 0 0", fill(bar));
        assertEquals("10000 10000 0 0 0", fill(other));
    }
}
