package com.velbenor.cjmall.data.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.data.common.util.PreferencesDataStoreFlowUtil;
import com.velbenor.cjmall.data.datastore.DataStore;

/**
 * Supplies DataStore by delegating to the module's provideDataStore, so the module decides the
 * concrete type returned.
 */
public final class DataStoreModule_ProvideDataStoreFactory implements d_2<DataStore> {
  private final DataStoreModule module;

  private final a_2<PreferencesDataStoreFlowUtil> utilProvider;

  public DataStoreModule_ProvideDataStoreFactory(DataStoreModule module,
      a_2<PreferencesDataStoreFlowUtil> utilProvider) {
    this.module = module;
    this.utilProvider = utilProvider;
  }

  @Override
  public DataStore get() {
    // The util is fetched from its provider on every call, then handed to the module.
    return provideDataStore(module, utilProvider.get());
  }

  public static DataStoreModule_ProvideDataStoreFactory create(DataStoreModule module,
      a_2<PreferencesDataStoreFlowUtil> utilProvider) {
    return new DataStoreModule_ProvideDataStoreFactory(module, utilProvider);
  }

  public static DataStore provideDataStore(DataStoreModule instance,
      PreferencesDataStoreFlowUtil util) {
    // The module's result passes through c_2.d before returning. The static form needs no factory
    // instance.
    return c_2.d(instance.provideDataStore(util));
  }
}
