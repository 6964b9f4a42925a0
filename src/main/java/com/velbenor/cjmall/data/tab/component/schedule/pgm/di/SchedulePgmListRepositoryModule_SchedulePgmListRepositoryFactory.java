/*
 * Supplies the domain SchedulePgmListRepository from a SchedulePgmListDataSource taken from the
 * stored provider and passed to the module method named SchedulePgmListRepository. The static
 * method here shares that name with the return type. Java keeps method and type names apart, so
 * the name means a call when followed by arguments and means the type in the cast.
 */
package com.velbenor.cjmall.data.tab.component.schedule.pgm.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.schedule.pgm.datasource.SchedulePgmListDataSource;
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.repository.SchedulePgmListRepository;

public final class SchedulePgmListRepositoryModule_SchedulePgmListRepositoryFactory implements Factory<SchedulePgmListRepository> {
    private final SchedulePgmListRepositoryModule module;
    private final Provider<SchedulePgmListDataSource> remoteProvider;

    public SchedulePgmListRepositoryModule_SchedulePgmListRepositoryFactory(SchedulePgmListRepositoryModule module, Provider<SchedulePgmListDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    public static SchedulePgmListRepositoryModule_SchedulePgmListRepositoryFactory create(SchedulePgmListRepositoryModule module, Provider<SchedulePgmListDataSource> remoteProvider) {
        return new SchedulePgmListRepositoryModule_SchedulePgmListRepositoryFactory(module, remoteProvider);
    }

    public static SchedulePgmListRepository SchedulePgmListRepository(SchedulePgmListRepositoryModule module, SchedulePgmListDataSource remote) {
        // A null result from the module fails at once with a NullPointerException from
        // checkNotNull.
        return (SchedulePgmListRepository) Preconditions.checkNotNull(module.SchedulePgmListRepository(remote));
    }

    @Override
    public SchedulePgmListRepository get() {
        // The data source is resolved on each call and then passed through the module, which picks
        // the concrete repository.
        return SchedulePgmListRepository(module, remoteProvider.get());
    }
}
