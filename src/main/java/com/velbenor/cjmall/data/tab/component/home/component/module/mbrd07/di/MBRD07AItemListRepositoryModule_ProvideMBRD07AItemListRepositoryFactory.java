/*
 * Builds a schedule repository on demand: get() pulls a remote schedule-list data source from the
 * injected provider and hands it to the module's provide method through the static helper. Nothing
 * is cached, so each get() repeats both steps.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd07.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd07.datasource.MBRD07AScheduleListRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.repository.MBRD07AScheduleRepository;

public final class MBRD07AItemListRepositoryModule_ProvideMBRD07AItemListRepositoryFactory implements Factory {
  private final MBRD07AItemListRepositoryModule module;

  private final Provider remoteProvider;

  public MBRD07AItemListRepositoryModule_ProvideMBRD07AItemListRepositoryFactory(
      MBRD07AItemListRepositoryModule module,
      Provider remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MBRD07AScheduleRepository get() {
    // The raw provider's result is cast, so a provider that yields another type fails here with a
    // ClassCastException.
    return provideMBRD07AItemListRepository(module, (MBRD07AScheduleListRemoteDataSource) remoteProvider.get());
  }

  public static MBRD07AItemListRepositoryModule_ProvideMBRD07AItemListRepositoryFactory create(
      MBRD07AItemListRepositoryModule module,
      Provider remoteProvider) {
    return new MBRD07AItemListRepositoryModule_ProvideMBRD07AItemListRepositoryFactory(module, remoteProvider);
  }

  public static MBRD07AScheduleRepository provideMBRD07AItemListRepository(
      MBRD07AItemListRepositoryModule instance, MBRD07AScheduleListRemoteDataSource remote) {
    // checkNotNull throws a NullPointerException if the module returns null, so callers never
    // receive null.
    return (MBRD07AScheduleRepository) Preconditions.checkNotNull(instance.provideMBRD07AItemListRepository(remote));
  }
}
