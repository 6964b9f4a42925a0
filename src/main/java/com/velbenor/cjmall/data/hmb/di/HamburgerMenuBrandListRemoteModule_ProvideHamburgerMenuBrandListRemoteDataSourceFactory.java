/*
 * Supplies a HamburgerMenuBrandListRemoteDataSource by taking a DataStore from its provider and
 * passing it to the module's provide method. create and the constructor bind a module and a
 * DataStore provider. get looks up the store on every call. The static provide method makes the
 * module call and then checks that the result is not null.
 */
package com.velbenor.cjmall.data.hmb.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.hmb.datasource.HamburgerMenuBrandListRemoteDataSource;

public final class HamburgerMenuBrandListRemoteModule_ProvideHamburgerMenuBrandListRemoteDataSourceFactory implements Factory<HamburgerMenuBrandListRemoteDataSource> {
  private final HamburgerMenuBrandListRemoteModule module;

  /**
   * This provider is only read inside get, so no DataStore is requested until a data source is
   * requested.
   */
  private final Provider<DataStore> dataStoreProvider;

  public HamburgerMenuBrandListRemoteModule_ProvideHamburgerMenuBrandListRemoteDataSourceFactory(
      HamburgerMenuBrandListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public HamburgerMenuBrandListRemoteDataSource get() {
    return provideHamburgerMenuBrandListRemoteDataSource(module, dataStoreProvider.get());
  }

  public static HamburgerMenuBrandListRemoteModule_ProvideHamburgerMenuBrandListRemoteDataSourceFactory create(
      HamburgerMenuBrandListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new HamburgerMenuBrandListRemoteModule_ProvideHamburgerMenuBrandListRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static HamburgerMenuBrandListRemoteDataSource provideHamburgerMenuBrandListRemoteDataSource(
      HamburgerMenuBrandListRemoteModule instance, DataStore dataStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands null on to the repository factories that depend on this data source.
    return Preconditions.checkNotNullFromProvides(instance.provideHamburgerMenuBrandListRemoteDataSource(dataStore));
  }
}
