/*
 * Wraps the provider method of PPDPlayerLikeRemoteModule as a Factory for the
 * PPDPlayerLikeRemoteDataSource interface. get pulls a DataStore from its provider and passes it,
 * with the stored module, to the static helper. That helper calls the module's method and rejects
 * a null result, and it can also be used without a factory object.
 */
package com.velbenor.cjmall.data.purpledot.async.playerlike.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.purpledot.async.playerlike.datasource.PPDPlayerLikeRemoteDataSource;

public final class PPDPlayerLikeRemoteModule_ProvidePPDPlayerLikeRemoteDataSourceFactory implements Factory<PPDPlayerLikeRemoteDataSource> {
  /**
   * This is the module instance whose method builds the data source; it is fixed at construction
   * and reused on every get.
   */
  private final PPDPlayerLikeRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public PPDPlayerLikeRemoteModule_ProvidePPDPlayerLikeRemoteDataSourceFactory(
      PPDPlayerLikeRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static PPDPlayerLikeRemoteModule_ProvidePPDPlayerLikeRemoteDataSourceFactory create(
      PPDPlayerLikeRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new PPDPlayerLikeRemoteModule_ProvidePPDPlayerLikeRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static PPDPlayerLikeRemoteDataSource providePPDPlayerLikeRemoteDataSource(
      PPDPlayerLikeRemoteModule instance, DataStore dataStore) {
    // checkNotNull throws a NullPointerException if the module method returns null, so a missing
    // data source fails here instead of at its first use.
    return Preconditions.checkNotNull(instance.providePPDPlayerLikeRemoteDataSource(dataStore));
  }

  @Override
  public PPDPlayerLikeRemoteDataSource get() {
    return providePPDPlayerLikeRemoteDataSource(module, dataStoreProvider.get());
  }
}
