/*
 * Pairs the Hilt modules for MRNK02AllViewModel. BindsModule binds it as a ViewModel, and
 * KeyModule.provide() always returns true; neither class can be instantiated.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.view.component.page;

import androidx.lifecycle.ViewModel;

public final class MRNK02AllViewModel_HiltModules {
  private MRNK02AllViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MRNK02AllViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
