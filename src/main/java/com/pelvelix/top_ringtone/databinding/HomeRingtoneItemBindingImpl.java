/*
 * Binds one category tile. The constructor has mapBindings fill a five-slot array, with the root
 * in slot 0 and four ids in slots 1 to 4. It then passes the slots to the parent in the parent's
 * parameter order. The only state afterwards is a dirty flag, which invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads.
 */
package com.pelvelix.top_ringtone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvelix.top_ringtone.R;

public class HomeRingtoneItemBindingImpl extends HomeRingtoneItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // card_image goes to slot 1, im_category to 2, tv_category_name to 3 and tv_count_ringtone
        // to 4. The constructor's casts rely on these numbers.
        sViewsWithIds.put(R.id.card_image, 1);
        sViewsWithIds.put(R.id.im_category, 2);
        sViewsWithIds.put(R.id.tv_category_name, 3);
        sViewsWithIds.put(R.id.tv_count_ringtone, 4);
    }

    public HomeRingtoneItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeRingtoneItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's order: card 1, image 2, root 0 as rootLayout, then name
        // 3 and count 4.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the next scheduled pass runs executeBindings, which only
        // clears the flag.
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
