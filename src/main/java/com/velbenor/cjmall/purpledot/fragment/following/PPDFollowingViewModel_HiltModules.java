/*
 * Pairs a KeyModule, whose provide returns the constant true, with an abstract BindsModule that
 * declares binds from PPDFollowingViewModel to ViewModel. Private constructors block instantiating
 * any of the three classes.
 */
package com.velbenor.cjmall.purpledot.fragment.following;

import androidx.lifecycle.ViewModel;

public final class PPDFollowingViewModel_HiltModules {
  private PPDFollowingViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PPDFollowingViewModel vm);
  }
}
