/*
 * Constructs MVOD06ACurationListRepositoryImpl for Dagger, feeding it the
 * MVOD06ACurationListDataSource that the held provider returns. get() and the static newInstance
 * share one construction path.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod06.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod06.datasource.MVOD06ACurationListDataSource;

public final class MVOD06ACurationListRepositoryImpl_Factory implements Factory {
  private final Provider<MVOD06ACurationListDataSource> remoteProvider;

  public MVOD06ACurationListRepositoryImpl_Factory(
      Provider<MVOD06ACurationListDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MVOD06ACurationListRepositoryImpl get() {
    // Each call re-queries the provider and returns a new repository object; this factory keeps no
    // instance.
    return newInstance(remoteProvider.get());
  }

  public static MVOD06ACurationListRepositoryImpl_Factory create(
      Provider<MVOD06ACurationListDataSource> remoteProvider) {
    return new MVOD06ACurationListRepositoryImpl_Factory(remoteProvider);
  }

  public static MVOD06ACurationListRepositoryImpl newInstance(MVOD06ACurationListDataSource remote) {
    return new MVOD06ACurationListRepositoryImpl(remote);
  }
}
