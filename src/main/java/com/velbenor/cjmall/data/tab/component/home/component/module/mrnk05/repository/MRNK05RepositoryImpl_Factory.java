/*
 * Creates MRNK05RepositoryImpl objects and pairs each with an MRNK05RemoteDataSource taken from
 * the stored provider at get time. newInstance does the construction and can also be called
 * directly with an existing data source.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.datasource.MRNK05RemoteDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MRNK05RepositoryImpl_Factory implements Factory<MRNK05RepositoryImpl> {
  private final Provider<MRNK05RemoteDataSource> remoteProvider;

  public MRNK05RepositoryImpl_Factory(Provider<MRNK05RemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MRNK05RepositoryImpl get() {
    // The provider is called here, not in the constructor, so the data source is resolved only
    // when a repository is actually requested.
    return newInstance(remoteProvider.get());
  }

  public static MRNK05RepositoryImpl_Factory create(
      Provider<MRNK05RemoteDataSource> remoteProvider) {
    return new MRNK05RepositoryImpl_Factory(remoteProvider);
  }

  public static MRNK05RepositoryImpl newInstance(MRNK05RemoteDataSource remote) {
    return new MRNK05RepositoryImpl(remote);
  }
}
