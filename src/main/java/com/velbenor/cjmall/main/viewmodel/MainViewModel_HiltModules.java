/*
 * Holds two Hilt modules for MainViewModel: BindsModule maps it to the ViewModel type, and
 * KeyModule's provide always returns true; private constructors prevent instances.
 */
package com.velbenor.cjmall.main.viewmodel;

import androidx.lifecycle.ViewModel;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MainViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
