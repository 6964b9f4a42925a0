/*
 * Turns a DataStore into a remote data source for the Dagger graph. get asks dataStoreProvider for
 * a DataStore and hands it, together with the stored module, to the module's provide method. The
 * constructor only stores its arguments, so nothing is built until get runs.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk02.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk02.datasource.MRNK02AItemListRemoteDataSource;

public final class MRNK02AItemListRemoteModule_ProvideMRNK02AItemListRemoteDataSourceFactory implements Factory {
   /**
    * The module whose provide method does the actual construction; each get call reuses this same
    * instance.
    */
   private final MRNK02AItemListRemoteModule module;

   private final Provider<DataStore> dataStoreProvider;

   public MRNK02AItemListRemoteModule_ProvideMRNK02AItemListRemoteDataSourceFactory(MRNK02AItemListRemoteModule module,
      Provider<DataStore> dataStoreProvider) {
     this.module = module;
     this.dataStoreProvider = dataStoreProvider;
   }

  @Override
  public MRNK02AItemListRemoteDataSource get() {
    return provideMRNK02AItemListRemoteDataSource(module, dataStoreProvider.get());
  }

  public static MRNK02AItemListRemoteModule_ProvideMRNK02AItemListRemoteDataSourceFactory create(
      MRNK02AItemListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new MRNK02AItemListRemoteModule_ProvideMRNK02AItemListRemoteDataSourceFactory(module, dataStoreProvider);
  }

  /**
   * Callers that already hold a module and a DataStore can use this static path and skip the
   * factory instance; a null result from the module throws NullPointerException here instead of
   * reaching callers.
   */
  public static MRNK02AItemListRemoteDataSource provideMRNK02AItemListRemoteDataSource(
      MRNK02AItemListRemoteModule module, DataStore dataStore) {
    return Preconditions.checkNotNull(module.provideMRNK02AItemListRemoteDataSource(dataStore));
  }
}
