/*
 * Builds SchedulePgmListRepositoryImpl instances by resolving a SchedulePgmListDataSource from the
 * provider and passing it to the constructor. The create method wraps a provider, and newInstance
 * builds an instance without one.
 */
package com.velbenor.cjmall.data.tab.component.schedule.pgm.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.schedule.pgm.datasource.SchedulePgmListDataSource;

public final class SchedulePgmListRepositoryImpl_Factory implements Factory<SchedulePgmListRepositoryImpl> {
    private final Provider<SchedulePgmListDataSource> remoteProvider;

    public SchedulePgmListRepositoryImpl_Factory(Provider<SchedulePgmListDataSource> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    public static SchedulePgmListRepositoryImpl_Factory create(Provider<SchedulePgmListDataSource> remoteProvider) {
        return new SchedulePgmListRepositoryImpl_Factory(remoteProvider);
    }

    public static SchedulePgmListRepositoryImpl newInstance(SchedulePgmListDataSource remote) {
        return new SchedulePgmListRepositoryImpl(remote);
    }

    @Override
    public SchedulePgmListRepositoryImpl get() {
        // The factory holds no cached instance, so each call constructs a fresh repository from a
        // freshly requested data source.
        return newInstance(remoteProvider.get());
    }
}
