/*
 * Holds KeyModule, whose provide returns the constant true, and the abstract BindsModule, which
 * declares binds from PPDTvPlayerViewModel to ViewModel. Private constructors block instantiation
 * of all three classes.
 */
package com.velbenor.cjmall.purpledot.activity.tv;

import androidx.lifecycle.ViewModel;

public final class PPDTvPlayerViewModel_HiltModules {
  private PPDTvPlayerViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PPDTvPlayerViewModel vm);
  }
}
