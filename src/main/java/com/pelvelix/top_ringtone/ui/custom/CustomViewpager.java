/*
 * When pagingEnabled is false, both touch hooks return false without calling super, so the pager
 * neither steals drags from its children nor handles swipes itself.
 */
package com.pelvelix.top_ringtone.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off; setCurrentItem still moves it.
 */
public class CustomViewpager extends ViewPager {

    /**
     * Starts true, so swiping works until setPagingEnabled(false) is called.
     */
    private boolean pagingEnabled = true;

    public CustomViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }
}
