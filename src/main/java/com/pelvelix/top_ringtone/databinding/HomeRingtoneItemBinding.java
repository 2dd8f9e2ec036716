/*
 * Holds one category tile's image, name label, count label and layout. Static inflate methods
 * create the tile from R.layout.item_rc_home and cast the result to this type.
 */
package com.pelvelix.top_ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvelix.top_ringtone.R;

public abstract class HomeRingtoneItemBinding extends ViewDataBinding {

    public final ImageView categoryImage;

    public final TextView categoryName;

    public final TextView countText;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The parameter order differs from the field order: the layout comes before the two labels,
     * and a subclass must pass its views in exactly this order.
     */
    protected HomeRingtoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.card.MaterialCardView cardImage, ImageView categoryImage,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout, TextView categoryName,
        TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryImage = categoryImage;
        this.categoryName = categoryName;
        this.countText = countText;
        this.rootLayout = rootLayout;
    }

    public static HomeRingtoneItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Falls back to the data binding library's default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeRingtoneItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object component) {
        // The cast to this type depends on inflateInternal returning the binding made for
        // R.layout.item_rc_home.
        return (HomeRingtoneItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rc_home, root, attachToRoot, component);
    }

}
