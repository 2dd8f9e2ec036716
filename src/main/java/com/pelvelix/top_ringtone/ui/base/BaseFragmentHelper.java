package com.pelvelix.top_ringtone.ui.base;

import com.pelvelix.top_ringtone.viewmodel.ViewModelFactory;

/**
 * viewModelFactory is package-private, so this injector must stay in the same package.
 */
public final class BaseFragmentHelper {
  /**
   * Writes the field directly, replacing whatever factory the instance already held.
   */
  public static void setViewModelFactory(BaseFragment<?, ?> instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
