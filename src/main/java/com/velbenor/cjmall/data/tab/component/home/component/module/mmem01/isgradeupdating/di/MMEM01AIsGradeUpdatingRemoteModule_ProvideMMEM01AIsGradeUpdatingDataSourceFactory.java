/*
 * Supplies MMEM01AIsGradeUpdatingRemoteDataSource through the module's provide method. get() pulls
 * a DataStore from its provider and passes it, with the stored module, to the static
 * provideMMEM01AIsGradeUpdatingDataSource. That method lets the module pick the implementation and
 * refuses a null result.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.isgradeupdating.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.isgradeupdating.datasource.MMEM01AIsGradeUpdatingRemoteDataSource;

public final class MMEM01AIsGradeUpdatingRemoteModule_ProvideMMEM01AIsGradeUpdatingDataSourceFactory implements Factory {
  /**
   * Held for the factory's lifetime and reused on every get(); the module's method decides whether
   * a new data source comes back each time.
   */
  private final MMEM01AIsGradeUpdatingRemoteModule module;

  private final Provider dataStoreProvider;

  public MMEM01AIsGradeUpdatingRemoteModule_ProvideMMEM01AIsGradeUpdatingDataSourceFactory(
      MMEM01AIsGradeUpdatingRemoteModule module, Provider dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MMEM01AIsGradeUpdatingRemoteDataSource get() {
    return provideMMEM01AIsGradeUpdatingDataSource(module, (DataStore) dataStoreProvider.get());
  }

  public static MMEM01AIsGradeUpdatingRemoteModule_ProvideMMEM01AIsGradeUpdatingDataSourceFactory create(
      MMEM01AIsGradeUpdatingRemoteModule module, Provider dataStoreProvider) {
    return new MMEM01AIsGradeUpdatingRemoteModule_ProvideMMEM01AIsGradeUpdatingDataSourceFactory(module, dataStoreProvider);
  }

  public static MMEM01AIsGradeUpdatingRemoteDataSource provideMMEM01AIsGradeUpdatingDataSource(
      MMEM01AIsGradeUpdatingRemoteModule instance, DataStore dataStore) {
    // Throws NullPointerException if the module returns null.
    return (MMEM01AIsGradeUpdatingRemoteDataSource) Preconditions.checkNotNullFromProvides(instance.provideMMEM01AIsGradeUpdatingDataSource(dataStore));
  }
}
