/*
 * Exposes the category list screen's outer ConstraintLayout and its RecyclerView as public final
 * fields. A subclass sets them once from the inflated view tree.
 */
package com.pelvelix.top_ringtone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CategoryListBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final androidx.recyclerview.widget.RecyclerView categoryList;

    protected CategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        androidx.recyclerview.widget.RecyclerView categoryList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.categoryList = categoryList;
    }

}
