/*
 * Holds typed references to the category detail screen's name label, inner layout and ringtone
 * list. A subclass finds these views in the inflated tree and passes them up through the protected
 * constructor.
 */
package com.pelvelix.top_ringtone.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategoryDetailBinding extends ViewDataBinding {

    public final TextView categoryName;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final RecyclerView ringtoneList;

    /**
     * Only the three public fields are assigned here. The base constructor keeps the root view,
     * the binding component and the observed-field count.
     */
    protected CategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.card.MaterialCardView cardCategoryName, TextView categoryName,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout, RecyclerView ringtoneList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryName = categoryName;
        this.rootLayout = rootLayout;
        this.ringtoneList = ringtoneList;
    }

}
