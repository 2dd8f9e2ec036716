/*
 * Gives the home screen's blur view, bottom navigation, title label and custom view pager as
 * public final fields. A subclass fills them once through the protected constructor from the
 * inflated layout.
 */
package com.pelvelix.top_ringtone.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HomeActivityBinding extends ViewDataBinding {

    public final eightbitlab.com.blurview.BlurView blurView;

    public final com.google.android.material.bottomnavigation.BottomNavigationView navigation;

    public final TextView titleText;

    public final com.pelvelix.top_ringtone.ui.custom.CustomViewpager viewPager;

    protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        eightbitlab.com.blurview.BlurView blurView, com.google.android.material.bottomnavigation.BottomNavigationView navigation,
        TextView titleText, com.pelvelix.top_ringtone.ui.custom.CustomViewpager viewPager
    ) {
        // The base constructor keeps the root and the component; this class stores only the four
        // child views.
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.navigation = navigation;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

}
