package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.di;

import P7.c_2;
import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.respository.DownloadCouponRepository;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.usecase.DownloadCouponUseCase;

/**
 * Factory for the coupon download use case. Both fields are fixed at construction and never
 * reassigned.
 */
public final class DownloadCouponUseCaseModule_ProvideDownloadCouponUseCaseFactory implements d_2 {
  private final DownloadCouponUseCaseModule module;

  private final a_2 repositoryProvider;

  public DownloadCouponUseCaseModule_ProvideDownloadCouponUseCaseFactory(
      DownloadCouponUseCaseModule module,
      a_2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadCouponUseCase get() {
    // Every get() makes a new repository request and a new module call; nothing is kept between
    // calls.
    return provideDownloadCouponUseCase(module, (DownloadCouponRepository) repositoryProvider.get());
  }

  /**
   * Equivalent to the constructor with the same arguments.
   */
  public static DownloadCouponUseCaseModule_ProvideDownloadCouponUseCaseFactory create(
      DownloadCouponUseCaseModule module,
      a_2 repositoryProvider) {
    return new DownloadCouponUseCaseModule_ProvideDownloadCouponUseCaseFactory(module, repositoryProvider);
  }

  public static DownloadCouponUseCase provideDownloadCouponUseCase(
      DownloadCouponUseCaseModule instance, DownloadCouponRepository repository) {
    // The cast back to DownloadCouponUseCase throws ClassCastException if c_2.d returns another
    // type.
    return (DownloadCouponUseCase) c_2.d(instance.provideDownloadCouponUseCase(repository));
  }
}
