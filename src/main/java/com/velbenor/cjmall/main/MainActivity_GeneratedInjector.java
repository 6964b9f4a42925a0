/*
 * Interface that Hilt_MainActivity casts its component to for member injection.
 */
package com.velbenor.cjmall.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
