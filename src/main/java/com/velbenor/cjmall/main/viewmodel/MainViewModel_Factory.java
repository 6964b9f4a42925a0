/*
 * Dagger factory for MainViewModel, which takes no dependencies. create returns one shared
 * factory, built lazily when InstanceHolder is first touched, while get and newInstance each
 * construct a fresh view model.
 */
package com.velbenor.cjmall.main.viewmodel;

import dagger.internal.Factory;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  @Override
  public MainViewModel get() {
    return newInstance();
  }

  public static MainViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainViewModel newInstance() {
    return new MainViewModel();
  }

  private static final class InstanceHolder {
    private static final MainViewModel_Factory INSTANCE = new MainViewModel_Factory();
  }
}
