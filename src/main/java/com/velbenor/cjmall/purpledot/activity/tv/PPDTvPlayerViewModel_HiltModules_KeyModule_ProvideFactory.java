/*
 * Adapts the constant true from the TV KeyModule to Dagger's Factory. get and provide both return
 * it, and create hands back one instance, built on first use through the holder class's static
 * initialization.
 */
package com.velbenor.cjmall.purpledot.activity.tv;

import dagger.internal.Factory;

public final class PPDTvPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PPDTvPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PPDTvPlayerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PPDTvPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PPDTvPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
