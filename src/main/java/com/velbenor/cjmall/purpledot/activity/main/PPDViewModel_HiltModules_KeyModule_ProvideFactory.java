/*
 * Exposes the constant true from KeyModule.provide through Dagger's Factory interface. get boxes
 * the value, and create returns one shared instance, built when create first touches the nested
 * holder class.
 */
package com.velbenor.cjmall.purpledot.activity.main;

import dagger.internal.Factory;

/**
 * PPDViewModel_HiltModules.KeyModule.provide() 값을 제공하는 팩토리
 */
public final class PPDViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PPDViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PPDViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PPDViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PPDViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
