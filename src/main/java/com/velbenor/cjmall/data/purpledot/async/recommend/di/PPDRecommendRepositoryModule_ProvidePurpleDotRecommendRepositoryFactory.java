/*
 * Exposes the repository method of PPDRecommendRepositoryModule through the Factory interface for
 * the domain-level PPDRecommendRepository. Each get resolves a PPDRecommendRemoteDataSource from
 * remoteProvider and passes it to the held module, which builds the repository. Whether repeated
 * calls share one repository is decided by that module method, not by this factory.
 */
package com.velbenor.cjmall.data.purpledot.async.recommend.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.async.recommend.datasource.PPDRecommendRemoteDataSource;
import com.velbenor.cjmall.domain.purpledot.async.recommend.repository.PPDRecommendRepository;

public final class PPDRecommendRepositoryModule_ProvidePurpleDotRecommendRepositoryFactory implements Factory<PPDRecommendRepository> {
  private final PPDRecommendRepositoryModule module;

  /**
   * This provider is read once per get call, just before the module is invoked.
   */
  private final Provider<PPDRecommendRemoteDataSource> remoteProvider;

  public PPDRecommendRepositoryModule_ProvidePurpleDotRecommendRepositoryFactory(
      PPDRecommendRepositoryModule module,
      Provider<PPDRecommendRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  public static PPDRecommendRepositoryModule_ProvidePurpleDotRecommendRepositoryFactory create(
      PPDRecommendRepositoryModule module,
      Provider<PPDRecommendRemoteDataSource> remoteProvider) {
    return new PPDRecommendRepositoryModule_ProvidePurpleDotRecommendRepositoryFactory(module, remoteProvider);
  }

  public static PPDRecommendRepository providePurpleDotRecommendRepository(
      PPDRecommendRepositoryModule instance, PPDRecommendRemoteDataSource remote) {
    // checkNotNull turns a null result from the module into an immediate NullPointerException, so
    // callers of get never receive null.
    return Preconditions.checkNotNull(instance.providePurpleDotRecommendRepository(remote));
  }

  @Override
  public PPDRecommendRepository get() {
    return providePurpleDotRecommendRepository(module, remoteProvider.get());
  }
}
