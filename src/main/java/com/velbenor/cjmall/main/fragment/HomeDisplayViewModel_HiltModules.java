/*
 * Declares two nested holders that cannot be instantiated. BindsModule's abstract binds method
 * takes a HomeDisplayViewModel as a ViewModel, and KeyModule.provide always returns true.
 */
package com.velbenor.cjmall.main.fragment;

import androidx.lifecycle.ViewModel;

public final class HomeDisplayViewModel_HiltModules {
  private HomeDisplayViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeDisplayViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
