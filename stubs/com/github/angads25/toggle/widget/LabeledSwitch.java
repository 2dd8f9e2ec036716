package com.github.angads25.toggle.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Stand-in for the toggle library's LabeledSwitch, which no registry serves: an on/off switch
 * from layout XML that tells its listener when it is tapped. setOn() changes it without telling.
 */
public class LabeledSwitch extends SwitchCompat {

    private OnToggledListener onToggledListener;

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOn(boolean on) {
        setChecked(on);
    }

    public boolean isOn() {
        return isChecked();
    }

    public void setOnToggledListener(OnToggledListener onToggledListener) {
        this.onToggledListener = onToggledListener;
    }

    @Override
    public void toggle() {
        super.toggle();
        if (onToggledListener != null) {
            onToggledListener.onSwitched(this, isChecked());
        }
    }

    public interface OnToggledListener {
        void onSwitched(LabeledSwitch labeledSwitch, boolean isOn);
    }
}
