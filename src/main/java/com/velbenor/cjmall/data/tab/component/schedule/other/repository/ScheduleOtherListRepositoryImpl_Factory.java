/*
 * Builds ScheduleOtherListRepositoryImpl instances by resolving a ScheduleOtherListDataSource from
 * the provider and passing it to the constructor. The create and newInstance methods let wiring
 * code build the factory, or an instance, without going through get().
 */
package com.velbenor.cjmall.data.tab.component.schedule.other.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.schedule.other.datasource.ScheduleOtherListDataSource;

public final class ScheduleOtherListRepositoryImpl_Factory implements Factory<ScheduleOtherListRepositoryImpl> {
    private final Provider<ScheduleOtherListDataSource> remoteProvider;

    public ScheduleOtherListRepositoryImpl_Factory(Provider<ScheduleOtherListDataSource> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    public static ScheduleOtherListRepositoryImpl_Factory create(Provider<ScheduleOtherListDataSource> remoteProvider) {
        return new ScheduleOtherListRepositoryImpl_Factory(remoteProvider);
    }

    public static ScheduleOtherListRepositoryImpl newInstance(ScheduleOtherListDataSource remote) {
        return new ScheduleOtherListRepositoryImpl(remote);
    }

    @Override
    public ScheduleOtherListRepositoryImpl get() {
        // The data source is resolved only here, when an instance is requested, and each call
        // yields a new repository object.
        return newInstance(remoteProvider.get());
    }
}
