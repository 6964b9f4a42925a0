/*
 * Supplies the MBRD05AChatListRepository binding. get() takes a MBRD05AChatListDataSource from the
 * injected provider and passes it, with the module, to the static provide method, which calls the
 * repository module and rejects a null result. Nothing is resolved when the factory is built with
 * create or the constructor.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.datasource.MBRD05AChatListDataSource;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd05.repository.MBRD05AChatListRepository;

/**
 * Dagger Generated Factory 클래스는 Dagger가 제공하는 객체를 생성하는 클래스입니다.
 */
public final class MBRD05AChatListRepositoryModule_ProvideMBRD05AChatListRepositoryFactory implements Factory {
  private final MBRD05AChatListRepositoryModule module;

  private final Provider remoteProvider;

  public MBRD05AChatListRepositoryModule_ProvideMBRD05AChatListRepositoryFactory(
      MBRD05AChatListRepositoryModule module,
      Provider remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MBRD05AChatListRepository get() {
    return provideMBRD05AChatListRepository(module, (MBRD05AChatListDataSource) remoteProvider.get());
  }

  public static MBRD05AChatListRepositoryModule_ProvideMBRD05AChatListRepositoryFactory create(
      MBRD05AChatListRepositoryModule module,
      Provider remoteProvider) {
    return new MBRD05AChatListRepositoryModule_ProvideMBRD05AChatListRepositoryFactory(module, remoteProvider);
  }

  public static MBRD05AChatListRepository provideMBRD05AChatListRepository(
      MBRD05AChatListRepositoryModule module, MBRD05AChatListDataSource remote) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null. The cast
    // to MBRD05AChatListRepository assumes the module's declared type, and a mismatch would fail
    // with ClassCastException.
    return (MBRD05AChatListRepository) Preconditions.checkNotNullFromProvides(module.provideMBRD05AChatListRepository(remote));
  }
}
