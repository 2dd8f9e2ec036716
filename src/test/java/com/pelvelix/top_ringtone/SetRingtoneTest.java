/*
 * Checks setting a list row as a device sound from the row's options dialog, with a test content
 * provider serving the media store authority. setUp registers it, starts HomeActivity, opens the
 * first category and waits for its detail list. openDialog and choose tap a row's more button and
 * a dialog option, idling the main looper after each tap. One test sets alarm, phone and message
 * sounds and checks default uris, stored bytes, toast and closed dialog. The other denies
 * write-settings and checks that nothing changes and app settings are offered.
 */
package com.pelvelix.top_ringtone;

import static android.media.RingtoneManager.TYPE_ALARM;
import static android.media.RingtoneManager.TYPE_NOTIFICATION;
import static android.media.RingtoneManager.TYPE_RINGTONE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.top_ringtone.model.Ringtone;
import com.pelvelix.top_ringtone.ui.home.HomeActivity;
import com.pelvelix.top_ringtone.ui.home.adapter.RingtoneAdapter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetRingtoneTest {

    /** The host's media store; rows keep their bytes in memory (a ParcelFileDescriptor can't close here). */
    public static class MediaStoreHost extends ContentProvider {
        /**
         * One buffer per inserted row; a row's id is its 1-based place here, so rows.size() is
         * also the newest row's id.
         */
        final List<ByteArrayOutputStream> rows = new ArrayList<>();

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return "audio/ogg"; }
        /**
         * Query, update and delete do nothing; the tests reach stored rows only through the
         * streams insert registers.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        public int delete(Uri u, String s, String[] a) { return 0; }

        /**
         * Ignores the values and appends an empty buffer, so the first insert returns the given
         * uri with id 1 and the second with id 2.
         */
        public Uri insert(Uri uri, ContentValues values) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            rows.add(bytes);
            Uri row = ContentUris.withAppendedId(uri, rows.size());
            ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
            resolver.registerOutputStream(row, bytes);
            // Each open copies the buffer into a new stream, so every read starts at byte 0 and
            // sees all bytes written so far.
            resolver.registerInputStreamSupplier(row, () -> new ByteArrayInputStream(bytes.toByteArray()));
            return row;
        }
    }

    private MediaStoreHost media;
    private HomeActivity home;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // Creates the provider and registers it under "media", the authority MediaStore uris use.
        media = Robolectric.setupContentProvider(MediaStoreHost.class, "media");
        // RingtoneManager adds the user id to the authority before asking the mime type.
        ShadowContentResolver.registerProviderInternal("0@media", media);
        home = AppHost.start();
        RecyclerView categories = home.findViewById(R.id.rc_category);
        categories.findViewHolderForAdapterPosition(0).itemView.performClick(); // Anime
        // Waits until the detail list exists and holds at least two rows, since the tests open
        // rows 0 and 1.
        AppHost.idleUntil(() -> home.findViewById(R.id.rc_detail_ringtone) != null
                && ((RecyclerView) home.findViewById(R.id.rc_detail_ringtone)).getChildCount() > 1);
        list = home.findViewById(R.id.rc_detail_ringtone);
    }

    /** Taps "more" on a row and returns the dialog it opens. */
    private DialogFragment openDialog(int row) {
        // Runs before every tap, so a second dialog opened in the same test also waits out the
        // lock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600)); // the row's tap lock
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.im_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The options dialog is found by its fragment tag; the tests expect null once it has
        // closed.
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("tag");
    }

    private void choose(DialogFragment dialog, int viewId) {
        dialog.getDialog().findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != -1; ) {
            out.write(b);
        }
        return out.toByteArray();
    }

    @Test
    public void choosingAKindMakesTheRowsSoundThatDeviceSound() throws Exception {
        // Each entry is {dialog option id, RingtoneManager type it should change, adapter row}:
        // alarm and message use row 0, phone row 1.
        int[][] choices = {{R.id.tv_alarm, TYPE_ALARM, 0}, {R.id.tv_phone, TYPE_RINGTONE, 1}, {R.id.tv_message, TYPE_NOTIFICATION, 0}};
        // Starts from the current defaults and each pass overwrites only the chosen type, so
        // earlier choices must still hold: on the third pass the alarm still points to stored row
        // 1 and the ringtone to row 2.
        Map<Integer, Uri> expected = sounds();
        for (int i = 0; i < choices.length; i++) {
            int[] choice = choices[i];
            Ringtone ringtone = ((RingtoneAdapter) list.getAdapter()).getRingtones().get(choice[2]);
            choose(openDialog(choice[2]), choice[0]);

            // Only the chosen kind changes, to the row just stored, whose bytes are the ringtone's.
            Uri stored = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, media.rows.size());
            expected.put(choice[1], stored);
            assertEquals(expected, sounds());
            // The stored bytes must equal the bundled asset anime/<fileName>.ogg.
            assertArrayEquals(read(home.getAssets().open("anime/" + ringtone.getFileName() + ".ogg")),
                    read(home.getContentResolver().openInputStream(stored)));
            // One toast per choice, so after pass i the count is i + 1.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            // The toast uses a custom view whose tv_toast reads the ringtone name followed by " is
            // set".
            assertEquals(ringtone.getName() + " is set", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
            assertNull(home.getSupportFragmentManager().findFragmentByTag("tag"));
        }
    }

    private Map<Integer, Uri> sounds() {
        Map<Integer, Uri> sounds = new HashMap<>();
        for (int type : new int[]{TYPE_RINGTONE, TYPE_NOTIFICATION, TYPE_ALARM}) {
            sounds.put(type, RingtoneManager.getActualDefaultRingtoneUri(home, type));
        }
        return sounds;
    }

    @Test
    public void withoutTheRightToWriteSettingsItAsksForItAndChangesNothing() {
        // Sets the write-settings app op to errored for this app's uid and package, so the app
        // lacks the right to change system settings.
        shadowOf((AppOpsManager) home.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), home.getPackageName(), AppOpsManager.MODE_ERRORED);
        DialogFragment dialog = openDialog(0);
        choose(dialog, R.id.tv_alarm);

        AlertDialog permission = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(permission.isShowing());
        // No row was inserted, the alarm default is still unset and no toast was shown.
        assertEquals(0, media.rows.size());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(home, TYPE_ALARM));
        assertEquals(0, ShadowToast.shownToastCount());

        // The positive button must open this package's app details screen in system settings.
        permission.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog posts its button clicks
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:com.pelvelix.top_ringtone"), settings.getData());

        // The options dialog is cancelled directly; afterwards no fragment holds the tag.
        choose(dialog, R.id.btn_cancel);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("tag"));
    }
}
