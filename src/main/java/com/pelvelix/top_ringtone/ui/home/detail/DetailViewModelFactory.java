package com.pelvelix.top_ringtone.ui.home.detail;

import f.b.d_2;

/**
 * create() always returns the same factory, but get() builds a new DetailViewModel on every call.
 */
public final class DetailViewModelFactory implements d_2<DetailViewModel> {
  public static DetailViewModelFactory create() {
    return Holder.INSTANCE;
  }

  public static DetailViewModel newInstance() {
    return new DetailViewModel();
  }

  @Override
  public DetailViewModel get() {
    return newInstance();
  }

  private static final class Holder {
    private static final DetailViewModelFactory INSTANCE = new DetailViewModelFactory();
  }
}
