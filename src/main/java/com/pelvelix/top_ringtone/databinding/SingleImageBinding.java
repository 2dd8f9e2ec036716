/*
 * Base binding for a layout made of a single view; it exposes no fields.
 */
package com.pelvelix.top_ringtone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {

    protected SingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
