/*
 * Exposes KeyModule.provide() as a Factory: get() boxes the constant true, and create() returns
 * one shared instance.
 */
package com.velbenor.cjmall.purpledot.fragment.player;

import dagger.internal.Factory;

public final class PPDPlayerDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PPDPlayerDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PPDPlayerDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE on the first create() call, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final PPDPlayerDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PPDPlayerDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
