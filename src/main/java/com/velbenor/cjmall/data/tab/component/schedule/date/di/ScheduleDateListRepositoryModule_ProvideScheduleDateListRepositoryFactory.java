/*
 * Provides the schedule date list repository by passing a data source from remoteProvider into the
 * repository module's provide method. It sits one layer above the data source: each get() first
 * resolves the data source, then lets the module wrap it in a repository. The static provide
 * method does the same construction with a data source the caller already holds, skipping the
 * provider.
 */
package com.velbenor.cjmall.data.tab.component.schedule.date.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.schedule.date.datasource.ScheduleDateListDataSource;
import com.velbenor.cjmall.domain.tab.component.schedule.date.repository.ScheduleDateListRepository;

public final class ScheduleDateListRepositoryModule_ProvideScheduleDateListRepositoryFactory implements Factory<ScheduleDateListRepository> {
    private final ScheduleDateListRepositoryModule module;

    /**
     * Named remote, though its type is the general data source interface; it supplies whatever
     * binding the graph has for that interface.
     */
    private final Provider<ScheduleDateListDataSource> remoteProvider;

    public ScheduleDateListRepositoryModule_ProvideScheduleDateListRepositoryFactory(
            ScheduleDateListRepositoryModule module,
            Provider<ScheduleDateListDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    public static ScheduleDateListRepositoryModule_ProvideScheduleDateListRepositoryFactory create(
            ScheduleDateListRepositoryModule module,
            Provider<ScheduleDateListDataSource> remoteProvider) {
        return new ScheduleDateListRepositoryModule_ProvideScheduleDateListRepositoryFactory(module, remoteProvider);
    }

    public static ScheduleDateListRepository provideScheduleDateListRepository(
            ScheduleDateListRepositoryModule module, ScheduleDateListDataSource remote) {
        // A null from the module is rejected here with an exception.
        return Preconditions.checkNotNullFromProvides(module.provideScheduleDateListRepository(remote));
    }

    @Override
    public ScheduleDateListRepository get() {
        // The result is not cached here, so each call reaches the module again.
        return provideScheduleDateListRepository(module, remoteProvider.get());
    }
}
