/*
 * Abstract base for MLCDetailActivity that injects its dependencies once the activity's context
 * becomes available. The constructor registers a listener that calls inject. inject casts the
 * activity to a GeneratedComponentManager, takes its generated component as an
 * MLCDetailActivity_GeneratedInjector, and hands the activity to injectMLCDetailActivity.
 */
package com.velbenor.cjmall.mlc.presentation.activity.detail;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velbenor.cjmall.common.activity.BaseWebViewActivity;

public abstract class Hilt_MLCDetailActivity extends BaseWebViewActivity {
  /**
   * Guards inject so that each call after the first returns without injecting again.
   */
  private boolean injected = false;

  Hilt_MLCDetailActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MLCDetailActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.<GeneratedComponentManager>unsafeCast(this)).generatedComponent()).injectMLCDetailActivity(UnsafeCasts.<MLCDetailActivity>unsafeCast(this));
    }
  }
}
