/*
 * Supplies a PPDProfileRemoteDataSource by handing a DataStore to the module's
 * providePurpleDotProfileRemoteDataSource method. The module instance is kept for the factory's
 * whole life and reused, while the DataStore is fetched from the Provider anew on each get(). The
 * static method lets callers run the same module call with values they already hold, and a null
 * result from the module is rejected.
 */
package com.velbenor.cjmall.data.purpledot.page.profile.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.purpledot.page.profile.datasource.PPDProfileRemoteDataSource;

public final class PPDProfileRemoteDataSourceModule_ProvidePurpleDotProfileRemoteDataSourceFactory implements Factory {
  private final PPDProfileRemoteDataSourceModule module;

  private final Provider dataStoreProvider;

  public PPDProfileRemoteDataSourceModule_ProvidePurpleDotProfileRemoteDataSourceFactory(
      PPDProfileRemoteDataSourceModule module, Provider dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDProfileRemoteDataSource get() {
    // The DataStore is resolved before the module method runs, so a failing DataStore provider
    // stops the call before the module is reached.
    return providePurpleDotProfileRemoteDataSource(module, (DataStore) dataStoreProvider.get());
  }

  public static PPDProfileRemoteDataSourceModule_ProvidePurpleDotProfileRemoteDataSourceFactory create(
      PPDProfileRemoteDataSourceModule module, Provider dataStoreProvider) {
    return new PPDProfileRemoteDataSourceModule_ProvidePurpleDotProfileRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static PPDProfileRemoteDataSource providePurpleDotProfileRemoteDataSource(
      PPDProfileRemoteDataSourceModule instance, DataStore dataStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out null.
    return (PPDProfileRemoteDataSource) Preconditions.checkNotNullFromProvides(instance.providePurpleDotProfileRemoteDataSource(dataStore));
  }
}
