/*
 * Builds MVOD05ACurationListRepositoryImpl objects for Dagger from a MVOD05ACurationListDataSource
 * taken from the stored provider. get() defers to the static newInstance, so the injected path and
 * direct callers construct the repository the same way.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod05.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod05.datasource.MVOD05ACurationListDataSource;

public final class MVOD05ACurationListRepositoryImpl_Factory implements Factory {
  private final Provider<MVOD05ACurationListDataSource> remoteProvider;

  public MVOD05ACurationListRepositoryImpl_Factory(
      Provider<MVOD05ACurationListDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MVOD05ACurationListRepositoryImpl get() {
    // Nothing is cached: each call asks the provider again and constructs a new repository, and
    // whether the data source is shared depends on how that provider is scoped.
    return newInstance(remoteProvider.get());
  }

  public static MVOD05ACurationListRepositoryImpl_Factory create(
      Provider<MVOD05ACurationListDataSource> remoteProvider) {
    return new MVOD05ACurationListRepositoryImpl_Factory(remoteProvider);
  }

  public static MVOD05ACurationListRepositoryImpl newInstance(MVOD05ACurationListDataSource remote) {
    return new MVOD05ACurationListRepositoryImpl(remote);
  }
}
