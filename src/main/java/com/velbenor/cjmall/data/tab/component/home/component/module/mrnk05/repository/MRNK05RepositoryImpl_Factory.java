package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.repository;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.datasource.MRNK05RemoteDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MRNK05RepositoryImpl_Factory implements d_2<MRNK05RepositoryImpl> {
  private final a_2<MRNK05RemoteDataSource> remoteProvider;

  public MRNK05RepositoryImpl_Factory(a_2<MRNK05RemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MRNK05RepositoryImpl get() {
    // No caching here, so every call yields a new repository.
    return newInstance(remoteProvider.get());
  }

  public static MRNK05RepositoryImpl_Factory create(
      a_2<MRNK05RemoteDataSource> remoteProvider) {
    return new MRNK05RepositoryImpl_Factory(remoteProvider);
  }

  public static MRNK05RepositoryImpl newInstance(MRNK05RemoteDataSource remote) {
    return new MRNK05RepositoryImpl(remote);
  }
}
