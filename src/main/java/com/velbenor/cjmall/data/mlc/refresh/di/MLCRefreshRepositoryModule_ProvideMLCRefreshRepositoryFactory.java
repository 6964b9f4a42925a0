/*
 * Supplies an MLCRefreshRepository by passing an MLCRefreshRemoteDataSource from remoteProvider
 * into the provide method of an MLCRefreshRepositoryModule. The remote source is the sole input.
 * The module decides which repository object is returned, and this factory only null-checks it.
 */
package com.velbenor.cjmall.data.mlc.refresh.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.mlc.refresh.datasource.MLCRefreshRemoteDataSource;
import com.velbenor.cjmall.domain.mlc.refresh.repository.MLCRefreshRepository;

public final class MLCRefreshRepositoryModule_ProvideMLCRefreshRepositoryFactory implements Factory<MLCRefreshRepository> {
  private final MLCRefreshRepositoryModule module;

  private final Provider<MLCRefreshRemoteDataSource> remoteProvider;

  public MLCRefreshRepositoryModule_ProvideMLCRefreshRepositoryFactory(
      MLCRefreshRepositoryModule module, Provider<MLCRefreshRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MLCRefreshRepository get() {
    // Resolves the remote source on each call, then delegates, and nothing is stored between
    // calls.
    return provideMLCRefreshRepository(module, remoteProvider.get());
  }

  public static MLCRefreshRepositoryModule_ProvideMLCRefreshRepositoryFactory create(
      MLCRefreshRepositoryModule module, Provider<MLCRefreshRemoteDataSource> remoteProvider) {
    return new MLCRefreshRepositoryModule_ProvideMLCRefreshRepositoryFactory(module, remoteProvider);
  }

  public static MLCRefreshRepository provideMLCRefreshRepository(
      MLCRefreshRepositoryModule instance, MLCRefreshRemoteDataSource remote) {
    // checkNotNull throws a NullPointerException when the module yields null.
    return Preconditions.checkNotNull(instance.provideMLCRefreshRepository(remote));
  }
}
