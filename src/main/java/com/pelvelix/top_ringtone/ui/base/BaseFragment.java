/*
 * Gives each screen fragment a data-binding root and two view models: one scoped to the fragment
 * and a HomeViewModel scoped to the activity. Subclasses name the layout and the view-model class.
 * viewModelFactory must be set before onCreateView runs, because both lookups use it.
 */
package com.pelvelix.top_ringtone.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelvelix.top_ringtone.ui.home.HomeViewModel;
import com.pelvelix.top_ringtone.viewmodel.ViewModelFactory;

import dagger.android.support.DaggerFragment;

/**
 * Inflates getLayoutId() into binding, creates the fragment's own view model and shares the
 * activity's HomeViewModel, both through the injected ViewModelFactory.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends DaggerFragment {

    ViewModelFactory viewModelFactory;

    protected B binding;

    protected VM viewModel;

    protected HomeViewModel homeViewModel;

    protected abstract int getLayoutId();

    protected abstract Class<VM> getViewModelClass();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(getViewModelClass());
        // Keyed by the activity, so every fragment in one activity gets the same HomeViewModel
        // instance and sees the same loaded data.
        homeViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel.class);
        return binding.getRoot();
    }
}
