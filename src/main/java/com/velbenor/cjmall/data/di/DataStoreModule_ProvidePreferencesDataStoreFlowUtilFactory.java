package com.velbenor.cjmall.data.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import android.content.Context;

import com.velbenor.cjmall.data.common.util.PreferencesDataStoreFlowUtil;

/**
 * Supplies PreferencesDataStoreFlowUtil through the module. PreferencesDataStoreFlowUtil_Factory
 * produces the same type by calling the constructor directly.
 */
public final class DataStoreModule_ProvidePreferencesDataStoreFlowUtilFactory implements d_2<PreferencesDataStoreFlowUtil> {
  private final DataStoreModule module;

  private final a_2<Context> contextProvider;

  public DataStoreModule_ProvidePreferencesDataStoreFlowUtilFactory(DataStoreModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesDataStoreFlowUtil get() {
    // Context is read from the provider at call time.
    return providePreferencesDataStoreFlowUtil(module, contextProvider.get());
  }

  public static DataStoreModule_ProvidePreferencesDataStoreFlowUtilFactory create(
      DataStoreModule module, a_2<Context> contextProvider) {
    return new DataStoreModule_ProvidePreferencesDataStoreFlowUtilFactory(module, contextProvider);
  }

  public static PreferencesDataStoreFlowUtil providePreferencesDataStoreFlowUtil(
      DataStoreModule instance, Context context) {
    // Whatever the module returns passes through c_2.d, as in the DataStore factory.
    return c_2.d(instance.providePreferencesDataStoreFlowUtil(context));
  }
}
