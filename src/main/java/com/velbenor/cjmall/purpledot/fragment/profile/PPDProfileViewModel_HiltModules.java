/*
 * Holds two nested modules: BindsModule binds PPDProfileViewModel as a ViewModel, and KeyModule
 * supplies a constant true value.
 */
package com.velbenor.cjmall.purpledot.fragment.profile;

import androidx.lifecycle.ViewModel;

public final class PPDProfileViewModel_HiltModules {
  private PPDProfileViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PPDProfileViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
