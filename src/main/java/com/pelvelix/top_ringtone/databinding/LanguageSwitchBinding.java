/*
 * Binds the language-switch layout: a root ConstraintLayout holding two labels and two
 * LabeledSwitch views for English and Vietnamese, with no data variables or observed fields. Views
 * are mapped once at construction and handed to LabeledSwitchBinding. Only a dirty flag is kept,
 * so the binding framework can tell whether a rebind is pending.
 */
package com.pelvelix.top_ringtone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.pelvelix.top_ringtone.R;

public class LanguageSwitchBinding extends LabeledSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 hold the two labels and two switches; slot 0 is left for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_english, 1);
        sViewsWithIds.put(R.id.switch_english, 2);
        sViewsWithIds.put(R.id.tv_vietnamese, 3);
        sViewsWithIds.put(R.id.switch_vietnamese, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    // Head of property dirty flags list
    private long mDirtyFlags = -1L;

    public LanguageSwitchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LanguageSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Switches are passed before labels, from slots 2 and 4, then the labels from slots 1 and
        // 3.
        super(bindingComponent, root, 0
                , (LabeledSwitch) bindings[2]
                , (LabeledSwitch) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag(root) tags the root view for this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty, so hasPendingBindings() reports true until executeBindings() clears the flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * There are no binding expressions to evaluate, so executing only clears the dirty flag, which
     * makes hasPendingBindings() return false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind() is called only after the flag is set and the lock is released.
        requestRebind();
    }
}
