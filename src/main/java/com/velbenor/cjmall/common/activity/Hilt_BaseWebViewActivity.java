/*
 * Injects BaseWebViewActivity's dependencies through the component that the parent Hilt base
 * already manages. Both this class's listener and the parent's listener call the overridden
 * inject, so the injected flag lets only the first call reach the component.
 */
package com.velbenor.cjmall.common.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class Hilt_BaseWebViewActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_BaseWebViewActivity() {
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
      ((BaseWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectBaseWebViewActivity((BaseWebViewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
