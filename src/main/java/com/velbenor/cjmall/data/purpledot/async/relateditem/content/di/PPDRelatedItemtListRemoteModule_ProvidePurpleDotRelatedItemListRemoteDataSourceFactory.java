/*
 * Supplies the PPDRelatedItemListRemoteDataSource binding through PPDRelatedItemtListRemoteModule,
 * feeding it a DataStore from a provider. Each get call resolves the DataStore first and then
 * calls the static helper, which invokes the module method and fails on a null result. The
 * constructor and create only store their arguments.
 */
package com.velbenor.cjmall.data.purpledot.async.relateditem.content.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.purpledot.async.relateditem.content.datasource.PPDRelatedItemListRemoteDataSource;

public final class PPDRelatedItemtListRemoteModule_ProvidePurpleDotRelatedItemListRemoteDataSourceFactory implements Factory<PPDRelatedItemListRemoteDataSource> {
  private final PPDRelatedItemtListRemoteModule module;

  private final Provider<DataStore> dataStoreProvider;

  public PPDRelatedItemtListRemoteModule_ProvidePurpleDotRelatedItemListRemoteDataSourceFactory(
      PPDRelatedItemtListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDRelatedItemListRemoteDataSource get() {
    return providePurpleDotRelatedItemListRemoteDataSource(module, dataStoreProvider.get());
  }

  public static PPDRelatedItemtListRemoteModule_ProvidePurpleDotRelatedItemListRemoteDataSourceFactory create(
      PPDRelatedItemtListRemoteModule module, Provider<DataStore> dataStoreProvider) {
    return new PPDRelatedItemtListRemoteModule_ProvidePurpleDotRelatedItemListRemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static PPDRelatedItemListRemoteDataSource providePurpleDotRelatedItemListRemoteDataSource(
      PPDRelatedItemtListRemoteModule instance, DataStore dataStore) {
    // A null from the module method raises a NullPointerException here instead of reaching code
    // that asks for the data source.
    return Preconditions.checkNotNullFromProvides(instance.providePurpleDotRelatedItemListRemoteDataSource(dataStore));
  }
}
