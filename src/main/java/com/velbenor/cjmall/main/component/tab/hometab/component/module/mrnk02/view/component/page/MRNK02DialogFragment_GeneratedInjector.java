package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.view.component.page;

/**
 * Entry point for injection into {@link MRNK02DialogFragment}.
 */
public interface MRNK02DialogFragment_GeneratedInjector {
  /**
   * Hilt_MRNK02DialogFragment.inject calls this at most once per instance.
   */
  void injectMRNK02DialogFragment(MRNK02DialogFragment mRNK02DialogFragment);
}
