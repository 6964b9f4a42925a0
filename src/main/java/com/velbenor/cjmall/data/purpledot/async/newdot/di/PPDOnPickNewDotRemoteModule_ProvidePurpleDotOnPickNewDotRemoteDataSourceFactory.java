/*
 * Supplies a PPDOnPickNewDotRemoteDataSource by passing a DataStore, fetched from
 * dataStoreProvider at get() time, to PPDOnPickNewDotRemoteModule's provides method. The returned
 * value is checked for null before it leaves get(), so a module returning null fails here with a
 * NullPointerException rather than later at a use site.
 */
package com.velbenor.cjmall.data.purpledot.async.newdot.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.purpledot.async.newdot.datasource.PPDOnPickNewDotRemoteDataSource;

public final class PPDOnPickNewDotRemoteModule_ProvidePurpleDotOnPickNewDotRemoteDataSourceFactory implements Factory<PPDOnPickNewDotRemoteDataSource> {
  private final PPDOnPickNewDotRemoteModule module;

  /**
   * Resolved lazily, so constructing this factory does not touch the DataStore.
   */
  private final Provider<DataStore> dataStoreProvider;

  public PPDOnPickNewDotRemoteModule_ProvidePurpleDotOnPickNewDotRemoteDataSourceFactory(
      PPDOnPickNewDotRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDOnPickNewDotRemoteDataSource get() {
    // A new DataStore lookup and a new module call happen on every invocation.
    return providePurpleDotOnPickNewDotRemoteDataSource(module, dataStoreProvider.get());
  }

  public static PPDOnPickNewDotRemoteModule_ProvidePurpleDotOnPickNewDotRemoteDataSourceFactory create(
      PPDOnPickNewDotRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new PPDOnPickNewDotRemoteModule_ProvidePurpleDotOnPickNewDotRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static PPDOnPickNewDotRemoteDataSource providePurpleDotOnPickNewDotRemoteDataSource(
      PPDOnPickNewDotRemoteModule instance, DataStore dataStore) {
    return Preconditions.checkNotNullFromProvides(instance.providePurpleDotOnPickNewDotRemoteDataSource(dataStore));
  }
}
