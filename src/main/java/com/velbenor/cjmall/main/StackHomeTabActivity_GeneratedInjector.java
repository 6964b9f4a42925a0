/*
 * Interface that Hilt_StackHomeTabActivity casts its component to when injecting members.
 */
package com.velbenor.cjmall.main;

public interface StackHomeTabActivity_GeneratedInjector {
  void injectStackHomeTabActivity(StackHomeTabActivity stackHomeTabActivity);
}
