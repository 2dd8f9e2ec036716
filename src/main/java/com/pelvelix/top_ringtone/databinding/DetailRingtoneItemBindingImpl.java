/*
 * Binds one ringtone row. Five ids are mapped to slots 1 to 5 and the row root goes in slot 0. The
 * constructor casts each slot to its view type and hands them to the parent, which exposes them as
 * public fields. A dirty flag, set by invalidateAll and cleared by executeBindings, is the only
 * state, since the row has no variables or observed fields.
 */
package com.pelvelix.top_ringtone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvelix.top_ringtone.R;

public class DetailRingtoneItemBindingImpl extends DetailRingtoneItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers decide the casts in the constructor. For example, im_play_or_pause
        // lands in slot 1 and becomes playPauseButton, and im_favourite lands in slot 4 and
        // becomes favouriteButton. Changing a number here without changing the constructor puts
        // the wrong view into a field.
        sViewsWithIds.put(R.id.im_play_or_pause, 1);
        sViewsWithIds.put(R.id.tv_rintone_name, 2);
        sViewsWithIds.put(R.id.tv_duration_ringtone, 3);
        sViewsWithIds.put(R.id.im_favourite, 4);
        sViewsWithIds.put(R.id.im_more, 5);
    }

    public DetailRingtoneItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DetailRingtoneItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slots 4, 5 and 1 for the
        // three buttons, slot 0 for the row layout, then slots 3 and 2 for the duration and the
        // name.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's layout tag, then stores this binding on it, then marks the row dirty
        // so a rebind is requested.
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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
