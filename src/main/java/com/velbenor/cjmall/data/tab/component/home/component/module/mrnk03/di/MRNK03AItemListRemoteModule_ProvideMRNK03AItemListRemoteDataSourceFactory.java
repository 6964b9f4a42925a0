/*
 * Produces the remote data source through a module method rather than a constructor. get resolves
 * a DataStore from its provider and passes it, with the stored module, to that method. The result
 * is returned only once it is confirmed not null. Building the factory only stores its arguments,
 * so no DataStore is requested until get.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk03.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk03.datasource.MRNK03AItemListRemoteDataSource;

public final class MRNK03AItemListRemoteModule_ProvideMRNK03AItemListRemoteDataSourceFactory implements Factory {
   /**
    * Held for the factory's lifetime; every get call delegates to this same module instance.
    */
   private final MRNK03AItemListRemoteModule module;

   private final Provider<DataStore> dataStoreProvider;

   public MRNK03AItemListRemoteModule_ProvideMRNK03AItemListRemoteDataSourceFactory(
      MRNK03AItemListRemoteModule module, Provider<DataStore> dataStoreProvider) {
     this.module = module;
     this.dataStoreProvider = dataStoreProvider;
   }

  @Override
  public MRNK03AItemListRemoteDataSource get() {
    return provideMRNK03AItemListRemoteDataSource(module, dataStoreProvider.get());
  }

  public static MRNK03AItemListRemoteModule_ProvideMRNK03AItemListRemoteDataSourceFactory create(
      MRNK03AItemListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new MRNK03AItemListRemoteModule_ProvideMRNK03AItemListRemoteDataSourceFactory(module, dataStoreProvider);
  }

  /**
   * The static path used by get, also open to callers with their own module and DataStore; a null
   * from the module throws NullPointerException.
   */
  public static MRNK03AItemListRemoteDataSource provideMRNK03AItemListRemoteDataSource(
      MRNK03AItemListRemoteModule module, DataStore dataStore) {
    return Preconditions.checkNotNull(module.provideMRNK03AItemListRemoteDataSource(dataStore));
  }
}
