package company.librate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.pelvelix.top_ringtone.R;

import company.librate.view.RotationRatingBar;

/**
 * Asks for a rating. Confirming saves CHECK_RATE_APP in the preferences named by the package,
 * then opens the store page for four or five stars and an e-mail to the support address for
 * fewer. With finishOnClose the activity that showed it finishes once it is closed.
 */
public class RateDialog extends Dialog {

    private final Activity activity;
    private final String supportEmail;
    private final boolean finishOnClose;

    public RateDialog(Activity activity, String supportEmail, boolean finishOnClose) {
        super(activity);
        this.activity = activity;
        this.supportEmail = supportEmail;
        this.finishOnClose = finishOnClose;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rate);
        final RotationRatingBar ratingBar = findViewById(R.id.rating_bar);
        findViewById(R.id.btn_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent until a star is picked.
                if (ratingBar.getRating() > 0) {
                    rate(ratingBar.getRating());
                }
            }
        });
        findViewById(R.id.btn_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Set here so it covers every dismiss, whether from Later, from rate() or from the dialog
        // being cancelled.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (finishOnClose) {
                    activity.finish();
                }
            }
        });
    }

    private void rate(float rating) {
        String packageName = activity.getPackageName();
        // The flag is saved before either intent starts, so it stays set even if startActivity
        // throws because no app takes the link.
        activity.getSharedPreferences(packageName, Context.MODE_PRIVATE).edit().putBoolean("CHECK_RATE_APP", true).apply();
        // A rating of 4.0 or more opens the store page, and anything below, such as 3.5, mails
        // support.
        if (rating >= 4) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } else {
            activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + supportEmail)));
        }
        // This dismiss also runs the listener above, so with finishOnClose a rating finishes the
        // activity as well.
        dismiss();
    }
}
