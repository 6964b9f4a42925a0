/*
 * Builds ScheduleDateListRepositoryImpl straight from its constructor, using a data source taken
 * from remoteProvider. create() stores the provider, newInstance() skips the provider when the
 * caller already has a data source, and get() resolves a data source and then constructs.
 */
package com.velbenor.cjmall.data.tab.component.schedule.date.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.schedule.date.datasource.ScheduleDateListDataSource;

public final class ScheduleDateListRepositoryImpl_Factory implements Factory<ScheduleDateListRepositoryImpl> {
    private final Provider<ScheduleDateListDataSource> remoteProvider;

    public ScheduleDateListRepositoryImpl_Factory(Provider<ScheduleDateListDataSource> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    public static ScheduleDateListRepositoryImpl_Factory create(
            Provider<ScheduleDateListDataSource> remoteProvider) {
        return new ScheduleDateListRepositoryImpl_Factory(remoteProvider);
    }

    public static ScheduleDateListRepositoryImpl newInstance(ScheduleDateListDataSource remote) {
        return new ScheduleDateListRepositoryImpl(remote);
    }

    @Override
    public ScheduleDateListRepositoryImpl get() {
        // Every call returns a new repository, so sharing one needs scoping outside this class.
        return newInstance(remoteProvider.get());
    }
}
