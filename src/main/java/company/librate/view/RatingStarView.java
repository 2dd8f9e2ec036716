/*
 * Draws one rating star by stacking a filled image and an empty image in a RelativeLayout. Each
 * image is wrapped in a horizontal ClipDrawable. Image levels from 0 to 10000 set how much of each
 * shows: the filled image is revealed from the left and the empty image from the right. The two
 * parts together fill the star's width.
 */
package company.librate.view;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class RatingStarView extends RelativeLayout {

    private ImageView filledImage;
    private ImageView emptyImage;

    public RatingStarView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        filledImage = new ImageView(getContext());
        filledImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        emptyImage = new ImageView(getContext());
        emptyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        addView(filledImage);
        addView(emptyImage);
    }

    public void showEmpty() {
        filledImage.setImageLevel(0);
        emptyImage.setImageLevel(10000);
    }

    public void showFull() {
        filledImage.setImageLevel(10000);
        emptyImage.setImageLevel(0);
    }

    public void setEmptyDrawable(Drawable emptyDrawable) {
        // At level L a ClipDrawable shows L/10000 of its width. With RIGHT gravity, the empty
        // image occupies the part the left-anchored filled image leaves uncovered.
        Drawable d = new ClipDrawable(emptyDrawable, Gravity.RIGHT, ClipDrawable.HORIZONTAL);
        emptyImage.setImageDrawable(d);
    }

    public void setFilledDrawable(Drawable filledDrawable) {
        Drawable d = new ClipDrawable(filledDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
        filledImage.setImageDrawable(d);
    }

    public void setPartialFilled(float rating) {
        // Only the fractional part matters. For 2.5 the level is 5000, so the filled image shows
        // its left half and the empty image its right half. A whole rating such as 3.0 gives 0,
        // which is then turned into 10000 so the star draws full.
        int decimal = (int) (10000 * (rating % 1));
        if (decimal == 0) {
            decimal = 10000;
        }
        filledImage.setImageLevel(decimal);
        emptyImage.setImageLevel(10000 - decimal);
    }
}
