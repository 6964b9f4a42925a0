/*
 * Holds two nested modules: BindsModule binds PPDPlayerDetailViewModel as a ViewModel, and
 * KeyModule supplies a constant true value.
 */
package com.velbenor.cjmall.purpledot.fragment.player;

import androidx.lifecycle.ViewModel;

public final class PPDPlayerDetailViewModel_HiltModules {
  private PPDPlayerDetailViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PPDPlayerDetailViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
