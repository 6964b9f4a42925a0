/*
 * Turns the repository module's provide method into a Dagger Factory for the domain repository
 * type: get() fetches one remote data source from its provider and passes it, with the stored
 * module, to the static provide method. The module decides which concrete repository comes back;
 * this class only forwards, casts and checks for null.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.datasource.MREC03ItemListRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.repository.MREC03AItemListRepository;

public final class MREC03ItemListRepositoryModule_ProvideMREC03ItemListRepositoryFactory implements Factory<MREC03AItemListRepository> {
  private final MREC03ItemListRepositoryModule module;

  /**
   * Resolved once per get() call, never in the constructor or in create().
   */
  private final Provider<MREC03ItemListRemoteDataSource> remoteProvider;

  public MREC03ItemListRepositoryModule_ProvideMREC03ItemListRepositoryFactory(
      MREC03ItemListRepositoryModule module,
      Provider<MREC03ItemListRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MREC03AItemListRepository get() {
    return provideMREC03ItemListRepository(module, remoteProvider.get());
  }

  public static MREC03ItemListRepositoryModule_ProvideMREC03ItemListRepositoryFactory create(
      MREC03ItemListRepositoryModule module,
      Provider<MREC03ItemListRemoteDataSource> remoteProvider) {
    return new MREC03ItemListRepositoryModule_ProvideMREC03ItemListRepositoryFactory(module, remoteProvider);
  }

  public static MREC03AItemListRepository provideMREC03ItemListRepository(
      MREC03ItemListRepositoryModule instance, MREC03ItemListRemoteDataSource remote) {
    // A null result from the module raises a NullPointerException here rather than being returned
    // to the injection site.
    return (MREC03AItemListRepository) Preconditions.checkNotNull(instance.provideMREC03ItemListRepository(remote));
  }
}
