/*
 * Provides the PPDLastBroadcastItemListRemoteDataSource binding by calling the matching method on
 * PPDLastBroadcastItemListRemoteModule with a DataStore from a provider. get resolves the
 * DataStore and forwards it with the stored module to the static helper, which guards against a
 * null result. The constructor and create only keep their arguments for later use.
 */
package com.velbenor.cjmall.data.purpledot.async.relateditem.lastbroadcast.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.purpledot.async.relateditem.lastbroadcast.datasource.PPDLastBroadcastItemListRemoteDataSource;

public final class PPDLastBroadcastItemListRemoteModule_ProvidePPDLastBroadcastItemListRemoteDataSourceFactory implements Factory<PPDLastBroadcastItemListRemoteDataSource> {
  /**
   * The module instance is held for the factory's lifetime, and its method runs on every get call.
   */
  private final PPDLastBroadcastItemListRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public PPDLastBroadcastItemListRemoteModule_ProvidePPDLastBroadcastItemListRemoteDataSourceFactory(
      PPDLastBroadcastItemListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDLastBroadcastItemListRemoteDataSource get() {
    return providePPDLastBroadcastItemListRemoteDataSource(module, dataStoreProvider.get());
  }

  public static PPDLastBroadcastItemListRemoteModule_ProvidePPDLastBroadcastItemListRemoteDataSourceFactory create(
      PPDLastBroadcastItemListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new PPDLastBroadcastItemListRemoteModule_ProvidePPDLastBroadcastItemListRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static PPDLastBroadcastItemListRemoteDataSource providePPDLastBroadcastItemListRemoteDataSource(
      PPDLastBroadcastItemListRemoteModule instance, DataStore dataStore) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so consumers never see a null data source.
    return Preconditions.checkNotNullFromProvides(instance.providePPDLastBroadcastItemListRemoteDataSource(dataStore));
  }
}
