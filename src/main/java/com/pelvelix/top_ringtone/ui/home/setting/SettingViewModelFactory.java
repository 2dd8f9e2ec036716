package com.pelvelix.top_ringtone.ui.home.setting;

import dagger.internal.Factory;

/**
 * getInstance() always returns the same factory, but get() builds a new SettingViewModel on every
 * call.
 */
public final class SettingViewModelFactory implements Factory<SettingViewModel> {
  public static SettingViewModelFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static SettingViewModel newInstance() {
    return new SettingViewModel();
  }

  @Override
  public SettingViewModel get() {
    return newInstance();
  }

  /**
   * Holder is loaded on the first getInstance() call only, so class initialization builds the
   * single factory lazily and thread-safely.
   */
  private static final class Holder {
    private static final SettingViewModelFactory INSTANCE = new SettingViewModelFactory();
  }
}
