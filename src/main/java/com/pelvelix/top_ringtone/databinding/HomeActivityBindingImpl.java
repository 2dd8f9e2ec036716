/*
 * Binds the home screen layout. It maps four ids to slots 1 to 4, casts each slot to the type the
 * parent expects and keeps the root ConstraintLayout from slot 0 in a private field. After tagging
 * the root with this binding, it sets the dirty flag. executeBindings only clears that flag,
 * because no variables or observed fields exist.
 */
package com.pelvelix.top_ringtone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvelix.top_ringtone.R;

public class HomeActivityBindingImpl extends HomeActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // titlte_home_activity goes to slot 1 (the title label), view_pager_home_activity to 2
        // (the pager), blur_view to 3 and navigation to 4. Slot 0 stays free for the root.
        sViewsWithIds.put(R.id.titlte_home_activity, 1);
        sViewsWithIds.put(R.id.view_pager_home_activity, 2);
        sViewsWithIds.put(R.id.blur_view, 3);
        sViewsWithIds.put(R.id.navigation, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (eightbitlab.com.blurview.BlurView) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.pelvelix.top_ringtone.ui.custom.CustomViewpager) bindings[2]
            );
        // The root comes from slot 0 and is held privately, because the parent has no field for
        // it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 before requestRebind makes hasPendingBindings return true
                // until the scheduled executeBindings resets it to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
