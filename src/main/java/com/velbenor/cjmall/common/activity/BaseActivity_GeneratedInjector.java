/*
 * Hilt-generated hook through which the base activity receives its injected members.
 */
package com.velbenor.cjmall.common.activity;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
