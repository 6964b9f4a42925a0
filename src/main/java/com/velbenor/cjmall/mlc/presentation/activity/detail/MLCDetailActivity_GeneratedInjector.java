/*
 * Interface with one method that injects dependencies into an MLCDetailActivity.
 */
package com.velbenor.cjmall.mlc.presentation.activity.detail;

public interface MLCDetailActivity_GeneratedInjector {
  void injectMLCDetailActivity(MLCDetailActivity mLCDetailActivity);
}
