/*
 * Declares the method that Hilt_PPDPlayerDetailFragment.inject() calls after casting its component
 * to this type.
 */
package com.velbenor.cjmall.purpledot.fragment.player;

public interface PPDPlayerDetailFragment_GeneratedInjector {
  void injectPPDPlayerDetailFragment(PPDPlayerDetailFragment ppdPlayerDetailFragment);
}
