package com.velbenor.cjmall.purpledot.fragment.following;

/**
 * Component interface to inject an instance of {@link PPDFollowingFragment}.
 */
public interface PPDFollowingFragment_GeneratedInjector {
  /**
   * Fills PPDFollowingFragment's injected members; called only once, from
   * Hilt_PPDFollowingFragment.inject().
   */
  void injectPPDFollowingFragment(PPDFollowingFragment ppdFollowingFragment);
}
