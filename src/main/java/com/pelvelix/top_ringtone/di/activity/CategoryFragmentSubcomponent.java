/*
 * Dagger-Android injector for CategoryFragment; its nested Builder is the factory that creates an
 * injector for a given fragment instance.
 */
package com.pelvelix.top_ringtone.di.activity;

import com.pelvelix.top_ringtone.ui.home.category.CategoryFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for CategoryFragment.
 */
public interface CategoryFragmentSubcomponent extends AndroidInjector<CategoryFragment> {
    interface Builder extends AndroidInjector.Factory<CategoryFragment> {
    }
}
