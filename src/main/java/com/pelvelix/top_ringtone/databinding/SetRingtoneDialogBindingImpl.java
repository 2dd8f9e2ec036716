/*
 * Binds the set-ringtone dialog. Nine ids are mapped to slots 1 to 9 and the root goes in slot 0.
 * The constructor then casts all ten slots in the parent's parameter order. After tagging the root
 * with this binding, it sets the dirty flag. That flag is the only state, and executeBindings just
 * clears it.
 */
package com.pelvelix.top_ringtone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvelix.top_ringtone.R;

public class SetRingtoneDialogBindingImpl extends SetRingtoneDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The order of the slots follows the layout: card 1, layout_bottom 2, container_view 3,
        // title 4, tv_phone 5, tv_message 6, tv_alarm 7, tv_notify 8, btn_cancel 9.
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.layout_bottom, 2);
        sViewsWithIds.put(R.id.container_view, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
        sViewsWithIds.put(R.id.tv_alarm, 7);
        sViewsWithIds.put(R.id.tv_notify, 8);
        sViewsWithIds.put(R.id.btn_cancel, 9);
    }

    public SetRingtoneDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SetRingtoneDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is not the slot order. The button comes from slot 9, the card from 1,
        // container_view from 3 and layout_bottom from 2, then the root from 0 and the title from
        // 4, then alarm 7, message 6, notify 8 and phone 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // The parent has already stored slot 0 in root, so clearing its tag and tagging it with
        // this binding act on the dialog's outer frame.
        this.root.setTag(null);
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
