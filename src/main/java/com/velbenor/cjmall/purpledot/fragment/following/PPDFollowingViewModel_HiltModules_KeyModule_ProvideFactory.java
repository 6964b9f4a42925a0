/*
 * Serves the constant true from the following KeyModule through Dagger's Factory. get boxes what
 * provide returns, and create returns the one instance that the nested holder builds when it is
 * first loaded.
 */
package com.velbenor.cjmall.purpledot.fragment.following;

import dagger.internal.Factory;

public final class PPDFollowingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PPDFollowingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PPDFollowingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PPDFollowingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PPDFollowingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
