package com.pelvelix.top_ringtone.ui.base;

import androidx.lifecycle.ViewModel;

/**
 * Base of every screen's view model; ViewModelFactory creates them by class.
 */
public abstract class BaseViewModel extends ViewModel {
}
