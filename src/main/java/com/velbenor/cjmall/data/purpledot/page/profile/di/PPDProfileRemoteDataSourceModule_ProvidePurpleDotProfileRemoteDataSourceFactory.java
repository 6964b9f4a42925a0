package com.velbenor.cjmall.data.purpledot.page.profile.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.purpledot.page.profile.datasource.PPDProfileRemoteDataSource;

/**
 * Supplies the profile remote data source by asking the module, so the module's method, not this
 * class, chooses the implementation.
 */
public final class PPDProfileRemoteDataSourceModule_ProvidePurpleDotProfileRemoteDataSourceFactory implements d_2 {
  private final PPDProfileRemoteDataSourceModule module;

  private final a_2 dataStoreProvider;

  public PPDProfileRemoteDataSourceModule_ProvidePurpleDotProfileRemoteDataSourceFactory(
      PPDProfileRemoteDataSourceModule module, a_2 dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDProfileRemoteDataSource get() {
    // The DataStore is fetched again on every call and passed along with the stored module.
    return providePurpleDotProfileRemoteDataSource(module, (DataStore) dataStoreProvider.get());
  }

  public static PPDProfileRemoteDataSourceModule_ProvidePurpleDotProfileRemoteDataSourceFactory create(
      PPDProfileRemoteDataSourceModule module, a_2 dataStoreProvider) {
    return new PPDProfileRemoteDataSourceModule_ProvidePurpleDotProfileRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static PPDProfileRemoteDataSource providePurpleDotProfileRemoteDataSource(
      PPDProfileRemoteDataSourceModule instance, DataStore dataStore) {
    // The module's result goes through c_2.d before the cast, and a value of another type fails
    // with ClassCastException.
    return (PPDProfileRemoteDataSource) c_2.d(instance.providePurpleDotProfileRemoteDataSource(dataStore));
  }
}
