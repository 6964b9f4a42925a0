/*
 * Declares the method through which a MainFragment receives its injected dependencies.
 */
package com.velbenor.cjmall.main.fragment;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
