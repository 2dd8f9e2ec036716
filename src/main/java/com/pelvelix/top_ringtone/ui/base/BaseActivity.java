package com.pelvelix.top_ringtone.ui.base;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelvelix.top_ringtone.viewmodel.ViewModelFactory;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Injects the activity, sets its content from getLayoutId() and creates its view model through
 * the shared ViewModelFactory.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends DaggerAppCompatActivity {

    /**
     * Package-private and set through BaseActivityHelper. It must be non-null by the time onCreate
     * reaches ViewModelProvider.
     */
    ViewModelFactory viewModelFactory;

    protected B binding;

    protected VM viewModel;

    /**
     * The activity's content root.
     */
    protected ViewGroup contentView;

    protected abstract int getLayoutId();

    protected abstract Class<VM> getViewModelClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super injects viewModelFactory before it is used below.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Scoped to this activity, so the same view model survives configuration changes, and the
        // factory builds it only the first time.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(getViewModelClass());
        contentView = findViewById(android.R.id.content);
    }
}
