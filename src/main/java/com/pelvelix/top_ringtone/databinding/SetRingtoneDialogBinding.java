/*
 * Base binding for the set-ringtone dialog layout. Its constructor receives ten views (a cancel
 * button, a card, two layouts, the root frame, a title and four option labels) but exposes only
 * the root FrameLayout as a public field.
 */
package com.pelvelix.top_ringtone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SetRingtoneDialogBinding extends ViewDataBinding {

    /**
     * The root frame of the dialog, which the subclass takes from slot 0 of its view array.
     */
    public final android.widget.FrameLayout root;

    protected SetRingtoneDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button btnCancel, androidx.cardview.widget.CardView card,
        androidx.constraintlayout.widget.ConstraintLayout containerView, androidx.constraintlayout.widget.ConstraintLayout layoutBottom,
        android.widget.FrameLayout root, android.widget.TextView title, android.widget.TextView tvAlarm,
        android.widget.TextView tvMessage, android.widget.TextView tvNotify, android.widget.TextView tvPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

}
