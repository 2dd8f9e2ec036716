/*
 * Supplies DetailViewModel instances to Dagger. create always returns one shared factory, built
 * lazily through a nested holder class, while get and newInstance build a new model on every call.
 */
package com.pelvelix.top_ringtone.ui.home.detail;

import dagger.internal.Factory;

public final class DetailViewModelFactory implements Factory<DetailViewModel> {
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
