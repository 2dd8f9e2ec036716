/*
 * Shows a bottom sheet with one row per sound type plus a cancel button. A tap either dismisses
 * the sheet, opens the permission dialog, or copies the chosen asset into the media store and
 * makes that new entry the system default for the matching type. setRingtoneArgs must be called
 * before a row is tapped, because the asset path and the media title come from the fields it sets.
 * Each successful tap inserts a new media-store entry.
 */
package com.pelvelix.top_ringtone.ui.custom;

import android.content.ContentValues;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelvelix.top_ringtone.R;
import com.pelvelix.top_ringtone.databinding.SetRingtoneDialogBinding;
import com.pelvelix.top_ringtone.util.CategoryImageHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Makes a bundled ringtone the phone, message, alarm or notification sound. Changing them needs
 * the right to write system settings; without it the permission dialog shows instead.
 */
public class SetRingtoneDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Used for the content resolver, the assets, the write-settings check, strings and toasts.
     */
    private Context context;
    /**
     * These three stay null until setRingtoneArgs runs.
     */
    private String fileName;
    private String categoryDirectory;
    private String name;

    public SetRingtoneDialog(Context context) {
        this.context = context;
    }

    public void setRingtoneArgs(String fileName, String categoryDirectory, int id, String name) {
        this.fileName = fileName;
        this.categoryDirectory = categoryDirectory;
        this.name = name;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SetRingtoneDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottom_dialog_set_ringtone, container, false);
        // The binding keeps only the root, so the rows are found in it by id.
        for (int viewId : new int[]{R.id.tv_phone, R.id.tv_message, R.id.tv_alarm, R.id.tv_notify, R.id.btn_cancel}) {
            binding.root.findViewById(viewId).setOnClickListener(this);
        }
        return binding.root;
    }

    /**
     * Copies the asset "<categoryDirectory>/<fileName>.ogg" into the media store, where the system
     * can read it.
     */
    private Uri saveToMediaStore() throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName + ".ogg");
        values.put(MediaStore.MediaColumns.TITLE, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/ogg");
        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
        values.put(MediaStore.Audio.AudioColumns.IS_ALARM, true);
        values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true);
        // The insert returns null when the provider refuses; that case is raised as IOException so
        // onClick handles it like a failed copy.
        Uri uri = context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            throw new IOException("media store refused " + fileName);
        }
        // Both streams are closed even if a read or write throws; a missing asset makes open throw
        // IOException.
        try (InputStream in = context.getAssets().open(categoryDirectory + "/" + fileName + ".ogg");
             OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            // Copies 8 KB at a time until read returns -1 at the end of the asset.
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        }
        return uri;
    }

    /**
     * Message sounds are notification sounds to the system.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_cancel) {
            dismiss();
            return;
        }
        // Checked before any copy, so nothing is written to the media store without the
        // permission.
        if (!Settings.System.canWrite(context)) {
            CategoryImageHelper.showPermissionDialog(context);
            return;
        }
        // tv_message and tv_notify both keep this default.
        int type = RingtoneManager.TYPE_NOTIFICATION;
        if (viewId == R.id.tv_phone) {
            type = RingtoneManager.TYPE_RINGTONE;
        } else if (viewId == R.id.tv_alarm) {
            type = RingtoneManager.TYPE_ALARM;
        }
        try {
            // saveToMediaStore runs first as the argument; if it throws, the default is left
            // unchanged and the failure toast shows.
            RingtoneManager.setActualDefaultRingtoneUri(context, type, saveToMediaStore());
            CategoryImageHelper.showToast(context, context.getString(R.string.set_sound_done, name), Gravity.BOTTOM, 200);
        } catch (IOException e) {
            e.printStackTrace();
            CategoryImageHelper.showToast(context, context.getString(R.string.set_sound_failed), Gravity.BOTTOM, 200);
        }
        // Reached after both success and failure, but not after the permission branch above, which
        // returns early.
        dismiss();
    }
}
