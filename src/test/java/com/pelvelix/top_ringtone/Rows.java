package com.pelvelix.top_ringtone;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.top_ringtone.ui.home.HomeActivity;

/** Looks at and taps the ringtone rows the tests check. */
final class Rows {

    /** The ringtone list (R.id.rc_detail_ringtone) in home's fragment of the given class. */
    static RecyclerView list(HomeActivity home, Class<? extends Fragment> page) {
        // The first attached fragment of that class wins; a page that has not been attached yet
        // fails the test.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.requireView().findViewById(R.id.rc_detail_ringtone);
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    /**
     * The row is a child index among the laid-out rows, not an adapter position. Idling runs the
     * work the click posts before the caller checks.
     */
    static void tap(RecyclerView list, int row, int button) {
        list.getChildAt(row).findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The drawable resource a row's button shows. */
    static int icon(RecyclerView list, int row, int button) {
        return shadowOf(((ImageView) list.getChildAt(row).findViewById(button)).getDrawable()).getCreatedFromResId();
    }

    /** The names the list shows, each followed by "; ". */
    static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        // Only laid-out children are read, so rows off screen are left out.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(((TextView) list.getChildAt(i).findViewById(R.id.tv_rintone_name)).getText()).append("; ");
        }
        return names.toString();
    }
}
