/*
 * Produces the DataStore binding by delegating to DataStoreModule.provideDataStore with a
 * PreferencesDataStoreFlowUtil obtained from its Provider. The module instance is held for the
 * factory's life, while the util is resolved on each get(). The static provideDataStore carries
 * the null check, so both get() and direct callers reject a null result the same way.
 */
package com.velbenor.cjmall.data.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.common.util.PreferencesDataStoreFlowUtil;
import com.velbenor.cjmall.data.datastore.DataStore;

public final class DataStoreModule_ProvideDataStoreFactory implements Factory<DataStore> {
  private final DataStoreModule module;

  private final Provider<PreferencesDataStoreFlowUtil> utilProvider;

  public DataStoreModule_ProvideDataStoreFactory(DataStoreModule module,
      Provider<PreferencesDataStoreFlowUtil> utilProvider) {
    this.module = module;
    this.utilProvider = utilProvider;
  }

  @Override
  public DataStore get() {
    return provideDataStore(module, utilProvider.get());
  }

  public static DataStoreModule_ProvideDataStoreFactory create(DataStoreModule module,
      Provider<PreferencesDataStoreFlowUtil> utilProvider) {
    return new DataStoreModule_ProvideDataStoreFactory(module, utilProvider);
  }

  public static DataStore provideDataStore(DataStoreModule instance,
      PreferencesDataStoreFlowUtil util) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataStore(util));
  }
}
