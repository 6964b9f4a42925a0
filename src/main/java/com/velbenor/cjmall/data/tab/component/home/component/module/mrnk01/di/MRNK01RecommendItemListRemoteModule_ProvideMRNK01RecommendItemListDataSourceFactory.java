/*
 * Exposes MRNK01RecommendItemListRemoteModule's provideMRNK01RecommendItemListDataSource as a
 * Dagger factory. get() fetches a DataStore from the provider on each call and hands it to the
 * static helper, along with the module stored at construction. The helper calls the module method
 * and rejects a null result. The result has the MRNK01RecommendItemDataSource type that the same
 * module's repository factory expects from its remote provider.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk01.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk01.datasource.MRNK01RecommendItemDataSource;

public final class MRNK01RecommendItemListRemoteModule_ProvideMRNK01RecommendItemListDataSourceFactory implements Factory {
  private final MRNK01RecommendItemListRemoteModule module;

  private final Provider dataStoreProvider;

  public MRNK01RecommendItemListRemoteModule_ProvideMRNK01RecommendItemListDataSourceFactory(
      MRNK01RecommendItemListRemoteModule module, Provider dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MRNK01RecommendItemDataSource get() {
    return provideMRNK01RecommendItemListDataSource(module, (DataStore) dataStoreProvider.get());
  }

  public static MRNK01RecommendItemListRemoteModule_ProvideMRNK01RecommendItemListDataSourceFactory create(
      MRNK01RecommendItemListRemoteModule module, Provider dataStoreProvider) {
    return new MRNK01RecommendItemListRemoteModule_ProvideMRNK01RecommendItemListDataSourceFactory(module, dataStoreProvider);
  }

  public static MRNK01RecommendItemDataSource provideMRNK01RecommendItemListDataSource(
      MRNK01RecommendItemListRemoteModule instance, DataStore dataStore) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a missing data source fails here instead of at its first use.
    return (MRNK01RecommendItemDataSource) Preconditions.checkNotNullFromProvides(instance.provideMRNK01RecommendItemListDataSource(dataStore));
  }
}
