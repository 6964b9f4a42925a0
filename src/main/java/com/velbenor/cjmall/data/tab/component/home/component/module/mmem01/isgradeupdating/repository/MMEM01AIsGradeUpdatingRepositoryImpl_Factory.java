/*
 * Builds MMEM01AIsGradeUpdatingRepositoryImpl objects for Dagger's Factory interface: when get()
 * runs, the remote data source is taken from the held Provider and handed to the repository's
 * constructor through newInstance.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.isgradeupdating.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.isgradeupdating.datasource.MMEM01AIsGradeUpdatingRemoteDataSource;

public final class MMEM01AIsGradeUpdatingRepositoryImpl_Factory implements Factory<MMEM01AIsGradeUpdatingRepositoryImpl> {
  private final Provider<MMEM01AIsGradeUpdatingRemoteDataSource> remoteProvider;

  public MMEM01AIsGradeUpdatingRepositoryImpl_Factory(
      Provider<MMEM01AIsGradeUpdatingRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MMEM01AIsGradeUpdatingRepositoryImpl get() {
    // Each call asks the provider anew and constructs a new repository. This class keeps no
    // instance between calls, so any sharing has to come from how the component wraps or scopes
    // this factory.
    return newInstance(remoteProvider.get());
  }

  public static MMEM01AIsGradeUpdatingRepositoryImpl_Factory create(
      Provider<MMEM01AIsGradeUpdatingRemoteDataSource> remoteProvider) {
    return new MMEM01AIsGradeUpdatingRepositoryImpl_Factory(remoteProvider);
  }

  public static MMEM01AIsGradeUpdatingRepositoryImpl newInstance(
      MMEM01AIsGradeUpdatingRemoteDataSource remote) {
    return new MMEM01AIsGradeUpdatingRepositoryImpl(remote);
  }
}
