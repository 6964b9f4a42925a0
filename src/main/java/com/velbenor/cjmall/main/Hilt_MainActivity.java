/*
 * Runs Hilt member injection for this activity once. The constructor registers a listener that
 * calls inject() as soon as a context is available. inject() casts this activity's component to
 * MainActivity_GeneratedInjector and passes itself, cast to MainActivity. The injected flag turns
 * every later call into a no-op.
 */
package com.velbenor.cjmall.main;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velbenor.cjmall.common.activity.BaseActivity;

abstract class Hilt_MainActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_MainActivity() {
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
      ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
