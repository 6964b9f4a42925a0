/*
 * Supplies the PPDGroupBuyAlarmListDataSource interface binding by passing a DataStore from the
 * provider to the module's provide method. get() goes through the static helper, so the factory
 * path and direct static calls both get the same null check.
 */
package com.velbenor.cjmall.data.purpledot.manager.groupbuy.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.purpledot.manager.groupbuy.datasource.PPDGroupBuyAlarmListDataSource;

public final class PPDGroupBuyAlarmListDataSourceModule_ProvidePurpleDotGroupBuyAlarmListDataSourceFactory implements Factory<PPDGroupBuyAlarmListDataSource> {
  /**
   * The module's providePurpleDotGroupBuyAlarmListDataSource decides which implementation comes
   * back for a given DataStore.
   */
  private final PPDGroupBuyAlarmListDataSourceModule module;

  private final Provider<DataStore> dataStoreProvider;

  public PPDGroupBuyAlarmListDataSourceModule_ProvidePurpleDotGroupBuyAlarmListDataSourceFactory(
      PPDGroupBuyAlarmListDataSourceModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PPDGroupBuyAlarmListDataSource get() {
    // The DataStore is fetched only now, at call time, and then handed to the module.
    return providePurpleDotGroupBuyAlarmListDataSource(module, dataStoreProvider.get());
  }

  public static PPDGroupBuyAlarmListDataSourceModule_ProvidePurpleDotGroupBuyAlarmListDataSourceFactory create(
      PPDGroupBuyAlarmListDataSourceModule module, Provider<DataStore> dataStoreProvider) {
    return new PPDGroupBuyAlarmListDataSourceModule_ProvidePurpleDotGroupBuyAlarmListDataSourceFactory(module, dataStoreProvider);
  }

  public static PPDGroupBuyAlarmListDataSource providePurpleDotGroupBuyAlarmListDataSource(
      PPDGroupBuyAlarmListDataSourceModule instance, DataStore dataStore) {
    // Dagger's checkNotNull throws NullPointerException when the module returns null, so a null
    // binding fails here instead of at the injection site.
    return Preconditions.checkNotNull(instance.providePurpleDotGroupBuyAlarmListDataSource(dataStore));
  }
}
