/*
 * Produces the PreferencesDataStoreFlowUtil binding through
 * DataStoreModule.providePreferencesDataStoreFlowUtil, fed by a Context from its Provider. The
 * DataStore factory in this package depends on this util, so this binding sits one step earlier in
 * the chain: Context to util to DataStore.
 */
package com.velbenor.cjmall.data.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.velbenor.cjmall.data.common.util.PreferencesDataStoreFlowUtil;

public final class DataStoreModule_ProvidePreferencesDataStoreFlowUtilFactory implements Factory<PreferencesDataStoreFlowUtil> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvidePreferencesDataStoreFlowUtilFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesDataStoreFlowUtil get() {
    return providePreferencesDataStoreFlowUtil(module, contextProvider.get());
  }

  public static DataStoreModule_ProvidePreferencesDataStoreFlowUtilFactory create(
      DataStoreModule module, Provider<Context> contextProvider) {
    return new DataStoreModule_ProvidePreferencesDataStoreFlowUtilFactory(module, contextProvider);
  }

  public static PreferencesDataStoreFlowUtil providePreferencesDataStoreFlowUtil(
      DataStoreModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never enters the graph as this binding.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesDataStoreFlowUtil(context));
  }
}
