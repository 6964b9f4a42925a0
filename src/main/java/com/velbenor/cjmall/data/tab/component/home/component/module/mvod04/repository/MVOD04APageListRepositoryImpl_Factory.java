/*
 * Builds MVOD04APageListRepositoryImpl by calling its constructor with a data source read from the
 * held provider, so every get() returns a new repository. The static newInstance serves callers
 * that already hold a data source, and create() is equivalent to the constructor.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mvod04.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mvod04.datasource.MVOD04APageListDataSource;

public final class MVOD04APageListRepositoryImpl_Factory implements Factory<MVOD04APageListRepositoryImpl> {
  /**
   * Consulted once per get().
   */
  private final Provider<MVOD04APageListDataSource> remoteProvider;

  public MVOD04APageListRepositoryImpl_Factory(
      Provider<MVOD04APageListDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MVOD04APageListRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static MVOD04APageListRepositoryImpl_Factory create(
      Provider<MVOD04APageListDataSource> remoteProvider) {
    return new MVOD04APageListRepositoryImpl_Factory(remoteProvider);
  }

  public static MVOD04APageListRepositoryImpl newInstance(MVOD04APageListDataSource remote) {
    return new MVOD04APageListRepositoryImpl(remote);
  }
}
