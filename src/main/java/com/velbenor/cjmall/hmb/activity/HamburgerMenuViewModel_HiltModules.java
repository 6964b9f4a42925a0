package com.velbenor.cjmall.hmb.activity;

/**
 * Holds the key module that marks HamburgerMenuViewModel as a Hilt view model.
 */
public final class HamburgerMenuViewModel_HiltModules {
  private HamburgerMenuViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
