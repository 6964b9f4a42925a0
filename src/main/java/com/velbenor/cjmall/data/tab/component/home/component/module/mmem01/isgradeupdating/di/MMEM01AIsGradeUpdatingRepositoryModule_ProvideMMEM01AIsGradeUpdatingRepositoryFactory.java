/*
 * Supplies the domain-level MMEM01AIsGradeUpdatingRepository from the remote data source. get()
 * asks remoteProvider for the data source, casts it, and hands it with the stored module to the
 * static provide method, which delegates to the module and checks for null. Callers receive only
 * the repository interface, and the concrete class is left to the module.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.isgradeupdating.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.isgradeupdating.datasource.MMEM01AIsGradeUpdatingRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.isgradeupdating.repository.MMEM01AIsGradeUpdatingRepository;

public final class MMEM01AIsGradeUpdatingRepositoryModule_ProvideMMEM01AIsGradeUpdatingRepositoryFactory implements Factory {
  private final MMEM01AIsGradeUpdatingRepositoryModule module;

  /**
   * Queried on every get() rather than at construction, so the data source is resolved lazily.
   */
  private final Provider remoteProvider;

  public MMEM01AIsGradeUpdatingRepositoryModule_ProvideMMEM01AIsGradeUpdatingRepositoryFactory(
      MMEM01AIsGradeUpdatingRepositoryModule module,
      Provider remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MMEM01AIsGradeUpdatingRepository get() {
    return provideMMEM01AIsGradeUpdatingRepository(module,
        (MMEM01AIsGradeUpdatingRemoteDataSource) remoteProvider.get());
  }

  public static MMEM01AIsGradeUpdatingRepositoryModule_ProvideMMEM01AIsGradeUpdatingRepositoryFactory create(
      MMEM01AIsGradeUpdatingRepositoryModule module,
      Provider remoteProvider) {
    return new MMEM01AIsGradeUpdatingRepositoryModule_ProvideMMEM01AIsGradeUpdatingRepositoryFactory(module, remoteProvider);
  }

  /**
   * Static, so code holding both a module and a data source can build the repository without a
   * factory; a null from the module raises NullPointerException.
   */
  public static MMEM01AIsGradeUpdatingRepository provideMMEM01AIsGradeUpdatingRepository(
      MMEM01AIsGradeUpdatingRepositoryModule instance,
      MMEM01AIsGradeUpdatingRemoteDataSource remote) {
    return (MMEM01AIsGradeUpdatingRepository) Preconditions.checkNotNullFromProvides(instance.provideMMEM01AIsGradeUpdatingRepository(remote));
  }
}
