/*
 * Supplies the remote data source through the module's provide method. get resolves a DataStore
 * from its provider and passes it with the stored module to that method. The returned object is
 * checked not null before it leaves. The constructor stores its two arguments and calls neither,
 * so construction is deferred until get.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk04.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk04.datasource.MRNK04ItemListRemoteDataSource;

public final class MRNK04ItemListRemoteModule_ProvideMRNK04ItemListRemoteDataSourceFactory implements Factory {
   /**
    * The single module instance used by every get call; replacing it changes which data source the
    * factory yields.
    */
   private final MRNK04ItemListRemoteModule module;

   private final Provider<DataStore> dataStoreProvider;

   public MRNK04ItemListRemoteModule_ProvideMRNK04ItemListRemoteDataSourceFactory(
      MRNK04ItemListRemoteModule module, Provider<DataStore> dataStoreProvider) {
     this.module = module;
     this.dataStoreProvider = dataStoreProvider;
   }

  @Override
  public MRNK04ItemListRemoteDataSource get() {
    return provideMRNK04ItemListRemoteDataSource(module, dataStoreProvider.get());
  }

  public static MRNK04ItemListRemoteModule_ProvideMRNK04ItemListRemoteDataSourceFactory create(
      MRNK04ItemListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new MRNK04ItemListRemoteModule_ProvideMRNK04ItemListRemoteDataSourceFactory(module, dataStoreProvider);
  }

  /**
   * Shared by get and by callers holding their own module and DataStore; a null from the module
   * throws NullPointerException here.
   */
  public static MRNK04ItemListRemoteDataSource provideMRNK04ItemListRemoteDataSource(
      MRNK04ItemListRemoteModule module, DataStore dataStore) {
    return Preconditions.checkNotNull(module.provideMRNK04ItemListRemoteDataSource(dataStore));
  }
}
