/*
 * Declares the method that Hilt_PPDProfileFragment.inject() calls after casting its component to
 * this type.
 */
package com.velbenor.cjmall.purpledot.fragment.profile;

public interface PPDProfileFragment_GeneratedInjector {
  void injectPPDProfileFragment(PPDProfileFragment ppdProfileFragment);
}
