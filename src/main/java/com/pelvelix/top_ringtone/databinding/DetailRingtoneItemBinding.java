/*
 * Holds the views of one ringtone row: the play/pause, favourite and more buttons, the name and
 * duration labels, and the row's layout. The two static inflate methods build the row from
 * R.layout.item_detail_ringtone and return it as this type.
 */
package com.pelvelix.top_ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvelix.top_ringtone.R;

public abstract class DetailRingtoneItemBinding extends ViewDataBinding {

    public final ImageView favouriteButton;

    public final ImageView moreButton;

    public final ImageView playPauseButton;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final TextView durationText;

    public final TextView nameText;

    protected DetailRingtoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView favouriteButton, ImageView moreButton, ImageView playPauseButton,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        TextView durationText, TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favouriteButton = favouriteButton;
        this.moreButton = moreButton;
        this.playPauseButton = playPauseButton;
        this.rootLayout = rootLayout;
        this.durationText = durationText;
        this.nameText = nameText;
    }

    /**
     * Delegates to the four-argument form, passing the data binding library's default binding
     * component.
     */
    public static DetailRingtoneItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailRingtoneItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object component) {
        // inflateInternal inflates the layout and returns its binding, which is then cast to this
        // type. With attachToRoot true, the row is added to root straight away; with false, root
        // only supplies layout parameters.
        return (DetailRingtoneItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_ringtone, root, attachToRoot, component);
    }

}
