/*
 * Pairs the Hilt modules for MSRT05AViewAllViewModel. BindsModule binds it as a ViewModel, and
 * KeyModule.provide() always returns true; neither class can be instantiated.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.dialog;

import androidx.lifecycle.ViewModel;

public final class MSRT05AViewAllViewModel_HiltModules {
  private MSRT05AViewAllViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MSRT05AViewAllViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
