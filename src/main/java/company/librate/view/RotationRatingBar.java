/*
 * Animates a rating bar star by star. Each new rating cancels this bar's pending steps. Stars
 * whose id is above the rounded-up rating are cleared at once, and the others are filled on a
 * timer with delays rising by 15 ms per star. A star whose id equals the rating also plays the
 * rotation animation.
 */
package company.librate.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.pelvelix.top_ringtone.R;

public class RotationRatingBar extends AbstractRatingBar {

    private Handler handler = new Handler();

    public RotationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void animateRating(final float rating) {
        // Drops this bar's steps still pending from its previous rating.
        handler.removeCallbacksAndMessages(null);
        int animationDuration = 0;

        for (final RatingStarView star : stars) {
            final int id = star.getId();
            // For rating 2.5 the ceiling is 3. Stars with ids 1 and 2 become full, star 3 is half
            // filled, and higher ids are emptied immediately.
            final double ceiling = Math.ceil(rating);

            if (id > ceiling) {
                star.showEmpty();
                continue;
            }

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (id == ceiling) {
                        star.setPartialFilled(rating);
                    } else {
                        star.showFull();
                    }
                    // This equality only holds for a whole rating, so a rating of 3 rotates star 3
                    // while 2.5 rotates none.
                    if (id == rating) {
                        Animation indexStarAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotation);
                        star.startAnimation(indexStarAnimation);
                    }
                }
            }, animationDuration += 15);
        }
    }
}
