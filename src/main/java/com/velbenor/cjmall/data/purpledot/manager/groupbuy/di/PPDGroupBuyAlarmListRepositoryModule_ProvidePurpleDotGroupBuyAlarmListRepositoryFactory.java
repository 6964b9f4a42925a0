/*
 * Supplies the PPDGroupBuyAlarmListRepository binding by taking a PPDGroupBuyAlarmListDataSource
 * from remoteProvider and passing it to the module's provide method. By type, the repository sits
 * one step after the data source in the chain DataStore, then data source, then repository.
 */
package com.velbenor.cjmall.data.purpledot.manager.groupbuy.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.manager.groupbuy.datasource.PPDGroupBuyAlarmListDataSource;
import com.velbenor.cjmall.domain.purpledot.manager.groupbuy.repository.PPDGroupBuyAlarmListRepository;

public final class PPDGroupBuyAlarmListRepositoryModule_ProvidePurpleDotGroupBuyAlarmListRepositoryFactory implements Factory<PPDGroupBuyAlarmListRepository> {
  private final PPDGroupBuyAlarmListRepositoryModule module;

  /**
   * Yields the data source that the module wraps into a repository; it is queried once per get()
   * call.
   */
  private final Provider<PPDGroupBuyAlarmListDataSource> remoteProvider;

  public PPDGroupBuyAlarmListRepositoryModule_ProvidePurpleDotGroupBuyAlarmListRepositoryFactory(
      PPDGroupBuyAlarmListRepositoryModule module,
      Provider<PPDGroupBuyAlarmListDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDGroupBuyAlarmListRepository get() {
    return providePurpleDotGroupBuyAlarmListRepository(module, remoteProvider.get());
  }

  /**
   * Only stores the module and provider; neither is called, so no repository is built until get().
   */
  public static PPDGroupBuyAlarmListRepositoryModule_ProvidePurpleDotGroupBuyAlarmListRepositoryFactory create(
      PPDGroupBuyAlarmListRepositoryModule module,
      Provider<PPDGroupBuyAlarmListDataSource> remoteProvider) {
    return new PPDGroupBuyAlarmListRepositoryModule_ProvidePurpleDotGroupBuyAlarmListRepositoryFactory(module, remoteProvider);
  }

  public static PPDGroupBuyAlarmListRepository providePurpleDotGroupBuyAlarmListRepository(
      PPDGroupBuyAlarmListRepositoryModule instance, PPDGroupBuyAlarmListDataSource remote) {
    // Throws NullPointerException if the module returns null, so a missing repository is reported
    // where it is provided.
    return Preconditions.checkNotNull(instance.providePurpleDotGroupBuyAlarmListRepository(remote));
  }
}
