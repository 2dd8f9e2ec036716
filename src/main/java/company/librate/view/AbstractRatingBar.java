/*
 * A row of star views whose rating is stored here and whose display is left to the subclass. The
 * constructor adds five stars, each starting on its empty image, to a shared stars list. Every
 * rating change, whether from a tap or from outside code, goes through setRating, which stores the
 * value and then calls animateRating. getRating returns the stored value unchanged.
 */
package company.librate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.pelvelix.top_ringtone.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal row of five stars. Star k has id k, and tapping it sets the rating to k.
 */
public abstract class AbstractRatingBar extends LinearLayout {

    private static final int NUM_STARS = 5;

    protected List<RatingStarView> stars = new ArrayList<>();
    private float rating;

    public AbstractRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Ids run from 1 to 5 rather than from 0, so a star's id is also its rating, and
        // RatingTest finds star k with findViewById(k).
        for (int i = 1; i <= NUM_STARS; i++) {
            final RatingStarView star = new RatingStarView(context);
            star.setId(i);
            star.setEmptyDrawable(ContextCompat.getDrawable(context, R.drawable.star_empty));
            star.setFilledDrawable(ContextCompat.getDrawable(context, R.drawable.star_filled));
            star.showEmpty();
            star.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setRating(star.getId());
                }
            });
            stars.add(star);
            addView(star);
        }
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        // The value is stored before the animation starts, so getRating gives the new rating at
        // once. There is no range check: 2.5 or 0.25 is kept exactly as given.
        this.rating = rating;
        animateRating(rating);
    }

    protected abstract void animateRating(float rating);
}
