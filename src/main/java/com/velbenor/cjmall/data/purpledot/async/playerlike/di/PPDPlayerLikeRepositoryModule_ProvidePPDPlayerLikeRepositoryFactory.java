/*
 * Wraps the provider method of PPDPlayerLikeRepositoryModule as a Factory for the domain-level
 * PPDPlayerLikeRepository interface. Each get first resolves a PPDPlayerLikeRemoteDataSource from
 * remoteProvider and then lets the stored module build the repository from it. Whether the result
 * is new or shared depends only on that module method.
 */
package com.velbenor.cjmall.data.purpledot.async.playerlike.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.purpledot.async.playerlike.datasource.PPDPlayerLikeRemoteDataSource;
import com.velbenor.cjmall.domain.purpledot.async.playerlike.repository.PPDPlayerLikeRepository;

public final class PPDPlayerLikeRepositoryModule_ProvidePPDPlayerLikeRepositoryFactory implements Factory<PPDPlayerLikeRepository> {
  private final PPDPlayerLikeRepositoryModule module;

  /**
   * This provider is not read until get runs, so the data source is not created when the factory
   * is built.
   */
  private final Provider<PPDPlayerLikeRemoteDataSource> remoteProvider;

  public PPDPlayerLikeRepositoryModule_ProvidePPDPlayerLikeRepositoryFactory(
      PPDPlayerLikeRepositoryModule module,
      Provider<PPDPlayerLikeRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  public static PPDPlayerLikeRepositoryModule_ProvidePPDPlayerLikeRepositoryFactory create(
      PPDPlayerLikeRepositoryModule module,
      Provider<PPDPlayerLikeRemoteDataSource> remoteProvider) {
    return new PPDPlayerLikeRepositoryModule_ProvidePPDPlayerLikeRepositoryFactory(module, remoteProvider);
  }

  public static PPDPlayerLikeRepository providePPDPlayerLikeRepository(
      PPDPlayerLikeRepositoryModule instance, PPDPlayerLikeRemoteDataSource remote) {
    // A null return from the module method makes checkNotNull throw a NullPointerException, so get
    // never hands back null.
    return Preconditions.checkNotNull(instance.providePPDPlayerLikeRepository(remote));
  }

  @Override
  public PPDPlayerLikeRepository get() {
    return providePPDPlayerLikeRepository(module, remoteProvider.get());
  }
}
