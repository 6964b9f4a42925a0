/*
 * Builds PPDGroupBuyAlarmListRepositoryImpl by calling its constructor with a data source from
 * remoteProvider. Unlike the module-based factory for the same repository interface, this one
 * names the concrete class itself.
 */
package com.velbenor.cjmall.data.purpledot.manager.groupbuy.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.manager.groupbuy.datasource.PPDGroupBuyAlarmListDataSource;

public final class PPDGroupBuyAlarmListRepositoryImpl_Factory implements Factory<PPDGroupBuyAlarmListRepositoryImpl> {
  private final Provider<PPDGroupBuyAlarmListDataSource> remoteProvider;

  public PPDGroupBuyAlarmListRepositoryImpl_Factory(
      Provider<PPDGroupBuyAlarmListDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PPDGroupBuyAlarmListRepositoryImpl get() {
    // Every call asks the provider again and constructs a new repository object.
    return newInstance(remoteProvider.get());
  }

  public static PPDGroupBuyAlarmListRepositoryImpl_Factory create(
      Provider<PPDGroupBuyAlarmListDataSource> remoteProvider) {
    return new PPDGroupBuyAlarmListRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * Takes the data source directly, for callers that already hold one and need no provider.
   */
  public static PPDGroupBuyAlarmListRepositoryImpl newInstance(
      PPDGroupBuyAlarmListDataSource remote) {
    return new PPDGroupBuyAlarmListRepositoryImpl(remote);
  }
}
