/*
 * Exposes four text labels of the settings screen as public final fields: the current language,
 * feedback, policy and rate-app entries. A subclass assigns them once through the protected
 * constructor.
 */
package com.pelvelix.top_ringtone.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {

    public final TextView currentLanguage;

    public final TextView feedbackText;

    public final TextView policyText;

    public final TextView rateAppText;

    /**
     * The constructor takes five labels, including languagesText, which it does not store in a
     * field.
     */
    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView currentLanguage, TextView feedbackText, TextView languagesText,
        TextView policyText, TextView rateAppText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentLanguage = currentLanguage;
        this.feedbackText = feedbackText;
        this.policyText = policyText;
        this.rateAppText = rateAppText;
    }

}
