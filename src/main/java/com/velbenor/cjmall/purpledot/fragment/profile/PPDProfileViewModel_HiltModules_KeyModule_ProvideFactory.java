/*
 * Exposes KeyModule.provide() as a Factory: get() boxes the constant true, and create() returns
 * one shared instance.
 */
package com.velbenor.cjmall.purpledot.fragment.profile;

import dagger.internal.Factory;

public final class PPDProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PPDProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PPDProfileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE on the first create() call, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final PPDProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PPDProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
