package com.velbenor.cjmall.data.purpledot.async.playerlike.di;

import P7.NullChecker;
import P7.Factory;

import U7.Provider2;

import com.velbenor.cjmall.data.purpledot.async.playerlike.datasource.PPDPlayerLikeRemoteDataSource;
import com.velbenor.cjmall.domain.purpledot.async.playerlike.repository.PPDPlayerLikeRepository;

/**
 * Supplies PPDPlayerLikeRepository through the repository module, which chooses the
 * implementation. The remote data source comes from remoteProvider.
 */
public final class PPDPlayerLikeRepositoryModule_ProvidePPDPlayerLikeRepositoryFactory implements Factory<PPDPlayerLikeRepository> {
  private final PPDPlayerLikeRepositoryModule module;

  private final Provider2<PPDPlayerLikeRemoteDataSource> remoteProvider;

  public PPDPlayerLikeRepositoryModule_ProvidePPDPlayerLikeRepositoryFactory(
      PPDPlayerLikeRepositoryModule module,
      Provider2<PPDPlayerLikeRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  public static PPDPlayerLikeRepositoryModule_ProvidePPDPlayerLikeRepositoryFactory create(
      PPDPlayerLikeRepositoryModule module,
      Provider2<PPDPlayerLikeRemoteDataSource> remoteProvider) {
    return new PPDPlayerLikeRepositoryModule_ProvidePPDPlayerLikeRepositoryFactory(module, remoteProvider);
  }

  /**
   * This is static, so a caller holding a module and a data source can skip the factory. The
   * module's result passes through NullChecker.checkNotNull before it is returned.
   */
  public static PPDPlayerLikeRepository providePPDPlayerLikeRepository(
      PPDPlayerLikeRepositoryModule instance, PPDPlayerLikeRemoteDataSource remote) {
    return NullChecker.checkNotNull(instance.providePPDPlayerLikeRepository(remote));
  }

  @Override
  public PPDPlayerLikeRepository get() {
    return providePPDPlayerLikeRepository(module, remoteProvider.get());
  }
}
