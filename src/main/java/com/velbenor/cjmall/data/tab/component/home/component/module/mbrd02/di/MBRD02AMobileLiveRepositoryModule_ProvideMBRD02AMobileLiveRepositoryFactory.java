/*
 * Supplies the MBRD02AMobileLiveRepository binding by feeding a MBRD02AMobileLiveRemoteDataSource
 * from the injected provider into the repository module's provide method. Construction defers all
 * work: the data source is fetched only when get() runs. It is then passed through the static
 * provide method, which null-checks the module's result.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.datasource.MBRD02AMobileLiveRemoteDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.repository.MBRD02AMobileLiveRepository;

/**
 * Dagger Generated Factory 클래스는 Dagger가 제공하는 객체를 생성하는 클래스입니다.
 */
public final class MBRD02AMobileLiveRepositoryModule_ProvideMBRD02AMobileLiveRepositoryFactory implements Factory {
  private final MBRD02AMobileLiveRepositoryModule module;

  private final Provider remoteProvider;

  public MBRD02AMobileLiveRepositoryModule_ProvideMBRD02AMobileLiveRepositoryFactory(
      MBRD02AMobileLiveRepositoryModule module,
      Provider remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MBRD02AMobileLiveRepository get() {
    return provideMBRD02AMobileLiveRepository(module, (MBRD02AMobileLiveRemoteDataSource) remoteProvider.get());
  }

  public static MBRD02AMobileLiveRepositoryModule_ProvideMBRD02AMobileLiveRepositoryFactory create(
      MBRD02AMobileLiveRepositoryModule module,
      Provider remoteProvider) {
    return new MBRD02AMobileLiveRepositoryModule_ProvideMBRD02AMobileLiveRepositoryFactory(module, remoteProvider);
  }

  public static MBRD02AMobileLiveRepository provideMBRD02AMobileLiveRepository(
      MBRD02AMobileLiveRepositoryModule module, MBRD02AMobileLiveRemoteDataSource remote) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // repository never reaches the injection site. The cast assumes the module's declared return
    // type.
    return (MBRD02AMobileLiveRepository) Preconditions.checkNotNullFromProvides(module.provideMBRD02AMobileLiveRepository(remote));
  }
}
