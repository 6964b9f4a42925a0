/*
 * Hilt-generated hook through which the base web-view activity receives its injected members.
 */
package com.velbenor.cjmall.common.activity;

public interface BaseWebViewActivity_GeneratedInjector {
  void injectBaseWebViewActivity(BaseWebViewActivity baseWebViewActivity);
}
