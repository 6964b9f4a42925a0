/*
 * Exposes KeyModule.provide through a Dagger Factory; create always returns one shared instance,
 * and get boxes the constant boolean on each call.
 */
package com.velbenor.cjmall.purpledot.fragment.itemlayer;

import dagger.internal.Factory;

public final class PPDItemListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PPDItemListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PPDItemListingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created once, on first use, by class initialization, which the JVM
   * makes thread-safe.
   */
  private static final class InstanceHolder {
    private static final PPDItemListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PPDItemListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
