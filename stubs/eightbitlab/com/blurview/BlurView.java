/*
 * Each setter only stores its value and returns this, unlike the library, which draws the
 * setupWith root's content blurred behind the view.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the BlurView library's view, which no registry serves: a plain FrameLayout that
 * keeps the blur settings it is given and draws no blur.
 */
public class BlurView extends FrameLayout {

    private ViewGroup rootView;
    private Drawable frameClearDrawable;
    private RenderScriptBlur blurAlgorithm;
    private float blurRadius;
    private boolean blurAutoUpdate;
    private boolean hasFixedTransformationMatrix;

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView setupWith(ViewGroup rootView) {
        this.rootView = rootView;
        return this;
    }

    public BlurView setFrameClearDrawable(Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        return this;
    }

    public BlurView setBlurAlgorithm(RenderScriptBlur blurAlgorithm) {
        this.blurAlgorithm = blurAlgorithm;
        return this;
    }

    public BlurView setBlurRadius(float blurRadius) {
        this.blurRadius = blurRadius;
        return this;
    }

    public BlurView setBlurAutoUpdate(boolean blurAutoUpdate) {
        this.blurAutoUpdate = blurAutoUpdate;
        return this;
    }

    public BlurView setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        this.hasFixedTransformationMatrix = hasFixedTransformationMatrix;
        return this;
    }
}
