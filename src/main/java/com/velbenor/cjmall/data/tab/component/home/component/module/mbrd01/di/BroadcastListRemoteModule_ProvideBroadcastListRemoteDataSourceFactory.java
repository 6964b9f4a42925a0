/*
 * Supplies the BroadcastListRemoteDataSource interface binding by calling a provider method on
 * BroadcastListRemoteModule. get() resolves the DataStore, passes it with the module into the
 * static helper, and rejects a null result. Injection points ask for the interface, and the module
 * method decides which object is returned.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd01.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd01.datasource.BroadcastListRemoteDataSource;

public final class BroadcastListRemoteModule_ProvideBroadcastListRemoteDataSourceFactory implements Factory<BroadcastListRemoteDataSource> {
  /**
   * Module instance whose provideBroadcastListRemoteDataSource method produces the data source; it
   * is reused on every request.
   */
  private final BroadcastListRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public BroadcastListRemoteModule_ProvideBroadcastListRemoteDataSourceFactory(
      BroadcastListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public BroadcastListRemoteDataSource get() {
    // Both the provider lookup and the module call run again on each call, so this factory keeps
    // no instance between calls.
    return provideBroadcastListRemoteDataSource(module, dataStoreProvider.get());
  }

  public static BroadcastListRemoteModule_ProvideBroadcastListRemoteDataSourceFactory create(
      BroadcastListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new BroadcastListRemoteModule_ProvideBroadcastListRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static BroadcastListRemoteDataSource provideBroadcastListRemoteDataSource(
      BroadcastListRemoteModule instance, DataStore dataStore) {
    // NullPointerException is thrown here if the module method returns null, because the binding
    // does not allow null.
    return Preconditions.checkNotNull(instance.provideBroadcastListRemoteDataSource(dataStore));
  }
}
