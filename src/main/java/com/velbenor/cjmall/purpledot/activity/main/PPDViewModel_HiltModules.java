/*
 * Groups two holders for PPDViewModel: KeyModule, whose provide always returns true, and
 * BindsModule, which declares an abstract binding to ViewModel.
 */
package com.velbenor.cjmall.purpledot.activity.main;

import androidx.lifecycle.ViewModel;

public final class PPDViewModel_HiltModules {
  private PPDViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PPDViewModel vm);
  }
}
