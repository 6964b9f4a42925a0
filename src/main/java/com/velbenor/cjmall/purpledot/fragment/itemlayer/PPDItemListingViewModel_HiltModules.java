/*
 * Holds two nested module classes for PPDItemListingViewModel: BindsModule declares it as a
 * ViewModel, and KeyModule supplies a constant true.
 */
package com.velbenor.cjmall.purpledot.fragment.itemlayer;

import androidx.lifecycle.ViewModel;

public final class PPDItemListingViewModel_HiltModules {
  private PPDItemListingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; it only declares that a PPDItemListingViewModel is offered as a ViewModel.
     */
    public abstract ViewModel binds(PPDItemListingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
