/*
 * Exposes MREC06RepositoryModule's provideMREC06Repository as a Dagger factory. get() takes an
 * MREC06RemoteDataSource from remoteProvider, such as one built through
 * MREC06RemoteModule_ProvideMREC06RemoteDataSourceFactory. It passes that source, with the stored
 * module, to the static helper, which calls the module method.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.datasource.MREC06RemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.repository.MREC06Repository;

public final class MREC06RepositoryModule_ProvideMREC06RepositoryFactory implements Factory {
  private final MREC06RepositoryModule module;

  private final Provider remoteProvider;

  public MREC06RepositoryModule_ProvideMREC06RepositoryFactory(MREC06RepositoryModule module,
      Provider remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MREC06Repository get() {
    // The cast requires remoteProvider to yield an MREC06RemoteDataSource; any other object fails
    // here with ClassCastException.
    return provideMREC06Repository(module, (MREC06RemoteDataSource) remoteProvider.get());
  }

  public static MREC06RepositoryModule_ProvideMREC06RepositoryFactory create(
      MREC06RepositoryModule module, Provider remoteProvider) {
    return new MREC06RepositoryModule_ProvideMREC06RepositoryFactory(module, remoteProvider);
  }

  public static MREC06Repository provideMREC06Repository(MREC06RepositoryModule instance,
      MREC06RemoteDataSource remote) {
    // If the module method returns a null repository, checkNotNullFromProvides throws
    // NullPointerException, so the null is never injected.
    return (MREC06Repository) Preconditions.checkNotNullFromProvides(instance.provideMREC06Repository(remote));
  }
}
