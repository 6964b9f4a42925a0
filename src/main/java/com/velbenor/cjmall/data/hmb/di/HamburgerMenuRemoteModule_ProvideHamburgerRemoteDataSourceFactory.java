/*
 * Supplies a HamburgerMenuMainRemoteDataSource by passing a DataStore from its provider into
 * HamburgerMenuRemoteModule.provideHamburgerRemoteDataSource. The factory holds only the module
 * and the provider and stores no result. Each get call therefore repeats the provider lookup and
 * the module call, and whether the same instance comes back depends on those two.
 */
package com.velbenor.cjmall.data.hmb.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.hmb.datasource.HamburgerMenuMainRemoteDataSource;

public final class HamburgerMenuRemoteModule_ProvideHamburgerRemoteDataSourceFactory implements Factory<HamburgerMenuMainRemoteDataSource> {
  private final HamburgerMenuRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public HamburgerMenuRemoteModule_ProvideHamburgerRemoteDataSourceFactory(
      HamburgerMenuRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public HamburgerMenuMainRemoteDataSource get() {
    return provideHamburgerRemoteDataSource(module, dataStoreProvider.get());
  }

  public static HamburgerMenuRemoteModule_ProvideHamburgerRemoteDataSourceFactory create(
      HamburgerMenuRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new HamburgerMenuRemoteModule_ProvideHamburgerRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static HamburgerMenuMainRemoteDataSource provideHamburgerRemoteDataSource(
      HamburgerMenuRemoteModule instance, DataStore dataStore) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing null
    // on to the repository factory.
    return Preconditions.checkNotNullFromProvides(instance.provideHamburgerRemoteDataSource(dataStore));
  }
}
