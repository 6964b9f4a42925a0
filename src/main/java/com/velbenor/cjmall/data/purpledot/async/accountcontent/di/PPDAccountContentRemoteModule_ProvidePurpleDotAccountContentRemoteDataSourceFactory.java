/*
 * Supplies a PPDAccountContentRemoteDataSource on demand by pairing a
 * PPDAccountContentRemoteModule with a DataStore provider. Each get() pulls a DataStore from the
 * provider at that moment, hands it to the module's provides method, and rejects a null result
 * before returning.
 */
package com.velbenor.cjmall.data.purpledot.async.accountcontent.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.purpledot.async.accountcontent.datasource.PPDAccountContentRemoteDataSource;

public final class PPDAccountContentRemoteModule_ProvidePurpleDotAccountContentRemoteDataSourceFactory implements Factory<PPDAccountContentRemoteDataSource> {
  private final PPDAccountContentRemoteModule module;

  /**
   * Held as a Provider rather than a DataStore, so the store is fetched lazily, once per get()
   * call, and not when the factory is built.
   */
  private final Provider<DataStore> dataStoreProvider;

  public PPDAccountContentRemoteModule_ProvidePurpleDotAccountContentRemoteDataSourceFactory(
      PPDAccountContentRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDAccountContentRemoteDataSource get() {
    return providePurpleDotAccountContentRemoteDataSource(module, dataStoreProvider.get());
  }

  public static PPDAccountContentRemoteModule_ProvidePurpleDotAccountContentRemoteDataSourceFactory create(
      PPDAccountContentRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new PPDAccountContentRemoteModule_ProvidePurpleDotAccountContentRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static PPDAccountContentRemoteDataSource providePurpleDotAccountContentRemoteDataSource(
      PPDAccountContentRemoteModule instance, DataStore dataStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePurpleDotAccountContentRemoteDataSource(dataStore));
  }
}
