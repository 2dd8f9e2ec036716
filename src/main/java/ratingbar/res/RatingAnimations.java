package ratingbar.res;

import com.pelvelix.top_ringtone.R;

/**
 * The animations the rating bars load, by name.
 */
public final class RatingAnimations {
    public static final int rotation = R.anim.rotation;
}
