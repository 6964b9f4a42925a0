/*
 * Holds the two Hilt module halves for MBRD07ALiveShowCalendarViewModel. BindsModule exposes it as
 * a ViewModel, and KeyModule.provide() always returns true; private constructors block
 * instantiation.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.component.all;

import androidx.lifecycle.ViewModel;

public final class MBRD07ALiveShowCalendarViewModel_HiltModules {
  private MBRD07ALiveShowCalendarViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MBRD07ALiveShowCalendarViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
