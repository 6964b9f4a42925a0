/*
 * Exposes MREC06RemoteModule's provideMREC06RemoteDataSource as a Dagger factory. get() fetches a
 * DataStore from the provider on every call and hands it to the static helper, along with the
 * module held since construction; the helper runs the module method and checks its result.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.datasource.MREC06RemoteDataSource;

public final class MREC06RemoteModule_ProvideMREC06RemoteDataSourceFactory implements Factory {
  private final MREC06RemoteModule module;

  private final Provider dataStoreProvider;

  public MREC06RemoteModule_ProvideMREC06RemoteDataSourceFactory(MREC06RemoteModule module,
      Provider dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MREC06RemoteDataSource get() {
    // The DataStore is requested here and not in the constructor, so it is resolved only when a
    // data source is asked for.
    return provideMREC06RemoteDataSource(module, (DataStore) dataStoreProvider.get());
  }

  public static MREC06RemoteModule_ProvideMREC06RemoteDataSourceFactory create(
      MREC06RemoteModule module, Provider dataStoreProvider) {
    return new MREC06RemoteModule_ProvideMREC06RemoteDataSourceFactory(module, dataStoreProvider);
  }

  public static MREC06RemoteDataSource provideMREC06RemoteDataSource(MREC06RemoteModule instance,
      DataStore dataStore) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches an injection site.
    return (MREC06RemoteDataSource) Preconditions.checkNotNullFromProvides(instance.provideMREC06RemoteDataSource(dataStore));
  }
}
