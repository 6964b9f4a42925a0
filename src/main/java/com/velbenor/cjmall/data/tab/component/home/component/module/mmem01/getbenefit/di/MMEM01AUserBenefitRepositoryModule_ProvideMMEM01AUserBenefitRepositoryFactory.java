/*
 * Supplies the domain-level MMEM01AUserBenefitRepository by feeding the remote data source into a
 * module method. get() obtains the data source from remoteProvider, then the static provide method
 * hands it to the module and checks that the result is not null. Callers see only the repository
 * interface, and the module method picks the concrete type.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.getbenefit.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.getbenefit.datasource.MMEM01AUserBenefitRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.repository.MMEM01AUserBenefitRepository;

public final class MMEM01AUserBenefitRepositoryModule_ProvideMMEM01AUserBenefitRepositoryFactory implements Factory {
  private final MMEM01AUserBenefitRepositoryModule module;

  /**
   * Yields the remote data source each time get() runs; its value is cast to
   * MMEM01AUserBenefitRemoteDataSource before use.
   */
  private final Provider remoteProvider;

  public MMEM01AUserBenefitRepositoryModule_ProvideMMEM01AUserBenefitRepositoryFactory(
      MMEM01AUserBenefitRepositoryModule module,
      Provider remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MMEM01AUserBenefitRepository get() {
    return provideMMEM01AUserBenefitRepository(module, (MMEM01AUserBenefitRemoteDataSource) remoteProvider.get());
  }

  public static MMEM01AUserBenefitRepositoryModule_ProvideMMEM01AUserBenefitRepositoryFactory create(
      MMEM01AUserBenefitRepositoryModule module,
      Provider remoteProvider) {
    return new MMEM01AUserBenefitRepositoryModule_ProvideMMEM01AUserBenefitRepositoryFactory(module, remoteProvider);
  }

  public static MMEM01AUserBenefitRepository provideMMEM01AUserBenefitRepository(
      MMEM01AUserBenefitRepositoryModule instance, MMEM01AUserBenefitRemoteDataSource remote) {
    // A null from the module fails here with NullPointerException instead of reaching consumers.
    return (MMEM01AUserBenefitRepository) Preconditions.checkNotNullFromProvides(instance.provideMMEM01AUserBenefitRepository(remote));
  }
}
