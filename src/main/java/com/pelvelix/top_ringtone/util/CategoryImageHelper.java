/*
 * Stateless static UI helpers: they map a category index to a lowercase name, resolve a drawable
 * by resource name, format a count of seconds as mm:ss, show a dialog that can open this app's
 * system settings page, and show a short toast built from a custom layout. Callers pass the
 * Context on every call.
 */
package com.pelvelix.top_ringtone.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelvelix.top_ringtone.R;

public class CategoryImageHelper {

    /**
     * Indices 0 through 9 map to fixed names. Any other id, negatives included, returns null, so
     * callers must handle null before building a resource name from it.
     */
    public static String getCategoryName(int id) {
        String categoryName = null;
        switch (id){
            case 0: {
                categoryName = "anime";
                break;
            }
            case 1: {
                categoryName = "children";
                break;
            }
            case 2: {
                categoryName = "christmas";
                break;
            }
            case 3: {
                categoryName = "film";
                break;
            }
            case 4: {
                categoryName = "instrumental";
                break;
            }
            case 5: {
                categoryName = "iphone";
                break;
            }
            case 6: {
                categoryName = "message";
                break;
            }
            case 7: {
                categoryName = "nokia";
                break;
            }
            case 8: {
                categoryName = "samsung";
                break;
            }
            case 9: {
                categoryName = "tiktok";
                break;
            }
            default: break;
        }
        return categoryName;
    }

    public static int getDrawableId(Context context, String name) {
        // getIdentifier returns 0 rather than throwing when this package has no drawable of that
        // name.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    // Formats seconds as mm:ss; returns null for ten minutes or more.
    public static String formatDuration(int duration) {
        String timer = "";
        // Single-digit seconds get a zero pad: 7 gives "00:07".
        if(duration < 10) {
            timer = "00:0" + duration;
        } else if(duration > 59) {
            // The fixed leading "0" allows only one minute digit, which holds for 60 to 599.
            if(duration >= 600) {
                return null;
            } else {
                // For 125, this gives 2 minutes and 5 seconds, so "02:05"; 130 gives "02:10", and
                // 60 gives "01:00".
                int seconds = duration % 60;
                if(seconds < 10) {
                    timer = "0"+ (duration / 60) + ":0" + seconds;
                } else {
                    timer = "0"+ (duration / 60) + ":" + seconds;
                }
            }
        } else {
            // Values from 10 to 59 already have two digits: 45 gives "00:45".
            timer = "00:" + duration;
        }
        return timer;
    }

    /**
     * The positive button dismisses the dialog and opens the system app-details screen for this
     * package, addressed by a package-scheme URI. The negative button only dismisses.
     */
    public static void showPermissionDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getResources().getString(R.string.please_grant_permission));
        builder.setPositiveButton(context.getResources().getString(R.string.go_to_setting), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                Uri uri = Uri.fromParts("package",
                        context.getPackageName(), null);

                intent.setData(uri);
                context.startActivity(intent);
            }
        });
        builder.setNegativeButton(context.getResources().getString(R.string.go_back), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    public static void showToast(Context context, String message, int gravity, int yOffset) {
        // The toast uses a custom view: the layout is inflated without a parent, the message goes
        // into its tv_toast TextView, and the toast is placed with the given gravity, zero x
        // offset and the given y offset.
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, yOffset);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
        TextView tvToast = view.findViewById(R.id.tv_toast);
        tvToast.setText(message);
        toast.setView(view);
        toast.show();
    }
}
