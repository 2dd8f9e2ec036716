package eightbitlab.com.blurview;

import android.content.Context;

/**
 * Stand-in for the BlurView library's blur algorithm, which no registry serves. It renders
 * nothing.
 */
public class RenderScriptBlur {

    public RenderScriptBlur(Context context) {
    }
}
