package com.velbenor.cjmall.purpledot.fragment.relatedcontent;

/**
 * Holds the key module that marks PPDRelatedContentViewModel as a Hilt view model.
 */
public final class PPDRelatedContentViewModel_HiltModules {
  private PPDRelatedContentViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
