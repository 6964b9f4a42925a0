/*
 * Declares the one method through which a HomeDisplayFragment receives its injected dependencies.
 */
package com.velbenor.cjmall.main.fragment;

public interface HomeDisplayFragment_GeneratedInjector {
  void injectHomeDisplayFragment(HomeDisplayFragment homeDisplayFragment);
}
