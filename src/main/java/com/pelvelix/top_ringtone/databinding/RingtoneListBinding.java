/*
 * Exposes a ringtone list screen's outer ConstraintLayout and its RecyclerView as public final
 * fields. A subclass assigns them once from the inflated layout.
 */
package com.pelvelix.top_ringtone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RingtoneListBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final androidx.recyclerview.widget.RecyclerView ringtoneList;

    protected RingtoneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        androidx.recyclerview.widget.RecyclerView ringtoneList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ringtoneList = ringtoneList;
    }

}
