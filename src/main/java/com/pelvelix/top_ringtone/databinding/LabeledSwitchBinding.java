/*
 * Base binding for a layout with two labeled toggle switches and two text labels. The protected
 * constructor forwards only the root, the component and the field count to the parent and keeps no
 * field for any of the views.
 */
package com.pelvelix.top_ringtone.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabeledSwitchBinding extends ViewDataBinding {

    protected LabeledSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.github.angads25.toggle.widget.LabeledSwitch firstSwitch,
        com.github.angads25.toggle.widget.LabeledSwitch secondSwitch, TextView firstText,
        TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
