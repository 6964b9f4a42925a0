/*
 * Supplies the FavoriteCardListRemoteDataSource interface binding by calling a provider method on
 * FavoriteCardListRemoteModule. get() resolves a DataStore, passes it with the module to the
 * static helper, and rejects a null result. Consumers inject the interface type, and the module
 * method chooses the concrete object returned.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbnr03.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mbnr03.datasource.FavoriteCardListRemoteDataSource;

public final class FavoriteCardListRemoteModule_ProvideMBNR03BCardListDataSourceFactory implements Factory<FavoriteCardListRemoteDataSource> {
  /**
   * Module whose provideMBNR03BCardListDataSource method makes the data source; the same module
   * instance serves every get() call.
   */
  private final FavoriteCardListRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public FavoriteCardListRemoteModule_ProvideMBNR03BCardListDataSourceFactory(FavoriteCardListRemoteModule module,
      Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FavoriteCardListRemoteDataSource get() {
    // Nothing is cached here, so each call resolves the provider again and runs the module method
    // again.
    return provideMBNR03BCardListDataSource(module, dataStoreProvider.get());
  }

  public static FavoriteCardListRemoteModule_ProvideMBNR03BCardListDataSourceFactory create(
      FavoriteCardListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new FavoriteCardListRemoteModule_ProvideMBNR03BCardListDataSourceFactory(module, dataStoreProvider);
  }

  public static FavoriteCardListRemoteDataSource provideMBNR03BCardListDataSource(
      FavoriteCardListRemoteModule instance, DataStore dataStore) {
    // checkNotNull throws NullPointerException when the module method returns null, so the failure
    // happens at injection time instead of later in a consumer.
    return Preconditions.checkNotNull(instance.provideMBNR03BCardListDataSource(dataStore));
  }
}
